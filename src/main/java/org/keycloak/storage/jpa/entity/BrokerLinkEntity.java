/*
 * Maps one row of the BROKER_LINK table to an entity whose primary key is the pair of user id and
 * identity provider, declared through the nested Key class as its @IdClass. The two @Id fields and
 * Key's fields share names and types, because JPA needs them to match. The other columns are plain
 * values. Equality and hashing use only the two key fields, so entities compare the way their keys
 * do.
 */
package org.keycloak.storage.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Objects;

/**
 * The link of a federated (storage) user to their account at an identity provider.
 */
@Entity
@Table(name = "BROKER_LINK")
@IdClass(BrokerLinkEntity.Key.class)
public class BrokerLinkEntity {
    /**
     * Renaming or retyping this field or identityProvider needs the same change in Key, or the id
     * class no longer matches the entity.
     */
    @Id
    @Column(name = "USER_ID")
    protected String userId;

    @Id
    @Column(name = "IDENTITY_PROVIDER")
    protected String identityProvider;

    @Column(name = "BROKER_USER_ID")
    protected String brokerUserId;

    @Column(name = "BROKER_USER_NAME")
    protected String brokerUserName;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "TOKEN")
    protected String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public void setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
    }

    public String getBrokerUserId() {
        return brokerUserId;
    }

    public void setBrokerUserId(String brokerUserId) {
        this.brokerUserId = brokerUserId;
    }

    public String getBrokerUserName() {
        return brokerUserName;
    }

    public void setBrokerUserName(String brokerUserName) {
        this.brokerUserName = brokerUserName;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public void setStorageProviderId(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrokerLinkEntity)) return false;
        BrokerLinkEntity that = (BrokerLinkEntity) o;
        // Only the key fields count: two links of one user at one provider are equal even when
        // their token or broker user name differ, which keeps equals in line with the row's
        // identity.
        return Objects.equals(userId, that.getUserId()) && Objects.equals(identityProvider, that.getIdentityProvider());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal links land in the same hash bucket.
        return Objects.hash(userId, identityProvider);
    }

    /** The primary key: userId, identityProvider. */
    public static class Key implements Serializable {
        protected String userId;
        protected String identityProvider;

        /**
         * JPA needs this public no-argument constructor to build keys itself.
         */
        public Key() {
        }

        public Key(String userId, String identityProvider) {
            this.userId = userId;
            this.identityProvider = identityProvider;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(userId, key.userId) && Objects.equals(identityProvider, key.identityProvider);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userId, identityProvider);
        }
    }
}
