package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Finds the themes: their resources and messages.
 */
public interface ThemeManager extends Provider {
}
