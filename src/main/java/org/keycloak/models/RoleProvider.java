package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the realm and client roles.
 */
public interface RoleProvider extends Provider {
}
