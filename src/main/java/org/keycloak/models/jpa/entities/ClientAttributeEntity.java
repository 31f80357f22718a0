/*
 * Maps one CLIENT_ATTRIBUTES row, a named string value belonging to a client, under a composite
 * primary key of client and name that the nested Key class mirrors for lookups by id.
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
 * An attribute of a client.
 */
@Entity
@Table(name = "CLIENT_ATTRIBUTES")
@IdClass(ClientAttributeEntity.Key.class)
public class ClientAttributeEntity {
    /**
     * Part of the primary key as well as a lazy reference; under the JPA id class rules,
     * Key.client holds this client's id rather than the entity.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLIENT_ID")
    protected ClientEntity client;

    @Id
    @Column(name = "NAME")
    protected String name;

    @Column(name = "VAL")
    protected String value;

    public ClientEntity getClient() {
        return client;
    }

    public void setClient(ClientEntity client) {
        this.client = client;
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
        if (!(o instanceof ClientAttributeEntity)) return false;
        ClientAttributeEntity that = (ClientAttributeEntity) o;
        // Both objects must have a client set, because client.getId() is called on each side. Two
        // attributes count as equal when their client ids and names match, even if their values
        // differ.
        return Objects.equals(client.getId(), that.getClient().getId()) && Objects.equals(name, that.getName());
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal attributes share a hash code;
        // the same rule that client must be non-null applies.
        return Objects.hash(client.getId(), name);
    }

    /** The primary key: client, name. */
    public static class Key implements Serializable {
        /**
         * Holds the client's id rather than the entity, and carries the same field name as the
         * entity's client field, which JPA needs in order to match id class fields.
         */
        protected String client;
        protected String name;

        /**
         * The public no-argument constructor lets the persistence provider create keys before
         * filling in their fields.
         */
        public Key() {
        }

        public Key(String client, String name) {
            this.client = client;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Compares null-tolerantly, so keys with missing parts can still be compared without
            // an exception.
            return Objects.equals(client, key.client) && Objects.equals(name, key.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(client, name);
        }
    }
}
