/*
 * Maps one row of the CLIENT table to a mutable bean of scalar settings plus several owned
 * collections. Redirect URIs, web origins and scope-mapped role IDs live in their own collection
 * tables, and flow bindings and node registrations live in keyed map tables. Attributes and
 * protocol mappers are child entities that point back through their client field. Callers and the
 * persistence provider read and write every field through plain getters and setters that hand over
 * the live objects. Identity rests on the id column alone: equals and hashCode ignore every other
 * field, and the caller has to assign the id because no generation strategy is declared.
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
 * A client (application) of a realm.
 */
@Entity
@Table(name = "CLIENT")
public class ClientEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * This is separate from the primary key. The CLIENT_ID join columns of the collection tables
     * below hold the entity's id (JPA joins on the primary key when no referenced column is
     * named), not this value.
     */
    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DESCRIPTION")
    protected String description;

    /**
     * The realm is referenced only by its ID string. No relationship is mapped, so loading a
     * client never loads its realm as an entity.
     */
    @Column(name = "REALM_ID")
    protected String realmId;

    /**
     * This is a primitive, so a freshly constructed client is disabled until setEnabled(true) is
     * called. The other boolean flags likewise start as false.
     */
    @Column(name = "ENABLED")
    protected boolean enabled;

    @Column(name = "ALWAYS_DISPLAY_IN_CONSOLE")
    protected boolean alwaysDisplayInConsole;

    @Column(name = "CLIENT_AUTHENTICATOR_TYPE")
    protected String clientAuthenticatorType;

    @Column(name = "SECRET")
    protected String secret;

    @Column(name = "REGISTRATION_TOKEN")
    protected String registrationToken;

    @Column(name = "PROTOCOL")
    protected String protocol;

    @Column(name = "PUBLIC_CLIENT")
    protected boolean publicClient;

    @Column(name = "BEARER_ONLY")
    protected boolean bearerOnly;

    @Column(name = "FULL_SCOPE_ALLOWED")
    protected boolean fullScopeAllowed;

    @Column(name = "FRONTCHANNEL_LOGOUT")
    protected boolean frontchannelLogout;

    @Column(name = "CONSENT_REQUIRED")
    protected boolean consentRequired;

    @Column(name = "STANDARD_FLOW_ENABLED")
    protected boolean standardFlowEnabled;

    @Column(name = "IMPLICIT_FLOW_ENABLED")
    protected boolean implicitFlowEnabled;

    @Column(name = "DIRECT_ACCESS_GRANTS_ENABLED")
    protected boolean directAccessGrantsEnabled;

    @Column(name = "SERVICE_ACCOUNTS_ENABLED")
    protected boolean serviceAccountsEnabled;

    @Column(name = "SURROGATE_AUTH_REQUIRED")
    protected boolean surrogateAuthRequired;

    @Column(name = "ROOT_URL")
    protected String rootUrl;

    @Column(name = "BASE_URL")
    protected String baseUrl;

    @Column(name = "MANAGEMENT_URL")
    protected String managementUrl;

    /**
     * This is a primitive int that defaults to 0 on a new instance, as does
     * nodeReRegistrationTimeout below. Neither value has its range checked anywhere in this class.
     */
    @Column(name = "NOT_BEFORE")
    protected int notBefore;

    @Column(name = "NODE_RE_REGISTRATION_TIMEOUT")
    protected int nodeReRegistrationTimeout;

    /**
     * The URIs are stored as rows of REDIRECT_URIS keyed by this entity's id. Because this is a
     * set, adding the same URI twice keeps one copy. A new instance starts with an empty set, not
     * null, so callers can add to it at once.
     */
    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "REDIRECT_URIS", joinColumns = @JoinColumn(name = "CLIENT_ID"))
    protected Set<String> redirectUris = new HashSet<>();

    /**
     * Uses the same layout as redirectUris, in the WEB_ORIGINS table.
     */
    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "WEB_ORIGINS", joinColumns = @JoinColumn(name = "CLIENT_ID"))
    protected Set<String> webOrigins = new HashSet<>();

    /**
     * Holds role IDs as plain strings in SCOPE_MAPPING.ROLE_ID rather than references to role
     * entities. Nothing in this class checks that an ID names an existing role.
     */
    @ElementCollection
    @Column(name = "ROLE_ID")
    @CollectionTable(name = "SCOPE_MAPPING", joinColumns = @JoinColumn(name = "CLIENT_ID"))
    protected Set<String> scopeMappingIds = new HashSet<>();

    /**
     * The owning side is ClientAttributeEntity.client (mappedBy), so a new attribute is linked
     * only once its client field is set; adding it here alone is not enough. Removing an attribute
     * from this set deletes its row, and removing the client deletes all of them.
     */
    @OneToMany(mappedBy = "client", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ClientAttributeEntity> attributes = new HashSet<>();

    /**
     * Follows the same ownership and removal rules as attributes, for ProtocolMapperEntity rows.
     */
    @OneToMany(mappedBy = "client", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ProtocolMapperEntity> protocolMappers = new HashSet<>();

    /**
     * Maps BINDING_NAME to FLOW_ID in CLIENT_AUTH_FLOW_BINDINGS. Map keys are unique, so putting a
     * second flow under an existing binding name replaces the first.
     */
    @ElementCollection
    @MapKeyColumn(name = "BINDING_NAME")
    @Column(name = "FLOW_ID")
    @CollectionTable(name = "CLIENT_AUTH_FLOW_BINDINGS", joinColumns = @JoinColumn(name = "CLIENT_ID"))
    protected Map<String, String> authFlowBindings = new HashMap<>();

    /**
     * Holds an Integer REGISTERED value for each NAME key. A lookup of an unknown name returns
     * null, so unboxing that result straight to int throws NullPointerException.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "REGISTERED")
    @CollectionTable(name = "CLIENT_NODE_REGISTRATIONS", joinColumns = @JoinColumn(name = "CLIENT_ID"))
    protected Map<String, Integer> registeredNodes = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAlwaysDisplayInConsole() {
        return alwaysDisplayInConsole;
    }

    public void setAlwaysDisplayInConsole(boolean alwaysDisplayInConsole) {
        this.alwaysDisplayInConsole = alwaysDisplayInConsole;
    }

    public String getClientAuthenticatorType() {
        return clientAuthenticatorType;
    }

    public void setClientAuthenticatorType(String clientAuthenticatorType) {
        this.clientAuthenticatorType = clientAuthenticatorType;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isPublicClient() {
        return publicClient;
    }

    public void setPublicClient(boolean publicClient) {
        this.publicClient = publicClient;
    }

    public boolean isBearerOnly() {
        return bearerOnly;
    }

    public void setBearerOnly(boolean bearerOnly) {
        this.bearerOnly = bearerOnly;
    }

    public boolean isFullScopeAllowed() {
        return fullScopeAllowed;
    }

    public void setFullScopeAllowed(boolean fullScopeAllowed) {
        this.fullScopeAllowed = fullScopeAllowed;
    }

    public boolean isFrontchannelLogout() {
        return frontchannelLogout;
    }

    public void setFrontchannelLogout(boolean frontchannelLogout) {
        this.frontchannelLogout = frontchannelLogout;
    }

    public boolean isConsentRequired() {
        return consentRequired;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }

    public boolean isStandardFlowEnabled() {
        return standardFlowEnabled;
    }

    public void setStandardFlowEnabled(boolean standardFlowEnabled) {
        this.standardFlowEnabled = standardFlowEnabled;
    }

    public boolean isImplicitFlowEnabled() {
        return implicitFlowEnabled;
    }

    public void setImplicitFlowEnabled(boolean implicitFlowEnabled) {
        this.implicitFlowEnabled = implicitFlowEnabled;
    }

    public boolean isDirectAccessGrantsEnabled() {
        return directAccessGrantsEnabled;
    }

    public void setDirectAccessGrantsEnabled(boolean directAccessGrantsEnabled) {
        this.directAccessGrantsEnabled = directAccessGrantsEnabled;
    }

    public boolean isServiceAccountsEnabled() {
        return serviceAccountsEnabled;
    }

    public void setServiceAccountsEnabled(boolean serviceAccountsEnabled) {
        this.serviceAccountsEnabled = serviceAccountsEnabled;
    }

    public boolean isSurrogateAuthRequired() {
        return surrogateAuthRequired;
    }

    public void setSurrogateAuthRequired(boolean surrogateAuthRequired) {
        this.surrogateAuthRequired = surrogateAuthRequired;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getManagementUrl() {
        return managementUrl;
    }

    public void setManagementUrl(String managementUrl) {
        this.managementUrl = managementUrl;
    }

    public int getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(int notBefore) {
        this.notBefore = notBefore;
    }

    public int getNodeReRegistrationTimeout() {
        return nodeReRegistrationTimeout;
    }

    public void setNodeReRegistrationTimeout(int nodeReRegistrationTimeout) {
        this.nodeReRegistrationTimeout = nodeReRegistrationTimeout;
    }

    /**
     * Returns the live set, not a copy, so changes made through it are changes to this entity's
     * own collection. The other collection getters behave the same way.
     */
    public Set<String> getRedirectUris() {
        return redirectUris;
    }

    /**
     * Stores the caller's set itself. Later changes the caller makes to that set reach this
     * entity, and the same holds for every collection setter.
     */
    public void setRedirectUris(Set<String> redirectUris) {
        this.redirectUris = redirectUris;
    }

    public Set<String> getWebOrigins() {
        return webOrigins;
    }

    public void setWebOrigins(Set<String> webOrigins) {
        this.webOrigins = webOrigins;
    }

    public Set<String> getScopeMappingIds() {
        return scopeMappingIds;
    }

    public void setScopeMappingIds(Set<String> scopeMappingIds) {
        this.scopeMappingIds = scopeMappingIds;
    }

    public Set<ClientAttributeEntity> getAttributes() {
        return attributes;
    }

    /**
     * Swaps in a whole new set object. The client field of each child in the new set is not
     * touched, so each child still has to point at this client to be linked.
     */
    public void setAttributes(Set<ClientAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    public Set<ProtocolMapperEntity> getProtocolMappers() {
        return protocolMappers;
    }

    public void setProtocolMappers(Set<ProtocolMapperEntity> protocolMappers) {
        this.protocolMappers = protocolMappers;
    }

    public Map<String, String> getAuthFlowBindings() {
        return authFlowBindings;
    }

    public void setAuthFlowBindings(Map<String, String> authFlowBindings) {
        this.authFlowBindings = authFlowBindings;
    }

    public Map<String, Integer> getRegisteredNodes() {
        return registeredNodes;
    }

    public void setRegisteredNodes(Map<String, Integer> registeredNodes) {
        this.registeredNodes = registeredNodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than comparing classes, so instances of subclasses of
        // ClientEntity are also compared by id.
        if (!(o instanceof ClientEntity)) return false;
        ClientEntity that = (ClientEntity) o;
        // Reads the other side through getId() rather than its field, so an overriding getter in a
        // subclass is honoured. Two instances with null ids are equal only when they are the same
        // object (that case is caught above).
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Returns 0 while id is null and id.hashCode() once it is set. An entity added to a
        // HashSet before setId is therefore filed under the wrong hash afterwards and can no
        // longer be found, so assign the id first.
        return id == null ? 0 : id.hashCode();
    }
}
