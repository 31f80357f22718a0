package org.keycloak.representations.idm.authorization;

/**
 * How a resource server decides a request no permission applies to.
 */
public enum PolicyEnforcementMode {
    ENFORCING, PERMISSIVE, DISABLED
}
