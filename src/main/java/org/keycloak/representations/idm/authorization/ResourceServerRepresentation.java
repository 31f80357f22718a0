/*
 * Carries a client's authorization settings as JSON. In exported form it also holds resources,
 * policies and scopes as nested lists of the other representations here. Enforcement mode and
 * decision strategy are enums written by constant name, and the remote management flag is
 * primitive. Nulls are omitted on output and unknown keys skipped on input, so a settings-only
 * object simply lacks the three lists.
 */
package org.keycloak.representations.idm.authorization;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The authorization settings of a client; the export also carries its resources, policies and scopes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceServerRepresentation {

    private String id;
    private String clientId;
    private String name;
    /**
     * Primitive, so it reads as false when absent and is always written.
     */
    private boolean allowRemoteResourceManagement;
    /**
     * Null when absent, and then omitted. An unrecognized constant name fails reading under
     * default Jackson settings.
     */
    private PolicyEnforcementMode policyEnforcementMode;
    private DecisionStrategy decisionStrategy;
    /**
     * The three lists are independent. Nothing here checks that names used inside a policy match
     * entries in resources or scopes.
     */
    private List<ResourceRepresentation> resources;
    /**
     * Each policy keeps its type-specific keys in its own other map, so they survive an export and
     * re-import through this list.
     */
    private List<PolicyRepresentation> policies;
    private List<ScopeRepresentation> scopes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAllowRemoteResourceManagement() {
        return allowRemoteResourceManagement;
    }

    public void setAllowRemoteResourceManagement(boolean allowRemoteResourceManagement) {
        this.allowRemoteResourceManagement = allowRemoteResourceManagement;
    }

    public PolicyEnforcementMode getPolicyEnforcementMode() {
        return policyEnforcementMode;
    }

    public void setPolicyEnforcementMode(PolicyEnforcementMode policyEnforcementMode) {
        this.policyEnforcementMode = policyEnforcementMode;
    }

    public DecisionStrategy getDecisionStrategy() {
        return decisionStrategy;
    }

    public void setDecisionStrategy(DecisionStrategy decisionStrategy) {
        this.decisionStrategy = decisionStrategy;
    }

    public List<ResourceRepresentation> getResources() {
        return resources;
    }

    public void setResources(List<ResourceRepresentation> resources) {
        this.resources = resources;
    }

    public List<PolicyRepresentation> getPolicies() {
        return policies;
    }

    public void setPolicies(List<PolicyRepresentation> policies) {
        this.policies = policies;
    }

    public List<ScopeRepresentation> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopeRepresentation> scopes) {
        this.scopes = scopes;
    }
}
