/*
 * Maps a row of DEFAULT_CLIENT_SCOPE, which ties a client scope id to a realm with a boolean flag.
 * The key is composite: the clientScopeId and realm fields together form the id, mirrored by the
 * nested Key class, whose realm field holds the realm's id string. equals and hashCode use the
 * scope id and the realm's id, so the realm must be set before an entity is compared or hashed.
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
 * A client scope that new clients of the realm get, as a default or an optional scope.
 */
@Entity
@Table(name = "DEFAULT_CLIENT_SCOPE")
@IdClass(DefaultClientScopeRealmMappingEntity.Key.class)
public class DefaultClientScopeRealmMappingEntity {
    @Id
    @Column(name = "SCOPE_ID")
    protected String clientScopeId;

    /**
     * Part of the key through a lazy many-to-one; in Key the same name carries the realm's id as a
     * String.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "DEFAULT_SCOPE")
    protected boolean defaultScope;

    public String getClientScopeId() {
        return clientScopeId;
    }

    public void setClientScopeId(String clientScopeId) {
        this.clientScopeId = clientScopeId;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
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
        if (!(o instanceof DefaultClientScopeRealmMappingEntity)) return false;
        DefaultClientScopeRealmMappingEntity that = (DefaultClientScopeRealmMappingEntity) o;
        // Compares realms by id, not by reference, so two instances of one row loaded separately
        // are equal; getId() is called on both realms, so neither may be null.
        return Objects.equals(clientScopeId, that.getClientScopeId()) && Objects.equals(realm.getId(), that.getRealm().getId());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two values equals compares, keeping the equals and hashCode contract.
        return Objects.hash(clientScopeId, realm.getId());
    }

    /** The primary key: clientScopeId, realm. */
    public static class Key implements Serializable {
        protected String clientScopeId;
        protected String realm;

        /**
         * JPA builds key instances reflectively through this no-argument constructor.
         */
        public Key() {
        }

        public Key(String clientScopeId, String realm) {
            this.clientScopeId = clientScopeId;
            this.realm = realm;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(clientScopeId, key.clientScopeId) && Objects.equals(realm, key.realm);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clientScopeId, realm);
        }
    }
}
