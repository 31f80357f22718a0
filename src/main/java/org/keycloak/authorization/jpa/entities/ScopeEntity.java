/*
 * JPA entity for one row of RESOURCE_SERVER_SCOPE: a scope's id, name, display name and icon URI,
 * plus a many-to-one link to its resource server through the RESOURCE_SERVER_ID column. Equality
 * and hashing depend on the id alone.
 */
package org.keycloak.authorization.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * A scope of a resource server.
 */
@Entity
@Table(name = "RESOURCE_SERVER_SCOPE")
public class ScopeEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DISPLAY_NAME")
    protected String displayName;

    @Column(name = "ICON_URI")
    protected String iconUri;

    /**
     * The link is lazy, so the resource server may be loaded only when first read through
     * getResourceServer.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_SERVER_ID")
    protected ResourceServerEntity resourceServer;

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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public ResourceServerEntity getResourceServer() {
        return resourceServer;
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        this.resourceServer = resourceServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScopeEntity)) return false;
        ScopeEntity that = (ScopeEntity) o;
        // An entity whose id is null equals only itself, so two unsaved scopes never compare
        // equal.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals because such entities equal
        // only themselves.
        return id == null ? 0 : id.hashCode();
    }
}
