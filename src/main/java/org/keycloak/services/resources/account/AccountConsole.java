package org.keycloak.services.resources.account;

import java.net.URI;
import java.util.Locale;
import java.util.Map;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.common.Version;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

/**
 * The account console's page: it signs in with the realm's {@code account-console} client and edits the user's
 * profile through the account API.
 */
public class AccountConsole {

    public static final String ACCOUNT_CONSOLE_CLIENT_ID = "account-console";

    private final KeycloakSession session;
    private final RealmModel realm;

    public AccountConsole(KeycloakSession session, RealmModel realm) {
        this.session = session;
        this.realm = realm;
    }

    @GET
    @Path("/")
    @Produces(MediaType.TEXT_HTML)
    public Response getMainPage() {
        URI base = session.getContext().getUri().getBaseUri();
        Theme theme = FreeMarkerTemplates.theme(session, realm, Theme.Type.ACCOUNT);
        Map<String, Object> attributes = Map.of("authServerUrl", base.toString().replaceFirst("/$", ""),
                "realm", realm.getName(), "clientId", ACCOUNT_CONSOLE_CLIENT_ID, "accountUrl", accountUri().toString(),
                "resourceUrl", UriBuilder.fromUri(base).path("resources/{version}/account/{theme}")
                        .build(Version.RESOURCES_VERSION, theme.getName()).toString(),
                "msg", FreeMarkerTemplates.messageMethod(theme.getEnhancedMessages(realm, Locale.ENGLISH), Locale.ENGLISH));
        return Response.ok(FreeMarkerTemplates.render(theme, "index.ftl", attributes, Locale.ENGLISH),
                MediaType.TEXT_HTML_TYPE.withCharset("UTF-8")).build();
    }

    @GET
    @Path("index.html")
    public Response getIndexHtmlRedirect() {
        return Response.status(Response.Status.FOUND).location(accountUri()).build();
    }

    private URI accountUri() {
        return UriBuilder.fromUri(session.getContext().getUri().getBaseUri()).path("realms/{realm}/account/")
                .build(realm.getName());
    }
}
