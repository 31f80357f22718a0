/*
 * A plain JSON carrier for one admin event: when it happened, the realm, who acted through a
 * nested AuthDetailsRepresentation, the operation and resource touched, the resource's
 * representation and any error. With NON_NULL, unset object fields are left out of the JSON.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An admin event.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdminEventRepresentation {

    /**
     * A primitive long is never null, so time is always written, as 0 when unset.
     */
    protected long time;
    protected String realmId;
    protected AuthDetailsRepresentation authDetails;
    protected String operationType;
    protected String resourceType;
    protected String resourcePath;
    /**
     * Kept as a String, not a parsed object, so its content is written as one string value.
     */
    protected String representation;
    protected String error;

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

    public AuthDetailsRepresentation getAuthDetails() {
        return authDetails;
    }

    public void setAuthDetails(AuthDetailsRepresentation authDetails) {
        this.authDetails = authDetails;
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
