/*
 * Maps one name and value attribute of a client scope to a row keyed by the scope together with
 * the attribute name, and Key is the matching composite id class. Entity equality and hashing
 * follow the same pair, using the scope's id rather than the scope object.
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
 * An attribute of a client scope.
 */
@Entity
@Table(name = "CLIENT_SCOPE_ATTRIBUTES")
@IdClass(ClientScopeAttributeEntity.Key.class)
public class ClientScopeAttributeEntity {
    /**
     * First half of the composite key, loaded lazily. Key mirrors it with a String field of the
     * same name that holds the scope's id.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SCOPE_ID")
    protected ClientScopeEntity clientScope;

    @Id
    @Column(name = "NAME")
    protected String name;

    /**
     * Not part of the key, and ignored by equals and hashCode.
     */
    @Column(name = "VAL")
    protected String value;

    public ClientScopeEntity getClientScope() {
        return clientScope;
    }

    public void setClientScope(ClientScopeEntity clientScope) {
        this.clientScope = clientScope;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientScopeAttributeEntity)) return false;
        ClientScopeAttributeEntity that = (ClientScopeAttributeEntity) o;
        // clientScope must be non-null on both sides, or this throws NullPointerException. The
        // other object is read through its getters, so a proxy subclass answers through its
        // interceptor.
        return Objects.equals(clientScope.getId(), that.getClientScope().getId()) && Objects.equals(name, that.getName());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals. Objects.hash yields 31*(31+h(id))+h(name); for example, a
        // null id with a null name gives 31*31 = 961.
        return Objects.hash(clientScope.getId(), name);
    }

    /** The primary key: clientScope, name. */
    public static class Key implements Serializable {
        protected String clientScope;
        protected String name;

        /**
         * The persistence provider needs a no-argument constructor to create keys.
         */
        public Key() {
        }

        public Key(String clientScope, String name) {
            this.clientScope = clientScope;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Compares the scope id and name by value; unlike the entity's equals, it never
            // dereferences a field.
            return Objects.equals(clientScope, key.clientScope) && Objects.equals(name, key.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(clientScope, name);
        }
    }
}
