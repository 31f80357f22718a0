/*
 * Maps one row of FED_USER_CONSENT to an object through JPA. The row holds the user, realm and
 * storage provider the consent belongs to, the client it concerns and two timestamps, and the
 * client-scope rows hang off it. Identity rests on the id alone, so equals and hashCode only agree
 * once the id is set.
 */
package org.keycloak.storage.jpa.entity;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The consent a federated user gave to a client.
 */
@Entity
@Table(name = "FED_USER_CONSENT")
public class FederatedUserConsentEntity {
    /**
     * Sole basis of equals and hashCode; set it before the instance goes into a hash-based set or
     * map, since hashCode moves from 0 to the id's hash when it is assigned.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "USER_ID")
    protected String userId;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Column(name = "CLIENT_STORAGE_PROVIDER")
    protected String clientStorageProvider;

    @Column(name = "EXTERNAL_CLIENT_ID")
    protected String externalClientId;

    /**
     * Owned by the userConsent field of each scope entity, so that side holds the foreign key;
     * deleting the consent deletes its scopes, and a scope taken out of this collection is deleted
     * at flush.
     */
    @OneToMany(mappedBy = "userConsent", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes = new ArrayList<>();

    @Column(name = "CREATED_DATE")
    protected Long createdDate;

    @Column(name = "LAST_UPDATED_DATE")
    protected Long lastUpdatedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public void setStorageProviderId(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientStorageProvider() {
        return clientStorageProvider;
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        this.clientStorageProvider = clientStorageProvider;
    }

    public String getExternalClientId() {
        return externalClientId;
    }

    public void setExternalClientId(String externalClientId) {
        this.externalClientId = externalClientId;
    }

    public Collection<FederatedUserConsentClientScopeEntity> getGrantedClientScopes() {
        return grantedClientScopes;
    }

    public void setGrantedClientScopes(Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes) {
        this.grantedClientScopes = grantedClientScopes;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FederatedUserConsentEntity)) return false;
        FederatedUserConsentEntity that = (FederatedUserConsentEntity) o;
        // Two distinct instances with a null id are never equal, whatever their other fields; any
        // subclass passes the instanceof test, and the other side's id is read through getId
        // rather than its field.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which fits equals treating such instances as equal only to
        // themselves.
        return id == null ? 0 : id.hashCode();
    }
}
