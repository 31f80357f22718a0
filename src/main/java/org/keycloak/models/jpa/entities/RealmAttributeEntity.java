/*
 * JPA entity for one realm setting, keyed jointly by its name and its realm through the nested Key
 * class, with the value in VAL. equals and hashCode compare the name plus the realm's id, matching
 * the two-part key.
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
 * A realm setting stored as a name and a value.
 */
@Entity
@Table(name = "REALM_ATTRIBUTE")
@IdClass(RealmAttributeEntity.Key.class)
public class RealmAttributeEntity {
    @Id
    @Column(name = "NAME")
    protected String name;

    @Column(name = "VAL")
    protected String value;

    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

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

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmAttributeEntity)) return false;
        RealmAttributeEntity that = (RealmAttributeEntity) o;
        // Requires realm to be set on both sides: realm.getId() is called unguarded, so a null
        // realm throws NullPointerException, and hashCode below has the same precondition.
        return Objects.equals(name, that.getName()) && Objects.equals(realm.getId(), that.getRealm().getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, realm.getId());
    }

    /** The primary key: name, realm. */
    public static class Key implements Serializable {
        protected String name;
        protected String realm;

        /**
         * No-argument constructor for JPA to instantiate the key reflectively.
         */
        public Key() {
        }

        public Key(String name, String realm) {
            this.name = name;
            this.realm = realm;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Objects.equals treats two nulls as equal, so Key(null, "r") equals Key(null, "r").
            return Objects.equals(name, key.name) && Objects.equals(realm, key.realm);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, realm);
        }
    }
}
