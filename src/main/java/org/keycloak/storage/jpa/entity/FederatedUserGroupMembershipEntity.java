/*
 * Maps one row of FED_USER_GROUP_MEMBERSHIP with JPA: a federated user's id linked to a group id,
 * tagged with the realm and storage provider it belongs to. The group and user ids together form
 * the composite primary key, which the nested Key class repeats field by field for the IdClass
 * mapping. Equality and hashing of both the entity and its key use only that pair.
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
 * The membership of a federated user in a group.
 */
@Entity
@Table(name = "FED_USER_GROUP_MEMBERSHIP")
@IdClass(FederatedUserGroupMembershipEntity.Key.class)
public class FederatedUserGroupMembershipEntity {
    /**
     * Key field: its name and type must match Key.groupId, or the IdClass mapping does not line
     * up.
     */
    @Id
    @Column(name = "GROUP_ID")
    protected String groupId;

    @Id
    @Column(name = "USER_ID")
    protected String userId;

    /**
     * Not part of the key, so two memberships that differ only in realm or provider are the same
     * row.
     */
    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
        if (!(o instanceof FederatedUserGroupMembershipEntity)) return false;
        FederatedUserGroupMembershipEntity that = (FederatedUserGroupMembershipEntity) o;
        // Only the key pair counts here; two new entities whose ids are both null compare equal.
        return Objects.equals(groupId, that.getGroupId()) && Objects.equals(userId, that.getUserId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, userId);
    }

    /** The primary key: groupId, userId. */
    public static class Key implements Serializable {
        protected String groupId;
        protected String userId;

        /**
         * JPA needs this no-argument constructor to build keys itself when it loads rows.
         */
        public Key() {
        }

        public Key(String groupId, String userId) {
            this.groupId = groupId;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(groupId, key.groupId) && Objects.equals(userId, key.userId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(groupId, userId);
        }
    }
}
