/*
 * Maps one row of FED_USER_REQUIRED_ACTION with JPA: an action pending for a federated user,
 * tagged with its realm and storage provider. The action and user id together are the composite
 * primary key, mirrored by the nested Key class for the IdClass mapping. The entity and its key
 * both base equals and hashCode on that pair alone, so one user can hold many actions but each
 * action only once.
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
 * An action a federated user must perform at their next login.
 */
@Entity
@Table(name = "FED_USER_REQUIRED_ACTION")
@IdClass(FederatedUserRequiredActionEntity.Key.class)
public class FederatedUserRequiredActionEntity {
    /**
     * Stored in the REQUIRED_ACTION column, but the field is named action so that it matches
     * Key.action, which the IdClass mapping requires.
     */
    @Id
    @Column(name = "REQUIRED_ACTION")
    protected String action;

    @Id
    @Column(name = "USER_ID")
    protected String userId;

    /**
     * Outside the key, so it plays no part in identity or equality.
     */
    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FederatedUserRequiredActionEntity)) return false;
        FederatedUserRequiredActionEntity that = (FederatedUserRequiredActionEntity) o;
        // For example, one user with actions A and B gives two unequal entities, while the same
        // action recorded twice for that user is one key.
        return Objects.equals(action, that.getAction()) && Objects.equals(userId, that.getUserId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, userId);
    }

    /** The primary key: action, userId. */
    public static class Key implements Serializable {
        protected String action;
        protected String userId;

        /**
         * JPA uses this constructor when it builds keys itself.
         */
        public Key() {
        }

        public Key(String action, String userId) {
            this.action = action;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(action, key.action) && Objects.equals(userId, key.userId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(action, userId);
        }
    }
}
