/*
 * Maps a row of USER_FEDERATION_PROVIDER to a bean holding its realm, provider and display names,
 * priority and a string-to-string config map. Equality rests on the ID column alone.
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
 * A legacy user federation provider of a realm.
 */
@Entity
@Table(name = "USER_FEDERATION_PROVIDER")
public class UserFederationProviderEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Fetched lazily, so getRealm may return an uninitialised RealmEntity that loads its state
     * when first used. REALM_ID holds the foreign key.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "PROVIDER_NAME")
    protected String providerName;

    @Column(name = "DISPLAY_NAME")
    protected String displayName;

    /**
     * Primitive int, so a new provider has priority 0 until it is set.
     */
    @Column(name = "PRIORITY")
    protected int priority;

    /**
     * Each map entry becomes one row of USER_FEDERATION_CONFIG, joined by
     * USER_FEDERATION_PROVIDER_ID, with the key in NAME and the value in VAL. For example,
     * {"a":"1","b":"2"} is stored as two rows.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "USER_FEDERATION_CONFIG", joinColumns = @JoinColumn(name = "USER_FEDERATION_PROVIDER_ID"))
    protected Map<String, String> config = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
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
        if (!(o instanceof UserFederationProviderEntity)) return false;
        UserFederationProviderEntity that = (UserFederationProviderEntity) o;
        // The other side is read through getId(), because on this class's lazy proxy getId is
        // forwarded to the interceptor while the proxy code never assigns the id field. A null id
        // equals only the same instance.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so the hash shifts once an id is assigned.
        return id == null ? 0 : id.hashCode();
    }
}
