/*
 * Models the body of a permission request as JSON. Three fields carry @JsonProperty snake_case
 * names, which Jackson links to the getter and setter of the same property, while claims keeps its
 * Java name. Nulls are omitted on output, and unknown keys are skipped on input.
 */
package org.keycloak.representations.idm.authorization;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A resource server's request for a permission ticket: a resource, its scopes and claims.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionRequest {

    /**
     * Read and written under resource_id, not resourceId.
     */
    @JsonProperty("resource_id")
    private String resourceId;
    /**
     * The JSON name resource_scopes differs from the Java name. For example,
     * {"resource_scopes":["view"]} fills this set with one entry, and repeats collapse.
     */
    @JsonProperty("resource_scopes")
    private Set<String> scopes;
    @JsonProperty("resource_server_id")
    private String resourceServerId;
    /**
     * No annotation, so the JSON key is claims. Each claim name maps to a list, so one claim can
     * carry several values.
     */
    private Map<String, List<String>> claims;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }

    public String getResourceServerId() {
        return resourceServerId;
    }

    public void setResourceServerId(String resourceServerId) {
        this.resourceServerId = resourceServerId;
    }

    public Map<String, List<String>> getClaims() {
        return claims;
    }

    public void setClaims(Map<String, List<String>> claims) {
        this.claims = claims;
    }
}
