/*
 * Carries one permission ticket as JSON. It holds owner, resource, scope and requester fields,
 * separate name fields for each, a granted flag and a policy string. All are independent getter
 * and setter pairs. Nothing here derives one field from another or keeps related fields
 * consistent. Nulls are omitted on output, and unknown keys are skipped on input.
 */
package org.keycloak.representations.idm.authorization;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A permission ticket: a requester asking, or granted, a scope of a user's resource.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionTicketRepresentation {

    private String id;
    private String owner;
    private String resource;
    private String scope;
    /**
     * Primitive, so a missing key reads as false. Because it is never null it is always written,
     * so reading {} and writing it back yields "granted":false.
     */
    private boolean granted;
    /**
     * scopeName, resourceName, ownerName and requesterName are stored apart from scope, resource,
     * owner and requester. Setting one field of a pair leaves the other unchanged.
     */
    private String scopeName;
    private String resourceName;
    private String requester;
    private String ownerName;
    private String requesterName;
    /**
     * A plain string, omitted when null. Nothing here checks its value.
     */
    private String policy;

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

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isGranted() {
        return granted;
    }

    /**
     * Only true or false can be stored. Unlike the boxed flags elsewhere, there is no unset state.
     */
    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
