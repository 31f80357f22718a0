/*
 * Maps USER_ROLE_MAPPING rows, each granting one role id to one user, keyed by the (user, roleId)
 * pair through the nested Key class. equals and hashCode use the user's id plus the role id.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Objects;

/**
 * A role granted to a user.
 */
@Entity
@Table(name = "USER_ROLE_MAPPING")
@IdClass(UserRoleMappingEntity.Key.class)
public class UserRoleMappingEntity {
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    /**
     * Stored as a bare id string rather than a relation, so nothing here resolves or checks the
     * role.
     */
    @Id
    @Column(name = "ROLE_ID")
    protected String roleId;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRoleMappingEntity)) return false;
        UserRoleMappingEntity that = (UserRoleMappingEntity) o;
        return Objects.equals(user.getId(), that.getUser().getId()) && Objects.equals(roleId, that.getRoleId());
    }

    @Override
    public int hashCode() {
        // Requires user to be set. Objects.hash(userId, roleId) is 31 * (31 + userId.hashCode()) +
        // roleId.hashCode(), so user "a" with role "b" gives 31 * (31 + 97) + 98 = 4066.
        return Objects.hash(user.getId(), roleId);
    }

    /** The primary key: user, roleId. */
    public static class Key implements Serializable {
        /**
         * Holds the user's id, not a UserEntity, matching the String type of UserEntity's id as
         * JPA derived identity expects.
         */
        protected String user;
        protected String roleId;

        public Key() {
        }

        public Key(String user, String roleId) {
            this.user = user;
            this.roleId = roleId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(user, key.user) && Objects.equals(roleId, key.roleId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(user, roleId);
        }
    }
}
