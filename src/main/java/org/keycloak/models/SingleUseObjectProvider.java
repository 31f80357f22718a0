package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Keeps objects that may be used once only, such as used action tokens and authorization codes.
 */
public interface SingleUseObjectProvider extends Provider {
}
