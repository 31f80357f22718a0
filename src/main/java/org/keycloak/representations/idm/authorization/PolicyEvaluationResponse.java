/*
 * Holds an evaluation result as a tree for JSON output. The top level lists per-resource results,
 * each with its scopes, allowed and denied scopes, and a list of policy results. Each policy
 * result may nest the results of its associated policies to any depth. Null fields are omitted
 * when written. These classes have no ignoreUnknown, so reading unknown keys depends on the
 * mapper's settings. The top level also carries an entitlements flag, a status string and an
 * AccessToken.
 */
package org.keycloak.representations.idm.authorization;

import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.keycloak.representations.AccessToken;

/**
 * The admin console's evaluation result: per resource its granted and denied scopes and the decisions of its policies.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PolicyEvaluationResponse {

    private List<EvaluationResultRepresentation> results;
    /**
     * Primitive, so it is always written and defaults to false.
     */
    private boolean entitlements;
    /**
     * A free string. No enum limits which values it can hold.
     */
    private String status;
    /**
     * A nested token object, written inline and omitted when null.
     */
    private AccessToken rpt;

    public List<EvaluationResultRepresentation> getResults() {
        return results;
    }

    public void setResults(List<EvaluationResultRepresentation> results) {
        this.results = results;
    }

    public boolean isEntitlements() {
        return entitlements;
    }

    public void setEntitlements(boolean entitlements) {
        this.entitlements = entitlements;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AccessToken getRpt() {
        return rpt;
    }

    public void setRpt(AccessToken rpt) {
        this.rpt = rpt;
    }

    /** The decision on one resource; status is PERMIT or DENY. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class EvaluationResultRepresentation {

        private ResourceRepresentation resource;
        /**
         * scopes, allowedScopes and deniedScopes are three separate lists. Nothing here derives
         * the allowed or denied lists from scopes, so a caller fills each one.
         */
        private List<ScopeRepresentation> scopes;
        private List<PolicyResultRepresentation> policies;
        /**
         * A plain string, so nothing here enforces the PERMIT or DENY values.
         */
        private String status;
        /**
         * Null and empty differ: a null list is omitted, while an empty one is written as [].
         */
        private List<ScopeRepresentation> allowedScopes;
        private List<ScopeRepresentation> deniedScopes;

        public ResourceRepresentation getResource() {
            return resource;
        }

        public void setResource(ResourceRepresentation resource) {
            this.resource = resource;
        }

        public List<ScopeRepresentation> getScopes() {
            return scopes;
        }

        public void setScopes(List<ScopeRepresentation> scopes) {
            this.scopes = scopes;
        }

        public List<PolicyResultRepresentation> getPolicies() {
            return policies;
        }

        public void setPolicies(List<PolicyResultRepresentation> policies) {
            this.policies = policies;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ScopeRepresentation> getAllowedScopes() {
            return allowedScopes;
        }

        public void setAllowedScopes(List<ScopeRepresentation> allowedScopes) {
            this.allowedScopes = allowedScopes;
        }

        public List<ScopeRepresentation> getDeniedScopes() {
            return deniedScopes;
        }

        public void setDeniedScopes(List<ScopeRepresentation> deniedScopes) {
            this.deniedScopes = deniedScopes;
        }
    }

    /** The decision of one policy or permission, with those of its associated policies. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class PolicyResultRepresentation {

        /**
         * The full policy object, so its extra type-specific keys are written here too.
         */
        private PolicyRepresentation policy;
        private String status;
        /**
         * Same type as the enclosing class, so results nest. For example, a permission with two
         * associated policies gives one node whose list holds two nodes, and each of those may
         * hold its own list.
         */
        private List<PolicyResultRepresentation> associatedPolicies;
        /**
         * A Set, so a scope name appears at most once per policy result.
         */
        private Set<String> scopes;

        public PolicyRepresentation getPolicy() {
            return policy;
        }

        public void setPolicy(PolicyRepresentation policy) {
            this.policy = policy;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<PolicyResultRepresentation> getAssociatedPolicies() {
            return associatedPolicies;
        }

        public void setAssociatedPolicies(List<PolicyResultRepresentation> associatedPolicies) {
            this.associatedPolicies = associatedPolicies;
        }

        public Set<String> getScopes() {
            return scopes;
        }

        public void setScopes(Set<String> scopes) {
            this.scopes = scopes;
        }
    }
}
