/*
 * Holds an on/off flag, a resource string and a string-to-string map of scopes to permissions, all
 * read and written by Jackson through plain accessors. A null resource or map is left out of the
 * JSON, and unknown incoming keys are skipped.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Whether fine-grained admin permissions are enabled on an object: its resource and its permission per scope.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManagementPermissionReference {

    /**
     * A primitive, so it starts as false and is always written out; the non-null rule only drops
     * null fields.
     */
    private boolean enabled;
    private String resource;
    private Map<String, String> scopePermissions;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public Map<String, String> getScopePermissions() {
        return scopePermissions;
    }

    public void setScopePermissions(Map<String, String> scopePermissions) {
        this.scopePermissions = scopePermissions;
    }
}
