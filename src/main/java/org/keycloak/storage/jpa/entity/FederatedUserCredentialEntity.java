/*
 * Maps one row of FED_USER_CREDENTIAL through JPA: a credential's type, label, creation time,
 * owner (user, realm and storage provider), priority and two string payloads. Equality and hashing
 * go by id only.
 */
package org.keycloak.storage.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A credential of a federated user.
 */
@Entity
@Table(name = "FED_USER_CREDENTIAL")
public class FederatedUserCredentialEntity {
    /**
     * Sole basis of equals and hashCode; set it before adding an instance to a hash-based set or
     * map, because the hash changes when the id goes from null to a value.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "TYPE")
    protected String type;

    @Column(name = "USER_LABEL")
    protected String userLabel;

    @Column(name = "CREATED_DATE")
    protected Long createdDate;

    @Column(name = "USER_ID")
    protected String userId;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    /**
     * This class stores both payload strings as given and neither encodes nor checks them.
     */
    @Column(name = "SECRET_DATA")
    protected String secretData;

    @Column(name = "CREDENTIAL_DATA")
    protected String credentialData;

    /**
     * A primitive, so a new instance starts at 0 and the field cannot hold a null from the column.
     */
    @Column(name = "PRIORITY")
    protected int priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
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

    public String getSecretData() {
        return secretData;
    }

    public void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public String getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(String credentialData) {
        this.credentialData = credentialData;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FederatedUserCredentialEntity)) return false;
        FederatedUserCredentialEntity that = (FederatedUserCredentialEntity) o;
        // False for two distinct instances whose id is null, whatever their other fields.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // 0 for a null id, matching equals, which treats such an instance as equal only to itself.
        return id == null ? 0 : id.hashCode();
    }
}
