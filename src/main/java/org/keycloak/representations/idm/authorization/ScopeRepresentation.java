/*
 * Carries one authorization scope as a JSON-bound bean. Jackson writes only its non-null fields
 * and skips unknown properties when reading, and each getter returns the stored reference
 * unchanged.
 */
package org.keycloak.representations.idm.authorization;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A scope of a resource server; a plain JSON string is its name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScopeRepresentation {

    private String id;
    private String name;
    private String displayName;
    private String iconUri;
    /**
     * The linked policies and resources are full nested representations, not ids. They stay null
     * until set, so a scope sent without them produces no policies or resources keys.
     */
    private List<PolicyRepresentation> policies;
    private List<ResourceRepresentation> resources;

    /**
     * The no-argument constructor lets Jackson create the object before it calls the setters.
     */
    public ScopeRepresentation() {
    }

    /**
     * Sets only the name; id and every other field stay null.
     */
    public ScopeRepresentation(String name) {
        this.name = name;
    }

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

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public List<PolicyRepresentation> getPolicies() {
        return policies;
    }

    public void setPolicies(List<PolicyRepresentation> policies) {
        this.policies = policies;
    }

    public List<ResourceRepresentation> getResources() {
        return resources;
    }

    public void setResources(List<ResourceRepresentation> resources) {
        this.resources = resources;
    }
}
