/*
 * Holds an evaluation request for JSON: context attributes, resources, a client and user, role ids
 * and an entitlements flag. Each field has its own getter and setter, and none is validated. Nulls
 * are omitted on output, and unknown keys are skipped on input.
 */
package org.keycloak.representations.idm.authorization;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The admin console's evaluation request: an identity (user or client, extra roles), context attributes and resources.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyEvaluationRequest {

    /**
     * Two levels of string maps. For example, {"k":{"a":"b"}} gives context.get("k").get("a")
     * equal to "b".
     */
    private Map<String, Map<String, String>> context;
    /**
     * Full resource objects rather than ids, written inline.
     */
    private List<ResourceRepresentation> resources;
    private String clientId;
    private String userId;
    /**
     * A List, so repeats and order are kept as given.
     */
    private List<String> roleIds;
    /**
     * Primitive, so it reads as false when the key is absent and is always written, even under
     * NON_NULL.
     */
    private boolean entitlements;

    public Map<String, Map<String, String>> getContext() {
        return context;
    }

    public void setContext(Map<String, Map<String, String>> context) {
        this.context = context;
    }

    public List<ResourceRepresentation> getResources() {
        return resources;
    }

    public void setResources(List<ResourceRepresentation> resources) {
        this.resources = resources;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }

    public boolean isEntitlements() {
        return entitlements;
    }

    public void setEntitlements(boolean entitlements) {
        this.entitlements = entitlements;
    }
}
