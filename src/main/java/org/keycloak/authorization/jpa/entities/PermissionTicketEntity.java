/*
 * Maps one row of RESOURCE_SERVER_PERM_TICKET to an object with plain columns for owner, requester
 * and two timestamps, and lazy many-to-one links to a resource, a scope, a resource server and a
 * policy. Identity comes only from the id, which equals and hashCode both use.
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
 * A request of a user for access to a resource or scope, and its grant.
 */
@Entity
@Table(name = "RESOURCE_SERVER_PERM_TICKET")
public class PermissionTicketEntity {
    /**
     * The primary key and the only field that equals and hashCode look at, so set it before
     * relying on either.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "OWNER")
    protected String owner;

    @Column(name = "REQUESTER")
    protected String requester;

    @Column(name = "CREATED_TIMESTAMP")
    protected Long createdTimestamp;

    @Column(name = "GRANTED_TIMESTAMP")
    protected Long grantedTimestamp;

    /**
     * With LAZY fetching, this link and the three below are loaded on first access rather than
     * with the ticket row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_ID")
    protected ResourceEntity resource;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SCOPE_ID")
    protected ScopeEntity scope;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_SERVER_ID")
    protected ResourceServerEntity resourceServer;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "POLICY_ID")
    protected PolicyEntity policy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public Long getGrantedTimestamp() {
        return grantedTimestamp;
    }

    public void setGrantedTimestamp(Long grantedTimestamp) {
        this.grantedTimestamp = grantedTimestamp;
    }

    public ResourceEntity getResource() {
        return resource;
    }

    public void setResource(ResourceEntity resource) {
        this.resource = resource;
    }

    public ScopeEntity getScope() {
        return scope;
    }

    public void setScope(ScopeEntity scope) {
        this.scope = scope;
    }

    public ResourceServerEntity getResourceServer() {
        return resourceServer;
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        this.resourceServer = resourceServer;
    }

    public PolicyEntity getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyEntity policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof test rather than a class comparison lets subclass instances match, and
        // that.getId() is read through the getter so a subclass that overrides it supplies the id.
        if (!(o instanceof PermissionTicketEntity)) return false;
        PermissionTicketEntity that = (PermissionTicketEntity) o;
        // While this entity has no id, it equals only itself: the same-instance check above is the
        // only way to return true.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Without an id the hash is 0; once the id is set it becomes the id's hash, matching
        // equals.
        return id == null ? 0 : id.hashCode();
    }
}
