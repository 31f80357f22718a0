/*
 * Maps one row of FED_USER_ROLE_MAPPING with JPA: a role granted to a federated user, tagged with
 * its realm and storage provider. The role and user ids form the composite primary key, copied
 * into the nested Key class as the IdClass mapping needs. Both the entity and the key compare and
 * hash by that pair only, so granting the same role to a user twice yields one row.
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
 * A role granted to a federated user.
 */
@Entity
@Table(name = "FED_USER_ROLE_MAPPING")
@IdClass(FederatedUserRoleMappingEntity.Key.class)
public class FederatedUserRoleMappingEntity {
    /**
     * Key field; it must keep the same name and type as Key.roleId for the IdClass mapping.
     */
    @Id
    @Column(name = "ROLE_ID")
    protected String roleId;

    @Id
    @Column(name = "USER_ID")
    protected String userId;

    @Column(name = "REALM_ID")
    protected String realmId;

    /**
     * Not in the key: changing it alters no entity's identity.
     */
    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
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
        if (!(o instanceof FederatedUserRoleMappingEntity)) return false;
        FederatedUserRoleMappingEntity that = (FederatedUserRoleMappingEntity) o;
        // Realm and provider are ignored, matching hashCode, so entities stay consistent in
        // hash-based sets.
        return Objects.equals(roleId, that.getRoleId()) && Objects.equals(userId, that.getUserId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(roleId, userId);
    }

    /** The primary key: roleId, userId. */
    public static class Key implements Serializable {
        protected String roleId;
        protected String userId;

        public Key() {
        }

        /**
         * The argument order is role id first, then user id; swapping them builds a different key.
         */
        public Key(String roleId, String userId) {
            this.roleId = roleId;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(roleId, key.roleId) && Objects.equals(userId, key.userId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(roleId, userId);
        }
    }
}
