package org.keycloak.policy;

import java.util.Locale;
import java.util.Properties;

import org.keycloak.theme.ClasspathThemeManager;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

/**
 * A password policy rule that a password breaks: the key of its message in the login theme and the message's
 * parameters.
 */
public record PolicyError(String message, Object... parameters) {

    private static final Properties MESSAGES = new ClasspathThemeManager().getTheme(Theme.Type.LOGIN).getMessages(Locale.ENGLISH);

    /** The English text, e.g. "Invalid password: minimum length 8.". */
    public String description() {
        return FreeMarkerTemplates.message(MESSAGES, Locale.ENGLISH, message, parameters);
    }
}
