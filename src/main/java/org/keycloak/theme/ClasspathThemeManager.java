/*
 * Resolves a theme by name and type to a directory on the classpath and returns an anonymous Theme
 * that reads through the class loader of this class. Resources are looked up in the type's own
 * directory and then in the theme's common type. Messages layer the language's bundle over the
 * English one, and enhanced messages add realm texts on top. The Factory builds a new, stateless
 * manager on each create call.
 */
package org.keycloak.theme;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.ThemeManager;
import org.keycloak.provider.ProviderFactory;

/**
 * The themes that the server holds in {@code theme/<name>/<type>/}: resources under {@code resources/}, message texts
 * in {@code messages/messages_<language>.properties}. A type's resources that it lacks come from the theme's
 * {@code common} type.
 */
public class ClasspathThemeManager implements ThemeManager {

    public static final String DEFAULT_THEME = "keycloak";

    @Override
    public Theme getTheme(Theme.Type type) {
        return getTheme(DEFAULT_THEME, type);
    }

    @Override
    public Theme getTheme(String name, Theme.Type type) {
        // The type's enum name is lowercased, so a name "keycloak" and a type named FOO give
        // "theme/keycloak/foo/".
        String root = "theme/" + name + "/" + type.name().toLowerCase() + "/";
        // Names holding ".." or "/" are refused before any lookup, which keeps the root one level
        // under theme/. A missing directory yields null, not an empty theme.
        if (name.contains("..") || name.contains("/") || classLoader().getResource(root) == null) {
            return null;
        }
        return new Theme() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public Type getType() {
                return type;
            }

            @Override
            public InputStream getResourceAsStream(String path) {
                // A path holding ".." returns null at once and is never looked up in either
                // location.
                if (path.contains("..")) {
                    return null;
                }
                InputStream resource = classLoader().getResourceAsStream(root + "resources/" + path);
                return resource != null ? resource
                        : classLoader().getResourceAsStream("theme/" + name + "/common/resources/" + path);
            }

            @Override
            public Properties getMessages(Locale locale) {
                Properties messages = new Properties();
                // English is loaded first so that keys missing from the language's file keep their
                // English text. An empty language or "en" loads only this file.
                load(messages, root + "messages/messages_en.properties");
                if (!locale.getLanguage().isEmpty() && !locale.getLanguage().equals("en")) {
                    load(messages, root + "messages/messages_" + locale.getLanguage() + ".properties");
                }
                return messages;
            }

            @Override
            public Properties getEnhancedMessages(RealmModel realm, Locale locale) {
                Properties messages = getMessages(locale);
                if (realm != null) {
                    // Realm texts override the bundles. The exact tag comes last, so with en-GB
                    // the realm's en-GB texts win over its en texts.
                    messages.putAll(realm.getRealmLocalizationTextsByLocale("en"));
                    messages.putAll(realm.getRealmLocalizationTextsByLocale(locale.toLanguageTag()));
                }
                return messages;
            }
        };
    }

    private static void load(Properties messages, String path) {
        // A missing file is skipped. A file is merged only after it has been fully read as UTF-8,
        // so a read failure leaves the messages unchanged.
        try (InputStream in = classLoader().getResourceAsStream(path)) {
            if (in != null) {
                Properties loaded = new Properties();
                loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                messages.putAll(loaded);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + path, e);
        }
    }

    private static ClassLoader classLoader() {
        return ClasspathThemeManager.class.getClassLoader();
    }

    @Override
    public void close() {
    }

    /** Creates the theme manager of a session. */
    public static class Factory implements ProviderFactory<ThemeManager> {

        @Override
        public ThemeManager create(KeycloakSession session) {
            return new ClasspathThemeManager();
        }

        @Override
        public String getId() {
            return "default";
        }
    }
}
