/*
 * Maps one row of ADMIN_EVENT_ENTITY to plain fields. JpaEventStoreProvider copies an AdminEvent
 * into it before persisting, flattening the auth details into four columns, and copies each row
 * back into a new AdminEvent when querying. Identity rests on the id alone.
 */
package org.keycloak.events.jpa;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A stored admin event.
 */
@Entity
@Table(name = "ADMIN_EVENT_ENTITY")
public class AdminEventEntity {
    /**
     * Primary key, taken from the event's id; equals and hashCode rely on it.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Primitive, so an unset time reads as 0; admin event queries filter on it and sort newest
     * first.
     */
    @Column(name = "ADMIN_EVENT_TIME")
    protected long time;

    @Column(name = "REALM_ID")
    protected String realmId;

    /**
     * Holds an OperationType constant name; reading back uses valueOf, which throws
     * IllegalArgumentException for a name the enum lacks.
     */
    @Column(name = "OPERATION_TYPE")
    protected String operationType;

    /**
     * A ResourceType constant name, or null when the event had no resource type.
     */
    @Column(name = "RESOURCE_TYPE")
    protected String resourceType;

    @Column(name = "AUTH_REALM_ID")
    protected String authRealmId;

    @Column(name = "AUTH_CLIENT_ID")
    protected String authClientId;

    @Column(name = "AUTH_USER_ID")
    protected String authUserId;

    @Column(name = "AUTH_IP_ADDRESS")
    protected String authIpAddress;

    /**
     * Admin event queries match this column with like, after turning each '*' in the filter into
     * '%'.
     */
    @Column(name = "RESOURCE_PATH")
    protected String resourcePath;

    /**
     * Null whenever the event was stored without its representation.
     */
    @Column(name = "REPRESENTATION")
    protected String representation;

    @Column(name = "ERROR")
    protected String error;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getAuthRealmId() {
        return authRealmId;
    }

    public void setAuthRealmId(String authRealmId) {
        this.authRealmId = authRealmId;
    }

    public String getAuthClientId() {
        return authClientId;
    }

    public void setAuthClientId(String authClientId) {
        this.authClientId = authClientId;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getAuthIpAddress() {
        return authIpAddress;
    }

    public void setAuthIpAddress(String authIpAddress) {
        this.authIpAddress = authIpAddress;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getRepresentation() {
        return representation;
    }

    public void setRepresentation(String representation) {
        this.representation = representation;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdminEventEntity)) return false;
        AdminEventEntity that = (AdminEventEntity) o;
        // An entity whose id is null equals only itself. The other side's id is read through
        // getId, so a proxy answers through its own accessor.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which stays consistent with equals: equal entities share an id
        // and therefore a hash.
        return id == null ? 0 : id.hashCode();
    }
}
