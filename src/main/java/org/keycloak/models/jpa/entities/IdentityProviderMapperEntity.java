/*
 * JPA entity for a mapper attached to an identity provider alias within a realm. Its settings are
 * kept as name/value rows in a separate table. Identity rests on the string id alone: equals and
 * hashCode read nothing else, so two instances with the same id compare equal whatever their other
 * fields hold.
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
 * A mapper applied to the users an identity provider brings.
 */
@Entity
@Table(name = "IDENTITY_PROVIDER_MAPPER")
public class IdentityProviderMapperEntity {
    /**
     * Sole basis of equals and hashCode. Keep it fixed while the entity sits in a hash-based set
     * or map, because assigning it moves the hash from 0 to the id's hash.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "IDENTITY_PROVIDER_ALIAS")
    protected String identityProviderAlias;

    @Column(name = "IDENTITY_PROVIDER_MAPPER")
    protected String identityProviderMapper;

    /**
     * Lazy fetch lets JPA defer loading the realm until it is first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    /**
     * Each map entry becomes one IDP_MAPPER_CONFIG row keyed by IDP_MAPPER_ID and NAME, so a key
     * appears at most once per mapper. The map starts as an empty HashMap so a new entity can take
     * entries before it is stored.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "IDP_MAPPER_CONFIG", joinColumns = @JoinColumn(name = "IDP_MAPPER_ID"))
    protected Map<String, String> config = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityProviderAlias() {
        return identityProviderAlias;
    }

    public void setIdentityProviderAlias(String identityProviderAlias) {
        this.identityProviderAlias = identityProviderAlias;
    }

    public String getIdentityProviderMapper() {
        return identityProviderMapper;
    }

    public void setIdentityProviderMapper(String identityProviderMapper) {
        this.identityProviderMapper = identityProviderMapper;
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
        // instanceof admits subclasses, and the other side's id is read through getId() rather
        // than its field, so a subclass that overrides the getter supplies its own value.
        if (!(o instanceof IdentityProviderMapperEntity)) return false;
        IdentityProviderMapperEntity that = (IdentityProviderMapperEntity) o;
        // A null id matches only the same instance, so two unsaved mappers stay distinct.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
