/*
 * Maps one row of the CLIENT_SCOPE_CLIENT link table, identified by the pair of a client id and a
 * client scope id. A flag on the row records whether the scope is linked as a default scope. The
 * nested Key class carries the same pair, so JPA can find rows by their composite identity.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Objects;

/**
 * A client scope assigned to a client, as a default or an optional scope.
 */
@Entity
@Table(name = "CLIENT_SCOPE_CLIENT")
@IdClass(ClientScopeClientMappingEntity.Key.class)
public class ClientScopeClientMappingEntity {
    @Id
    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Id
    @Column(name = "SCOPE_ID")
    protected String clientScopeId;

    /**
     * Not part of the key. Flipping it updates the existing row rather than making a new one, and
     * equals and hashCode ignore it.
     */
    @Column(name = "DEFAULT_SCOPE")
    protected boolean defaultScope;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientScopeId() {
        return clientScopeId;
    }

    public void setClientScopeId(String clientScopeId) {
        this.clientScopeId = clientScopeId;
    }

    public boolean isDefaultScope() {
        return defaultScope;
    }

    public void setDefaultScope(boolean defaultScope) {
        this.defaultScope = defaultScope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact entity type or a subclass passes. Anything else, including a Key with the
        // same ids, compares false.
        if (!(o instanceof ClientScopeClientMappingEntity)) return false;
        ClientScopeClientMappingEntity that = (ClientScopeClientMappingEntity) o;
        // Compares only the two key columns, so a default link and an optional link for the same
        // pair count as equal. Objects.equals lets null ids on both sides match.
        return Objects.equals(clientId, that.getClientId()) && Objects.equals(clientScopeId, that.getClientScopeId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, clientScopeId);
    }

    /** The primary key: clientId, clientScopeId. */
    public static class Key implements Serializable {
        protected String clientId;
        protected String clientScopeId;

        public Key() {
        }

        public Key(String clientId, String clientScopeId) {
            this.clientId = clientId;
            this.clientScopeId = clientScopeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(clientId, key.clientId) && Objects.equals(clientScopeId, key.clientScopeId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clientId, clientScopeId);
        }
    }
}
