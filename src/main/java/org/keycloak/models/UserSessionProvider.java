package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Keeps the user sessions and their client sessions.
 */
public interface UserSessionProvider extends Provider {
}
