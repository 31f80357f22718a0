package org.keycloak.theme;

import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.keycloak.models.RealmModel;

/**
 * A theme of one type: its resources and its message texts.
 */
public interface Theme {

    enum Type {
        LOGIN, ACCOUNT, ADMIN, EMAIL, WELCOME, COMMON
    }

    String getName();

    Type getType();

    /** A resource of the theme, or null when it has none under that path. */
    InputStream getResourceAsStream(String path);

    /** The theme's messages in a locale, with those of English beneath them. */
    Properties getMessages(Locale locale);

    /** The theme's messages with the texts that the realm overrides for the locale above them. */
    Properties getEnhancedMessages(RealmModel realm, Locale locale);
}
