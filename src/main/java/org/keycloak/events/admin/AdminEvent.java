/*
 * A plain mutable holder with a getter and setter per field and no checks, so any value, including
 * null, is accepted.
 */
package org.keycloak.events.admin;

/**
 * A change made through the admin API: when (milliseconds), in which realm, by whom, what on which resource path,
 * and the representation sent (JSON).
 */
public class AdminEvent {

    private String id;
    /**
     * Primitive, so it stays 0 until setTime is called.
     */
    private long time;
    private String realmId;
    /**
     * EventStoreProvider.getAdminEvents filters on the token's realm, client, user and IP address
     * taken from this.
     */
    private AuthDetails authDetails;
    /**
     * One of CREATE, UPDATE, DELETE or ACTION, or null while unset.
     */
    private OperationType operationType;
    private ResourceType resourceType;
    private String resourcePath;
    /**
     * Null unless set; the store keeps it only when onEvent(AdminEvent, boolean) is called with
     * true.
     */
    private String representation;
    private String error;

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

    public AuthDetails getAuthDetails() {
        return authDetails;
    }

    public void setAuthDetails(AuthDetails authDetails) {
        this.authDetails = authDetails;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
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
}
