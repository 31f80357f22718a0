/*
 * Persists one configured component of a realm: its id, name, provider type and id, parent id,
 * subtype, owning realm and the set of its config entries. Identity rests on the id alone, so
 * entity equality and hashing depend on whether an id has been assigned.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * A configured provider instance of a realm (keys, user storage, policies...).
 */
@Entity
@Table(name = "COMPONENT")
public class ComponentEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "PROVIDER_TYPE")
    protected String providerType;

    @Column(name = "PROVIDER_ID")
    protected String providerId;

    @Column(name = "PARENT_ID")
    protected String parentId;

    @Column(name = "SUB_TYPE")
    protected String subType;

    /**
     * Lazily loaded many-to-one; the REALM_ID column references the owning realm.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    /**
     * Owned by the component field of ComponentConfigEntity. Deleting the component removes its
     * configs, and a config dropped from this set is deleted as an orphan. The set starts as an
     * empty HashSet, so the getter returns null only after setComponentConfigs(null).
     */
    @OneToMany(mappedBy = "component", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ComponentConfigEntity> componentConfigs = new HashSet<>();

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

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public Set<ComponentConfigEntity> getComponentConfigs() {
        return componentConfigs;
    }

    public void setComponentConfigs(Set<ComponentConfigEntity> componentConfigs) {
        this.componentConfigs = componentConfigs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentEntity)) return false;
        ComponentEntity that = (ComponentEntity) o;
        // A component with a null id equals only itself. The other side's id is read through
        // getId, so a proxy answers through its interceptor.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so two unsaved components share a bucket yet stay unequal. The
        // hash changes when an id is set, so the id should be assigned before the entity goes into
        // a hash-based collection.
        return id == null ? 0 : id.hashCode();
    }
}
