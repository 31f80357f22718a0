package org.keycloak.sessions;

import org.keycloak.provider.Provider;

/**
 * Keeps the authentication sessions: the state of a login while it is in progress.
 */
public interface AuthenticationSessionProvider extends Provider {
}
