package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the users of the realms.
 */
public interface UserProvider extends Provider {
}
