/*
 * Wraps a realm's client policies in one JSON object. The list starts out empty, so a new instance
 * writes "policies" as an empty array instead of leaving the key out.
 */
package org.keycloak.representations.idm;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The client policies of a realm.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientPoliciesRepresentation {

    private List<ClientPolicyRepresentation> policies = new ArrayList<>();

    public List<ClientPolicyRepresentation> getPolicies() {
        return policies;
    }

    /**
     * Keeps the caller's list itself, not a copy. Passing null drops "policies" from the output
     * under NON_NULL.
     */
    public void setPolicies(List<ClientPolicyRepresentation> policies) {
        this.policies = policies;
    }
}
