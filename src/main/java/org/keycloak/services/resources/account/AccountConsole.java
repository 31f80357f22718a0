/*
 * Serves the account console page of a realm to browsers and redirects index.html to the console's
 * root. Both use accountUri, which builds the server's base URI plus realms/{realm}/account/ with
 * the realm name filled into the template. The page is rendered by FreeMarkerTemplates.consolePage
 * with the account theme type and the account-console client id.
 */
package org.keycloak.services.resources.account;

import java.net.URI;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

/**
 * The account console's page: it signs in with the realm's {@code account-console} client and edits the user's
 * profile through the account API.
 */
public class AccountConsole {

    /**
     * Client id that the console page is rendered for.
     */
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
        return FreeMarkerTemplates.consolePage(session, realm, Theme.Type.ACCOUNT, ACCOUNT_CONSOLE_CLIENT_ID, accountUri());
    }

    @GET
    @Path("index.html")
    public Response getIndexHtmlRedirect() {
        return Response.status(Response.Status.FOUND).location(accountUri()).build();
    }

    private URI accountUri() {
        // UriBuilder encodes the realm name as it fills the template, e.g. my realm becomes
        // my%20realm.
        return UriBuilder.fromUri(session.getContext().getUri().getBaseUri()).path("realms/{realm}/account/")
                .build(realm.getName());
    }
}
