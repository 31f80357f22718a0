/*
 * Maps a row of REQUIRED_CREDENTIAL, keyed by a realm together with a credential type string, and
 * holds two flags and a form label for that type. Because both form the primary key, a realm can
 * list each type at most once. The nested Key mirrors the two @Id fields, carrying the realm as
 * its id string. equals and hashCode use the realm's id and the type.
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
 * A credential type that the realm requires of its users.
 */
@Entity
@Table(name = "REQUIRED_CREDENTIAL")
@IdClass(RequiredCredentialEntity.Key.class)
public class RequiredCredentialEntity {
    /**
     * Part of the key through a lazy many-to-one; in Key the field of the same name is the realm's
     * id.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Id
    @Column(name = "TYPE")
    protected String type;

    /**
     * Primitive booleans, so a new entity starts with both flags false.
     */
    @Column(name = "INPUT")
    protected boolean input;

    @Column(name = "SECRET")
    protected boolean secret;

    @Column(name = "FORM_LABEL")
    protected String formLabel;

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public String getFormLabel() {
        return formLabel;
    }

    public void setFormLabel(String formLabel) {
        this.formLabel = formLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequiredCredentialEntity)) return false;
        RequiredCredentialEntity that = (RequiredCredentialEntity) o;
        // getRealm().getId() is read on both sides, so each must have its realm set; two copies of
        // one row are equal even when their RealmEntity instances differ.
        return Objects.equals(realm.getId(), that.getRealm().getId()) && Objects.equals(type, that.getType());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, so equal entities land in the same bucket.
        return Objects.hash(realm.getId(), type);
    }

    /** The primary key: realm, type. */
    public static class Key implements Serializable {
        protected String realm;
        protected String type;

        /**
         * JPA creates keys through this no-argument constructor; Serializable is also required of
         * an IdClass.
         */
        public Key() {
        }

        public Key(String realm, String type) {
            this.realm = realm;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(realm, key.realm) && Objects.equals(type, key.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(realm, type);
        }
    }
}
