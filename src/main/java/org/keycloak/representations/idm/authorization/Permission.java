/*
 * Holds one resource's granted permission as a plain Jackson bean. The resource id and name travel
 * as rsid and rsname, null fields are left out of written JSON, and unknown properties are skipped
 * when reading.
 */
package org.keycloak.representations.idm.authorization;

import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A granted permission as an RPT carries it: the resource, its granted scopes and claims.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission {

    /**
     * Read and written under the JSON name rsid only, as resourceName is under rsname; Java
     * callers keep the get/set names.
     */
    @JsonProperty("rsid")
    private String resourceId;
    @JsonProperty("rsname")
    private String resourceName;
    private Set<String> scopes;
    /**
     * Claim name to its values; when null the whole claims property is omitted from the JSON.
     */
    private Map<String, Set<String>> claims;

    /**
     * Jackson needs this no-argument constructor to build the bean before calling the setters.
     */
    public Permission() {
    }

    /**
     * Keeps the given set and map themselves, so later changes the caller makes to them show
     * through this permission.
     */
    public Permission(String resourceId, String resourceName, Set<String> scopes, Map<String, Set<String>> claims) {
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.scopes = scopes;
        this.claims = claims;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Map<String, Set<String>> getClaims() {
        return claims;
    }

    public void setClaims(Map<String, Set<String>> claims) {
        this.claims = claims;
    }
}
