/*
 * Maps one AUTHENTICATOR_CONFIG row to an object: an id, an alias, the owning realm and a
 * name-to-value settings map kept in its own table, with identity based only on the id.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * A named configuration of an authenticator.
 */
@Entity
@Table(name = "AUTHENTICATOR_CONFIG")
public class AuthenticatorConfigEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "ALIAS")
    protected String alias;

    /**
     * Marked LAZY, so the persistence provider may defer reading the realm until this reference is
     * first used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    /**
     * Each map entry is one AUTHENTICATOR_CONFIG_ENTRY row, joined by AUTHENTICATOR_ID, with NAME
     * as the key and VAL as the value, so a name can appear at most once.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "AUTHENTICATOR_CONFIG_ENTRY", joinColumns = @JoinColumn(name = "AUTHENTICATOR_ID"))
    protected Map<String, String> config = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthenticatorConfigEntity)) return false;
        AuthenticatorConfigEntity that = (AuthenticatorConfigEntity) o;
        // Two objects with null ids are unequal unless they are the same instance. The other
        // side's id is read through getId(), so a subclass's override of that getter is used.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Gives 0 until an id is set and another value after, so set the id before using the
        // object as a member of a hash-based set or as a map key.
        return id == null ? 0 : id.hashCode();
    }
}
