/*
 * Adds to the ID token claims the allowed origins, realm roles, per-client roles and scope, each
 * bound to its JSON claim name. The nested Access holds one role set, and addAccess and addRole
 * create the map, the Access and the set when missing, so callers can build the roles step by step
 * without null checks.
 */
package org.keycloak.representations;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An OAuth 2.0 access token as Keycloak issues it: the identity claims, the roles by realm and client, the scope.
 */
public class AccessToken extends IDToken {

    /** The roles of one realm or client. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Access {

        @JsonProperty("roles")
        protected Set<String> roles;

        public Set<String> getRoles() {
            return roles;
        }

        public Access roles(Set<String> roles) {
            this.roles = roles;
            return this;
        }

        /**
         * The lazily made TreeSet keeps roles sorted and drops duplicates; a set given through
         * roles is used as it is.
         */
        public Access addRole(String role) {
            if (roles == null) {
                roles = new TreeSet<>();
            }
            roles.add(role);
            return this;
        }

        public boolean isUserInRole(String role) {
            // Gives false when no role was ever set, rather than failing on the null set.
            return roles != null && roles.contains(role);
        }
    }

    @JsonProperty("allowed-origins")
    protected Set<String> allowedOrigins;
    @JsonProperty("realm_access")
    protected Access realmAccess;
    @JsonProperty("resource_access")
    protected Map<String, Access> resourceAccess;
    @JsonProperty("scope")
    protected String scope;

    public Set<String> getAllowedOrigins() {
        return allowedOrigins;
    }

    public void setAllowedOrigins(Set<String> allowedOrigins) {
        this.allowedOrigins = allowedOrigins;
    }

    public Access getRealmAccess() {
        return realmAccess;
    }

    public void setRealmAccess(Access realmAccess) {
        this.realmAccess = realmAccess;
    }

    public Map<String, Access> getResourceAccess() {
        return resourceAccess;
    }

    /**
     * Ignored by JSON binding so this lookup is not read as a property; returns null when the map
     * or the client's entry is missing.
     */
    @JsonIgnore
    public Access getResourceAccess(String clientId) {
        return resourceAccess == null ? null : resourceAccess.get(clientId);
    }

    /** The roles of a client, created when missing. */
    public Access addAccess(String clientId) {
        if (resourceAccess == null) {
            resourceAccess = new HashMap<>();
        }
        // Reuses an existing entry, so addAccess("app").addRole("b") then
        // addAccess("app").addRole("a") leaves one Access with roles [a, b].
        return resourceAccess.computeIfAbsent(clientId, id -> new Access());
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
