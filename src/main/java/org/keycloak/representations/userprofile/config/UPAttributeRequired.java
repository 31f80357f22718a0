package org.keycloak.representations.userprofile.config;

import java.util.HashSet;
import java.util.Set;

/**
 * For whom an attribute is required: the roles ({@code admin}, {@code user}) and the client scopes.
 */
public class UPAttributeRequired {

    private Set<String> roles = new HashSet<>();
    private Set<String> scopes = new HashSet<>();

    public UPAttributeRequired() {
    }

    public UPAttributeRequired(Set<String> roles, Set<String> scopes) {
        this.roles = roles;
        this.scopes = scopes;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }
}
