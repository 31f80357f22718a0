package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the realms.
 */
public interface RealmProvider extends Provider {
}
