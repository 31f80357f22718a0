package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Keeps the failed logins of users, for brute-force detection.
 */
public interface UserLoginFailureProvider extends Provider {
}
