package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the client scopes of the realms.
 */
public interface ClientScopeProvider extends Provider {
}
