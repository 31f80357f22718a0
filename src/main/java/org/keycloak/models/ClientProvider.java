package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the clients of the realms.
 */
public interface ClientProvider extends Provider {
}
