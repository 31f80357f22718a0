/*
 * Maps a protected resource to a row of RESOURCE_SERVER_RESOURCE, linked to its server by
 * RESOURCE_SERVER_ID, with its URIs in RESOURCE_URIS, its scopes through the RESOURCE_SCOPE join
 * table and its attributes as separate entities that point back at it. Identity is the ID column
 * alone: equals and hashCode read only that, and PolicyEvaluator relies on it when it matches
 * permission tickets and permissions to a resource.
 */
package org.keycloak.authorization.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * A protected resource of a resource server.
 */
@Entity
@Table(name = "RESOURCE_SERVER_RESOURCE")
public class ResourceEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DISPLAY_NAME")
    protected String displayName;

    @Column(name = "TYPE")
    protected String type;

    @Column(name = "ICON_URI")
    protected String iconUri;

    /**
     * PolicyEvaluator compares this with the requesting user's id, and a match grants every scope
     * of the resource.
     */
    @Column(name = "OWNER")
    protected String owner;

    @Column(name = "OWNER_MANAGED_ACCESS")
    protected boolean ownerManagedAccess;

    /**
     * Loaded lazily, so this may hold a ResourceServerEntity subclass whose accessors answer
     * through an interceptor rather than from its own fields.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_SERVER_ID")
    protected ResourceServerEntity resourceServer;

    @ElementCollection
    @Column(name = "VAL")
    @CollectionTable(name = "RESOURCE_URIS", joinColumns = @JoinColumn(name = "RESOURCE_ID"))
    protected Set<String> uris = new HashSet<>();

    /**
     * Owning side of the link: removing a scope from this set deletes only its RESOURCE_SCOPE row,
     * not the scope itself.
     */
    @ManyToMany
    @JoinTable(name = "RESOURCE_SCOPE", joinColumns = @JoinColumn(name = "RESOURCE_ID"), inverseJoinColumns = @JoinColumn(name = "SCOPE_ID"))
    protected Set<ScopeEntity> scopes = new HashSet<>();

    /**
     * Removing an attribute from this set, or removing the resource, deletes the attribute rows as
     * well.
     */
    @OneToMany(mappedBy = "resource", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ResourceAttributeEntity> attributes = new HashSet<>();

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isOwnerManagedAccess() {
        return ownerManagedAccess;
    }

    public void setOwnerManagedAccess(boolean ownerManagedAccess) {
        this.ownerManagedAccess = ownerManagedAccess;
    }

    public ResourceServerEntity getResourceServer() {
        return resourceServer;
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        this.resourceServer = resourceServer;
    }

    public Set<String> getUris() {
        return uris;
    }

    public void setUris(Set<String> uris) {
        this.uris = uris;
    }

    public Set<ScopeEntity> getScopes() {
        return scopes;
    }

    public void setScopes(Set<ScopeEntity> scopes) {
        this.scopes = scopes;
    }

    public Set<ResourceAttributeEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(Set<ResourceAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof test rather than a class comparison lets a lazily loaded subclass instance
        // equal the plain entity with the same id.
        if (!(o instanceof ResourceEntity)) return false;
        ResourceEntity that = (ResourceEntity) o;
        // Reads the other side through getId rather than its field, so a proxy that answers
        // through its interceptor still compares by its real id. Two entities with null ids are
        // unequal unless they are the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Agrees with equals, and a null id hashes to 0. Setting the id after the entity has gone
        // into a HashSet or HashMap leaves it filed under the old hash.
        return id == null ? 0 : id.hashCode();
    }
}
