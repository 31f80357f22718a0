/*
 * Maps one realm's message overrides for one locale to a REALM_LOCALIZATIONS row whose key is the
 * pair (locale, realm), declared through the nested Key id class. The texts map is an element
 * collection stored in REALM_LOCALIZATION_TEXT and joined on both key columns. Equality and
 * hashing use the same pair of values as the key.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The message texts a realm overrides for one locale.
 */
@Entity
@Table(name = "REALM_LOCALIZATIONS")
@IdClass(RealmLocalizationTextsEntity.Key.class)
public class RealmLocalizationTextsEntity {
    /**
     * Both join columns are needed because the owner's key is composite. Each text row belongs to
     * exactly one (realm, locale) pair, and a NAME can appear only once within that pair.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "REALM_LOCALIZATION_TEXT", joinColumns = {@JoinColumn(name = "REALM_ID", referencedColumnName = "REALM_ID"), @JoinColumn(name = "LOCALE", referencedColumnName = "LOCALE")})
    protected Map<String, String> texts = new HashMap<>();

    /**
     * Part of the composite key together with realm. Its name and type must match Key.locale for
     * the id class to line up.
     */
    @Id
    @Column(name = "LOCALE")
    protected String locale;

    /**
     * The realm half of the key is a lazy association, so loading a localization does not load the
     * realm row. Key holds the realm's String id in a field of the same name, which is how an id
     * class represents an entity-typed key attribute.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    public Map<String, String> getTexts() {
        return texts;
    }

    public void setTexts(Map<String, String> texts) {
        this.texts = texts;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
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
        if (!(o instanceof RealmLocalizationTextsEntity)) return false;
        RealmLocalizationTextsEntity that = (RealmLocalizationTextsEntity) o;
        // Compares the locale and the realm ids through Objects.equals, so a null locale equals a
        // null locale. For example, ("de", realm "r1") equals another ("de", realm "r1") even when
        // the two realm objects differ.
        return Objects.equals(locale, that.getLocale()) && Objects.equals(realm.getId(), that.getRealm().getId());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal entities get equal hashes.
        return Objects.hash(locale, realm.getId());
    }

    /** The primary key: locale, realm. */
    public static class Key implements Serializable {
        protected String locale;
        protected String realm;

        /**
         * The no-argument constructor lets the persistence provider create a key and fill its
         * fields itself.
         */
        public Key() {
        }

        public Key(String locale, String realm) {
            this.locale = locale;
            this.realm = realm;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Both components must match, and either one may be null on both sides.
            return Objects.equals(locale, key.locale) && Objects.equals(realm, key.realm);
        }

        @Override
        public int hashCode() {
            // Built from the same fields as equals, so equal keys hash alike, as the persistence
            // context needs when it looks entities up by key.
            return Objects.hash(locale, realm);
        }
    }
}
