package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the groups of the realms.
 */
public interface GroupProvider extends Provider {
}
