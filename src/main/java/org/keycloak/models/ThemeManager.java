package org.keycloak.models;

import org.keycloak.provider.Provider;
import org.keycloak.theme.Theme;

/**
 * Finds the themes: their resources and messages.
 */
public interface ThemeManager extends Provider {

    /** The server's default theme of a type. */
    Theme getTheme(Theme.Type type);

    /** The named theme of a type, or null when there is none. */
    Theme getTheme(String name, Theme.Type type);
}
