/*
 * Maps one IDENTITY_PROVIDER row, keyed by INTERNAL_ID, to a JPA entity. Its owning realm is a
 * lazily fetched many-to-one link, and its free-form settings live as name/value rows in
 * IDENTITY_PROVIDER_CONFIG. The accessors are plain field reads and writes, and equality depends
 * only on internalId.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * An identity provider a realm brokers to.
 */
@Entity
@Table(name = "IDENTITY_PROVIDER")
public class IdentityProviderEntity {
    /**
     * equals and hashCode rest on this key alone. Set it before the entity goes into a hash-based
     * collection, because changing it afterwards leaves the entity in the wrong hash bucket.
     */
    @Id
    @Column(name = "INTERNAL_ID")
    protected String internalId;

    @Column(name = "ALIAS")
    protected String alias;

    @Column(name = "DISPLAY_NAME")
    protected String displayName;

    @Column(name = "PROVIDER_ID")
    protected String providerId;

    /**
     * The foreign key is held in REALM_ID. Because the realm is fetched lazily, reading it may
     * return a RealmEntity proxy that loads on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    /**
     * The flags are primitives, so a fresh entity reads false for each flag rather than null.
     */
    @Column(name = "ENABLED")
    protected boolean enabled;

    @Column(name = "TRUST_EMAIL")
    protected boolean trustEmail;

    @Column(name = "STORE_TOKEN")
    protected boolean storeToken;

    @Column(name = "LINK_ONLY")
    protected boolean linkOnly;

    @Column(name = "ADD_READ_TOKEN_ROLE_ON_CREATE")
    protected boolean addReadTokenRoleOnCreate;

    @Column(name = "AUTHENTICATE_BY_DEFAULT")
    protected boolean authenticateByDefault;

    @Column(name = "FIRST_BROKER_LOGIN_FLOW_ID")
    protected String firstBrokerLoginFlowId;

    @Column(name = "POST_BROKER_LOGIN_FLOW_ID")
    protected String postBrokerLoginFlowId;

    /**
     * Entries are stored as NAME/VAL rows joined on IDENTITY_PROVIDER_ID. The map starts empty, so
     * getConfig returns null only after setConfig(null).
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "IDENTITY_PROVIDER_CONFIG", joinColumns = @JoinColumn(name = "IDENTITY_PROVIDER_ID"))
    protected Map<String, String> config = new HashMap<>();

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTrustEmail() {
        return trustEmail;
    }

    public void setTrustEmail(boolean trustEmail) {
        this.trustEmail = trustEmail;
    }

    public boolean isStoreToken() {
        return storeToken;
    }

    public void setStoreToken(boolean storeToken) {
        this.storeToken = storeToken;
    }

    public boolean isLinkOnly() {
        return linkOnly;
    }

    public void setLinkOnly(boolean linkOnly) {
        this.linkOnly = linkOnly;
    }

    public boolean isAddReadTokenRoleOnCreate() {
        return addReadTokenRoleOnCreate;
    }

    public void setAddReadTokenRoleOnCreate(boolean addReadTokenRoleOnCreate) {
        this.addReadTokenRoleOnCreate = addReadTokenRoleOnCreate;
    }

    public boolean isAuthenticateByDefault() {
        return authenticateByDefault;
    }

    public void setAuthenticateByDefault(boolean authenticateByDefault) {
        this.authenticateByDefault = authenticateByDefault;
    }

    public String getFirstBrokerLoginFlowId() {
        return firstBrokerLoginFlowId;
    }

    public void setFirstBrokerLoginFlowId(String firstBrokerLoginFlowId) {
        this.firstBrokerLoginFlowId = firstBrokerLoginFlowId;
    }

    public String getPostBrokerLoginFlowId() {
        return postBrokerLoginFlowId;
    }

    public void setPostBrokerLoginFlowId(String postBrokerLoginFlowId) {
        this.postBrokerLoginFlowId = postBrokerLoginFlowId;
    }

    public Map<String, String> getConfig() {
        // Returns the live map, not a copy, so changes made through it change this entity's
        // config.
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityProviderEntity)) return false;
        IdentityProviderEntity that = (IdentityProviderEntity) o;
        // Reads the other side through getInternalId() rather than the field, so a proxy subclass
        // whose getters are routed still compares by its key. Two instances with null keys are
        // equal only if they are the same object.
        return internalId != null && internalId.equals(that.getInternalId());
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal keys give equal hashes, and every instance without a key
        // hashes to 0.
        return internalId == null ? 0 : internalId.hashCode();
    }
}
