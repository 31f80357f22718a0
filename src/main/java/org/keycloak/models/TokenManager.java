package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Signs, encodes and decodes the tokens of a realm.
 */
public interface TokenManager extends Provider {
}
