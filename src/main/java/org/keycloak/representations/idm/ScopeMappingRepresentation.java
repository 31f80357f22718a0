/*
 * Holds one scope mapping for JSON: a client or client scope name, plus the set of role names
 * mapped to it. Null fields are omitted when written, and unknown ones are ignored when read.
 */
package org.keycloak.representations.idm;

import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Roles in the scope of a client or of a client scope.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScopeMappingRepresentation {

    /**
     * Nothing here stops both client and clientScope, or neither, from being set. Readers must
     * check which one is non-null.
     */
    private String client;
    private String clientScope;
    /**
     * A Set, so a role name listed twice in the JSON is kept once.
     */
    private Set<String> roles;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClientScope() {
        return clientScope;
    }

    public void setClientScope(String clientScope) {
        this.clientScope = clientScope;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }
}
