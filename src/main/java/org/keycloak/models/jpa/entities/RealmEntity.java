/*
 * Maps one row of REALM to a Java object and holds the records and settings a realm owns. Scalar
 * settings sit in their own columns. Child entities sit in one-to-many sets, and each child's
 * realm field owns the foreign key. Plain strings and the SMTP name/value pairs sit in
 * element-collection tables joined on REALM_ID. Each collection field starts as an empty set or
 * map, so a new entity's collection getters return null only after a setter has stored null.
 * Identity rests on id alone, so equals, hashCode and any hash-based collection holding realms
 * depend on the id being set and then left unchanged.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A realm: its own users, clients, roles and settings. Settings without a column of their own are realm attributes.
 */
@Entity
@Table(name = "REALM")
public class RealmEntity {
    /**
     * Primary key and the sole input to equals and hashCode. Changing it while the entity sits in
     * a HashSet leaves the entity in the bucket of its old hash, where lookups by the new id will
     * not find it.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * The unique constraint lets the database reject a second realm with the same name, whether on
     * insert or on update.
     */
    @Column(name = "NAME", unique = true)
    protected String name;

    /**
     * A primitive, so a newly constructed entity holds false until it is set.
     */
    @Column(name = "ENABLED")
    protected boolean enabled;

    /**
     * A primitive int, so a new entity holds 0 until it is set.
     */
    @Column(name = "NOT_BEFORE")
    protected int notBefore;

    /**
     * Stored as a bare string column rather than a mapped association, so nothing here loads,
     * checks or cascades to whatever the value refers to.
     */
    @Column(name = "MASTER_ADMIN_CLIENT")
    protected String masterAdminClient;

    /**
     * Also a plain string, not a relation: deleting the row this id points to does not touch this
     * column.
     */
    @Column(name = "DEFAULT_ROLE_ID")
    protected String defaultRoleId;

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<RealmAttributeEntity> attributes = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<RequiredCredentialEntity> requiredCredentials = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ComponentEntity> components = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<IdentityProviderEntity> identityProviders = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<IdentityProviderMapperEntity> identityProviderMappers = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<AuthenticatorConfigEntity> authenticators = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<RequiredActionProviderEntity> requiredActionProviders = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<AuthenticationFlowEntity> authenticationFlows = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<UserFederationProviderEntity> userFederationProviders = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<UserFederationMapperEntity> userFederationMappers = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<DefaultClientScopeRealmMappingEntity> defaultClientScopeMappings = new HashSet<>();

    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ClientInitialAccessEntity> clientInitialAccesses = new HashSet<>();

