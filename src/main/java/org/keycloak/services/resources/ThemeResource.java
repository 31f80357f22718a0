/*
 * Serves static files of themes and, as JSON, the message texts of a realm's theme, plus a CORS
 * preflight for those texts. Both lookups go through theme(), which turns the path's theme type
 * into a Theme.Type and picks the named theme, or the default one of that type when no name is
 * given. Static files are served only under the current resources version, with a 30-day cache and
 * a content type chosen from the file extension. Message texts are sent with
 * Access-Control-Allow-Origin * so pages on any origin may read them.
 */
package org.keycloak.services.resources;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import com.fasterxml.jackson.annotation.JsonInclude;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.common.Version;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.theme.Theme;

/**
 * The resources and messages of the themes, under {@code /resources}.
 */
@Path("/resources")
public class ThemeResource {

    /**
     * File extension to content type; an extension not listed here, including one in another case
     * such as PNG, is served as application/octet-stream.
     */
    private static final Map<String, String> CONTENT_TYPES = Map.of("css", "text/css", "js", "application/javascript",
            "html", "text/html", "svg", "image/svg+xml", "png", "image/png", "ico", "image/x-icon", "json", "application/json",
            "woff2", "font/woff2");

    /**
     * Not set in this class; WelcomeResource fills it in directly before calling getResource.
     */
    protected KeycloakSession session;

    /** A resource of a theme, under the current resources version; cached by browsers for a month. */
    @GET
    @Path("/{version}/{themeType}/{themeName}/{path:.*}")
    public Response getResource(@PathParam("version") String version, @PathParam("themeType") String themeType,
            @PathParam("themeName") String themeName, @PathParam("path") String path) {
        // A request under any other version string gets 404 instead of a file, so each resources
        // version has its own cacheable URLs.
        Theme theme = Version.RESOURCES_VERSION.equals(version) ? theme(themeName, themeType) : null;
        InputStream resource = theme == null ? null : theme.getResourceAsStream(path);
        if (resource == null) {
            throw new NotFoundException("Resource not found");
        }
        CacheControl cacheControl = new CacheControl();
        // 2592000 seconds is 30 days.
        cacheControl.setMaxAge(2592000);
        // Text after the last dot, e.g. img/logo.png gives png; a path without a dot yields the
        // whole path, which is not in the map.
        String extension = path.substring(path.lastIndexOf('.') + 1);
        return Response.ok(resource, CONTENT_TYPES.getOrDefault(extension, MediaType.APPLICATION_OCTET_STREAM)).cacheControl(cacheControl).build();
    }

    /** The message texts of a theme in a locale, with those that the realm overrides; {@code source} tells which is which. */
    @GET
    @Path("/{realm}/{themeType}/{locale}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getLocalizationTexts(@PathParam("realm") String realmName, @PathParam("themeType") String themeType,
            @PathParam("locale") String localeString, @QueryParam("theme") String themeName, @QueryParam("source") Boolean showSource) {
        RealmModel realm = session.realms().getRealmByName(realmName);
        if (realm == null) {
            throw new NotFoundException("Realm not found");
        }
        session.getContext().setRealm(realm);
        Theme theme = theme(themeName, themeType);
        if (theme == null) {
            throw new NotFoundException("Theme not found");
        }
        Locale locale = Locale.forLanguageTag(localeString);
        // A TreeMap sorts the keys, so the JSON list comes out in key order.
        Map<String, String> messages = new TreeMap<>();
        // The enhanced messages include the realm's overrides; the casts expect every key and
        // value to be a String.
        theme.getEnhancedMessages(realm, locale).forEach((key, value) -> messages.put((String) key, (String) value));
        // The theme's own texts are loaded only when source=true; otherwise each source stays null
        // and is left out of the JSON.
        Properties themeMessages = Boolean.TRUE.equals(showSource) ? theme.getMessages(locale) : null;
        List<KeySource> result = new ArrayList<>();
        // A text equal to the theme's own text is marked THEME, any other text REALM; e.g. theme
        // "Sign in" overridden by the realm with "Log in" gives REALM.
        messages.forEach((key, value) -> result.add(new KeySource(key, value,
                themeMessages == null ? null : value.equals(themeMessages.get(key)) ? "THEME" : "REALM")));
        return Response.ok(result).header("Access-Control-Allow-Origin", "*").build();
    }

    @OPTIONS
    @Path("/{realm}/{themeType}/{locale}")
    public Response localizationTextPreflight() {
        return Response.ok().header("Access-Control-Allow-Origin", "*").header("Access-Control-Allow-Methods", "GET, OPTIONS")
                .header("Access-Control-Allow-Headers", "Origin, Accept, X-Requested-With, Content-Type, Authorization")
                .header("Access-Control-Max-Age", "3600").build();
    }

    private Theme theme(String themeName, String themeType) {
        Theme.Type type;
        try {
            // The path segment is upper-cased to match the enum, e.g. login gives LOGIN; an
            // unknown type yields null, which the callers turn into 404.
            type = Theme.Type.valueOf(themeType.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Without a theme name, the default theme of the type is used.
        return themeName == null ? session.theme().getTheme(type) : session.theme().getTheme(themeName, type);
    }

    /** A message text, and where it comes from: the theme or the realm. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class KeySource {
        private final String key;
        private final String value;
        private final String source;

        public KeySource(String key, String value, String source) {
            this.key = key;
            this.value = value;
            this.source = source;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getSource() {
            return source;
        }
    }
}
