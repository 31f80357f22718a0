/*
 * Maps a row of GROUP_ROLE_MAPPING that grants one role id to one group; the group and role id
 * pair is the whole composite key, and the entity has no other columns. The nested Key mirrors the
 * two @Id fields, with the group carried as its id string. equals and hashCode compare the group's
 * id and the role id.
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
 * A role granted to the members of a group.
 */
@Entity
@Table(name = "GROUP_ROLE_MAPPING")
@IdClass(GroupRoleMappingEntity.Key.class)
public class GroupRoleMappingEntity {
    /**
     * Part of the key through a lazy many-to-one; a group can hold a given role id only once.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "GROUP_ID")
    protected GroupEntity group;

    @Id
    @Column(name = "ROLE_ID")
    protected String roleId;

    public GroupEntity getGroup() {
        return group;
    }

    public void setGroup(GroupEntity group) {
        this.group = group;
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
        if (!(o instanceof GroupRoleMappingEntity)) return false;
        GroupRoleMappingEntity that = (GroupRoleMappingEntity) o;
        // getGroup().getId() is called on both sides, so each must have its group set; comparing
        // ids rather than GroupEntity references makes separately loaded copies of one row equal.
        return Objects.equals(group.getId(), that.getGroup().getId()) && Objects.equals(roleId, that.getRoleId());
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, so equal mappings hash alike.
        return Objects.hash(group.getId(), roleId);
    }

    /** The primary key: group, roleId. */
    public static class Key implements Serializable {
        protected String group;
        protected String roleId;

        /**
         * JPA needs this no-argument constructor to build keys reflectively.
         */
        public Key() {
        }

        public Key(String group, String roleId) {
            this.group = group;
            this.roleId = roleId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(group, key.group) && Objects.equals(roleId, key.roleId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(group, roleId);
        }
    }
}
