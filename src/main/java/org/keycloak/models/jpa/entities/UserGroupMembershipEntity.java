/*
 * Maps one row per pair of user and group id, and the pair forms the composite primary key through
 * the nested Key id class. Equality and hashing use the user's id and the group id, the same two
 * values the key holds.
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
 * The membership of a user in a group.
 */
@Entity
@Table(name = "USER_GROUP_MEMBERSHIP")
@IdClass(UserGroupMembershipEntity.Key.class)
public class UserGroupMembershipEntity {
    /**
     * This lazy user reference is half of the key. Key.user has the same name but holds the user's
     * id, as JPA requires for a relationship used in an id class.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    @Id
    @Column(name = "GROUP_ID")
    protected String groupId;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserGroupMembershipEntity)) return false;
        UserGroupMembershipEntity that = (UserGroupMembershipEntity) o;
        return Objects.equals(user.getId(), that.getUser().getId()) && Objects.equals(groupId, that.getGroupId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(user.getId(), groupId);
    }

    /** The primary key: user, groupId. */
    public static class Key implements Serializable {
        protected String user;
        protected String groupId;

        /**
         * JPA requires a public no-argument constructor on an id class.
         */
        public Key() {
        }

        public Key(String user, String groupId) {
            this.user = user;
            this.groupId = groupId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Compares field by field, with null equal to null. A Key built with the same two
            // strings therefore identifies the same row.
            return Objects.equals(user, key.user) && Objects.equals(groupId, key.groupId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(user, groupId);
        }
    }
}