    /**
     * Removing the realm deletes these rows, and each row's text map is deleted along with it
     * because that map is the child's element collection.
     */
    @OneToMany(mappedBy = "realm", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<RealmLocalizationTextsEntity> realmLocalizationTexts = new HashSet<>();

    /**
     * An element collection has no identity of its own: its rows in REALM_SMTP_CONFIG live and die
     * with this realm. The Map allows one VAL per NAME, so putting an existing key replaces its
     * value.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "REALM_SMTP_CONFIG", joinColumns = @JoinColumn(name = "REALM_ID"))
    protected Map<String, String> smtpConfig = new HashMap<>();

    /**
     * A Set, so a listener name added twice is stored once.
     */
    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "REALM_EVENTS_LISTENERS", joinColumns = @JoinColumn(name = "REALM_ID"))
    protected Set<String> eventsListeners = new HashSet<>();

    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "REALM_ENABLED_EVENT_TYPES", joinColumns = @JoinColumn(name = "REALM_ID"))
    protected Set<String> enabledEventTypes = new HashSet<>();

    /**
     * Locale strings are free text here; nothing in the mapping checks them against the locales
     * used by the localization children.
     */
    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "REALM_SUPPORTED_LOCALES", joinColumns = @JoinColumn(name = "REALM_ID"))
    protected Set<String> supportedLocales = new HashSet<>();

    /**
     * Only group ids are stored, not group entities, so this set is not updated when a group is
     * deleted.
     */
    @ElementCollection
    @Column(name = "GROUP_ID")
    @CollectionTable(name = "REALM_DEFAULT_GROUPS", joinColumns = @JoinColumn(name = "REALM_ID"))
    protected Set<String> defaultGroupIds = new HashSet<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(int notBefore) {
        this.notBefore = notBefore;
    }

    public String getMasterAdminClient() {
        return masterAdminClient;
    }

    public void setMasterAdminClient(String masterAdminClient) {
        this.masterAdminClient = masterAdminClient;
    }

    public String getDefaultRoleId() {
        return defaultRoleId;
    }

    public void setDefaultRoleId(String defaultRoleId) {
        this.defaultRoleId = defaultRoleId;
    }

    /**
     * Each getter returns the live collection held by the entity. Adding to it or removing from it
     * is what the mapping sees, so with orphanRemoval, taking an element out of the returned set
     * leads to that child being deleted.
     */
    public Set<RealmAttributeEntity> getAttributes() {
        return attributes;
    }

    /**
     * Replaces the whole set reference; the old set's elements are no longer reachable through
     * this entity.
     */
    public void setAttributes(Set<RealmAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    public Set<RequiredCredentialEntity> getRequiredCredentials() {
        return requiredCredentials;
    }

    public void setRequiredCredentials(Set<RequiredCredentialEntity> requiredCredentials) {
        this.requiredCredentials = requiredCredentials;
    }

    public Set<ComponentEntity> getComponents() {
        return components;
    }

    public void setComponents(Set<ComponentEntity> components) {
        this.components = components;
    }

    public Set<IdentityProviderEntity> getIdentityProviders() {
        return identityProviders;
    }

    public void setIdentityProviders(Set<IdentityProviderEntity> identityProviders) {
        this.identityProviders = identityProviders;
    }

    public Set<IdentityProviderMapperEntity> getIdentityProviderMappers() {
        return identityProviderMappers;
    }

    public void setIdentityProviderMappers(Set<IdentityProviderMapperEntity> identityProviderMappers) {
        this.identityProviderMappers = identityProviderMappers;
    }

    public Set<AuthenticatorConfigEntity> getAuthenticators() {
        return authenticators;
    }

    public void setAuthenticators(Set<AuthenticatorConfigEntity> authenticators) {
        this.authenticators = authenticators;
    }

    public Set<RequiredActionProviderEntity> getRequiredActionProviders() {
        return requiredActionProviders;
    }

    public void setRequiredActionProviders(Set<RequiredActionProviderEntity> requiredActionProviders) {
        this.requiredActionProviders = requiredActionProviders;
    }

    public Set<AuthenticationFlowEntity> getAuthenticationFlows() {
        return authenticationFlows;
    }

    public void setAuthenticationFlows(Set<AuthenticationFlowEntity> authenticationFlows) {
        this.authenticationFlows = authenticationFlows;
    }

    public Set<UserFederationProviderEntity> getUserFederationProviders() {
        return userFederationProviders;
    }

    public void setUserFederationProviders(Set<UserFederationProviderEntity> userFederationProviders) {
        this.userFederationProviders = userFederationProviders;
    }

    public Set<UserFederationMapperEntity> getUserFederationMappers() {
        return userFederationMappers;
    }

    public void setUserFederationMappers(Set<UserFederationMapperEntity> userFederationMappers) {
        this.userFederationMappers = userFederationMappers;
    }

    public Set<DefaultClientScopeRealmMappingEntity> getDefaultClientScopeMappings() {
        return defaultClientScopeMappings;
    }

    public void setDefaultClientScopeMappings(Set<DefaultClientScopeRealmMappingEntity> defaultClientScopeMappings) {
        this.defaultClientScopeMappings = defaultClientScopeMappings;
    }

    public Set<ClientInitialAccessEntity> getClientInitialAccesses() {
        return clientInitialAccesses;
    }

    public void setClientInitialAccesses(Set<ClientInitialAccessEntity> clientInitialAccesses) {
        this.clientInitialAccesses = clientInitialAccesses;
    }

    public Set<RealmLocalizationTextsEntity> getRealmLocalizationTexts() {
        return realmLocalizationTexts;
    }

    public void setRealmLocalizationTexts(Set<RealmLocalizationTextsEntity> realmLocalizationTexts) {
        this.realmLocalizationTexts = realmLocalizationTexts;
    }

    /**
     * The returned map is the entity's own, so changes made to it are the ones written to
     * REALM_SMTP_CONFIG.
     */
    public Map<String, String> getSmtpConfig() {
        return smtpConfig;
    }

    public void setSmtpConfig(Map<String, String> smtpConfig) {
        this.smtpConfig = smtpConfig;
    }

    public Set<String> getEventsListeners() {
        return eventsListeners;
    }

    public void setEventsListeners(Set<String> eventsListeners) {
        this.eventsListeners = eventsListeners;
    }

    public Set<String> getEnabledEventTypes() {
        return enabledEventTypes;
    }

    public void setEnabledEventTypes(Set<String> enabledEventTypes) {
        this.enabledEventTypes = enabledEventTypes;
    }

    public Set<String> getSupportedLocales() {
        return supportedLocales;
    }

    public void setSupportedLocales(Set<String> supportedLocales) {
        this.supportedLocales = supportedLocales;
    }

    public Set<String> getDefaultGroupIds() {
        return defaultGroupIds;
    }

    public void setDefaultGroupIds(Set<String> defaultGroupIds) {
        this.defaultGroupIds = defaultGroupIds;
    }

    /**
     * instanceof instead of an exact class check lets a subclass instance, such as a proxy,
     * compare equal to a plain instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmEntity)) return false;
        RealmEntity that = (RealmEntity) o;
        // The other side is read through getId(), so a proxy, whose getters go to its interceptor,
        // is compared by the id it reports. A null id only matches the same instance. For example,
        // two unsaved realms with null ids are never equal, while two instances that both hold
        // "r1" are equal.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Equal realms share a non-null id and therefore a hash.
        return id == null ? 0 : id.hashCode();
    }
}
