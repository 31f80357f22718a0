package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Gives the keys of a realm: signing keys and their certificates.
 */
public interface KeyManager extends Provider {
}
