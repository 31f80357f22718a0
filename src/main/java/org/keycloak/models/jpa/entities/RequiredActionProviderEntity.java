/*
 * Maps a row of REQUIRED_ACTION_PROVIDER: an id, alias, display name, provider id, enabled and
 * default flags and a priority, linked lazily to its realm. The config map is stored in a separate
 * REQUIRED_ACTION_CONFIG table, one row per entry with columns NAME and VAL, joined through
 * REQUIRED_ACTION_ID. Identity for equals and hashCode rests on the id alone.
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
 * A required action registered in a realm.
 */
@Entity
@Table(name = "REQUIRED_ACTION_PROVIDER")
public class RequiredActionProviderEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "ALIAS")
    protected String alias;

    @Column(name = "NAME")
    protected String name;

    /**
     * Lazy, so reading the realm on a detached entity may fail if it was never loaded.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "PROVIDER_ID")
    protected String providerId;

    @Column(name = "ENABLED")
    protected boolean enabled;

    @Column(name = "DEFAULT_ACTION")
    protected boolean defaultAction;

    /**
     * Primitive int, so it is 0 until setPriority is called.
     */
    @Column(name = "PRIORITY")
    protected int priority;

    /**
     * Entries have no identity of their own: they are stored, loaded and removed together with
     * this entity, and JPA loads element collections lazily by default.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "REQUIRED_ACTION_CONFIG", joinColumns = @JoinColumn(name = "REQUIRED_ACTION_ID"))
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDefaultAction() {
        return defaultAction;
    }

    public void setDefaultAction(boolean defaultAction) {
        this.defaultAction = defaultAction;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Returns the live map, not a copy, so entries put through it become part of the persisted
     * state.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    /**
     * Replaces the whole map reference; passing null makes getConfig return null.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequiredActionProviderEntity)) return false;
        RequiredActionProviderEntity that = (RequiredActionProviderEntity) o;
        // An entity with no id equals only itself, so two distinct unsaved entities are never
        // equal even when every other field matches.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a missing id, which stays consistent with equals.
        return id == null ? 0 : id.hashCode();
    }
}
