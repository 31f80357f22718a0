package org.keycloak.theme;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;
import freemarker.template.TemplateMethodModelEx;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.common.Version;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;

/**
 * Renders the FreeMarker templates of the themes ({@code theme/<name>/<type>/<template>} on the class path) and
 * formats their message texts.
 */
public final class FreeMarkerTemplates {

    private static final Configuration CONFIG = new Configuration(Configuration.VERSION_2_3_32);

    static {
        CONFIG.setClassLoaderForTemplateLoading(FreeMarkerTemplates.class.getClassLoader(), "theme");
        CONFIG.setDefaultEncoding("UTF-8");
        CONFIG.setLocalizedLookup(false);
        CONFIG.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        CONFIG.setLogTemplateExceptions(false);
    }

    private FreeMarkerTemplates() {
    }

    /** The realm's theme of the type (its {@code <type>Theme} setting), else the server's default one. */
    public static Theme theme(KeycloakSession session, RealmModel realm, Theme.Type type) {
        String name = realm.getAttribute(type.name().toLowerCase() + "Theme");
        Theme theme = name == null || name.isEmpty() ? null : session.theme().getTheme(name, type);
        return theme != null ? theme : session.theme().getTheme(type);
    }

    /**
     * The page of a console (admin or account): its {@code index.ftl}, which signs in through {@code /js/keycloak.js}
     * with the realm's console client and then calls the console's URL.
     */
    public static Response consolePage(KeycloakSession session, RealmModel realm, Theme.Type type, String clientId, URI consoleUrl) {
        URI base = session.getContext().getUri().getBaseUri();
        Theme theme = theme(session, realm, type);
        Map<String, Object> attributes = Map.of("authServerUrl", base.toString().replaceFirst("/$", ""), "realm", realm.getName(),
                "clientId", clientId, "consoleUrl", consoleUrl.toString(), "resourceUrl", UriBuilder.fromUri(base)
                        .path("resources/{version}/{type}/{theme}").build(Version.RESOURCES_VERSION, type.name().toLowerCase(), theme.getName())
                        .toString(),
                "msg", messageMethod(theme.getEnhancedMessages(realm, Locale.ENGLISH), Locale.ENGLISH));
        return Response.ok(render(theme, "index.ftl", attributes, Locale.ENGLISH), MediaType.TEXT_HTML_TYPE.withCharset("UTF-8")).build();
    }

    /** The template of the theme rendered with the attributes. */
    public static String render(Theme theme, String templateName, Map<String, Object> attributes, Locale locale) {
        String path = theme.getName() + "/" + theme.getType().name().toLowerCase() + "/" + templateName;
        try {
            StringWriter out = new StringWriter();
            CONFIG.getTemplate(path, locale).process(attributes, out);
            return out.toString();
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read the template " + path, e);
        } catch (TemplateException e) {
            throw new IllegalStateException("Could not render the template " + path, e);
        }
    }

    /** The text of a message (the key when there is none), its {@code {0}}... replaced by the parameters. */
    public static String message(Properties messages, Locale locale, String key, Object... parameters) {
        return new MessageFormat(messages.getProperty(key, key), locale).format(parameters);
    }

    /** The template method {@code msg(key, parameters...)}: {@link #message}, the parameters as strings. */
    public static TemplateMethodModelEx messageMethod(Properties messages, Locale locale) {
        return args -> message(messages, locale, args.get(0).toString(), args.subList(1, args.size()).stream().map(Object::toString).toArray());
    }
}
