/*
 * Maps a row linking a client scope to a role, where the two many-to-one references are themselves
 * the primary key. The nested Key holds the referenced ids as strings, under the names of the
 * relationship fields. equals and hashCode compare those ids through each referenced entity's
 * getId.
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
 * A role in the scope of a client scope.
 */
@Entity
@Table(name = "CLIENT_SCOPE_ROLE_MAPPING")
@IdClass(ClientScopeRoleMappingEntity.Key.class)
public class ClientScopeRoleMappingEntity {
    /**
     * With LAZY fetch this reference may be a ClientScopeEntity proxy, whose getId goes through
     * its interceptor. equals and hashCode read the id only through that getter.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SCOPE_ID")
    protected ClientScopeEntity clientScope;

    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ROLE_ID")
    protected RoleEntity role;

    public ClientScopeEntity getClientScope() {
        return clientScope;
    }

    public void setClientScope(ClientScopeEntity clientScope) {
        this.clientScope = clientScope;
    }

    public RoleEntity getRole() {
        return role;
    }

    public void setRole(RoleEntity role) {
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientScopeRoleMappingEntity)) return false;
        ClientScopeRoleMappingEntity that = (ClientScopeRoleMappingEntity) o;
        // Compares the referenced ids, not the referenced objects. Two mappings match whenever
        // their scope ids and role ids agree, even if one holds a proxy and the other a loaded
        // entity.
        return Objects.equals(clientScope.getId(), that.getClientScope().getId()) && Objects.equals(role.getId(), that.getRole().getId());
    }

    @Override
    public int hashCode() {
        // Built from the same two ids that equals compares, so equal mappings always hash alike.
        return Objects.hash(clientScope.getId(), role.getId());
    }

    /** The primary key: clientScope, role. */
    public static class Key implements Serializable {
        protected String clientScope;
        protected String role;

        public Key() {
        }

        public Key(String clientScope, String role) {
            this.clientScope = clientScope;
            this.role = role;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(clientScope, key.clientScope) && Objects.equals(role, key.role);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clientScope, role);
        }
    }
}
