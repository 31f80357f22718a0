/*
 * Routes requests under /admin: redirects to the master realm's console, finds a realm's console
 * by name, and gives the realms and serverinfo subresources an admin authenticated by bearer
 * token. OPTIONS requests to those subresources get preflight handlers instead, as CORS preflights
 * carry no token. authenticateRealmAdminRequest is shared with AdminConsole's whoami and sets the
 * session's realm as it goes.
 */
package org.keycloak.services.resources.admin;

import java.net.URI;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import org.keycloak.jose.jws.JWSInput;
import org.keycloak.jose.jws.JWSInputException;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.services.resources.admin.info.ServerInfoAdminResource;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * The root of the admin API and console, under {@code /admin}.
 */
@Path("/admin")
public class AdminRoot {

    /**
     * Never assigned in this class, yet every method reads it, so it must be set before a request
     * is routed here.
     */
    protected KeycloakSession session;

    /** Sends the browser to the master realm's admin console. */
    @GET
    public Response masterRealmAdminConsoleRedirect() {
        // Builds admin/{realm}/console/ on the request's base URI with the master realm's name,
        // keeping the host and context path the client used.
        return Response.status(Response.Status.FOUND).location(session.getContext().getUri().getBaseUriBuilder()
                .path("admin/{realm}/console/").build(MASTER_REALM)).build();
    }

    @GET
    @Path("index.html")
    public Response masterRealmAdminConsoleRedirectHtml() {
        return masterRealmAdminConsoleRedirect();
    }

    @Path("{realm}/console")
    public AdminConsole getAdminConsole(@PathParam("realm") String name) {
        // An unknown realm name gives 404 before the session's realm is changed.
        RealmModel realm = session.realms().getRealmByName(name);
        if (realm == null) {
            throw new NotFoundException("Realm not found");
        }
        // The console's page, config and messages then run with this realm as the session's
        // current one.
        session.getContext().setRealm(realm);
        return new AdminConsole(session, realm);
    }

    @Path("realms")
    public Object getRealmsAdmin() {
        // Preflight requests carry no bearer token, so they are routed away before authentication,
        // which would answer 401.
        return isPreflight() ? new RealmsAdminResourcePreflight(session)
                : new RealmsAdminResource(session, authenticateRealmAdminRequest(session));
    }

    @Path("serverinfo")
    public Object getServerInfo() {
        // Same split as for realms: preflight skips authentication.
        return isPreflight() ? new AdminCorsPreflightService(session)
                : new ServerInfoAdminResource(session, authenticateRealmAdminRequest(session));
    }

    @OPTIONS
    @Path("{any:.*}")
    public Response preFlight() {
        return new AdminCorsPreflightService(session).preflight();
    }

    /**
     * The admin of the request, from its bearer token: a valid access token of the realm its issuer names, whose user
     * and client exist; that realm becomes the session's realm. 401 else.
     */
    public static AdminAuth authenticateRealmAdminRequest(KeycloakSession session) {
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // Accepts the Bearer scheme in any letter case; any other header, or none, leaves encoded
        // null.
        String encoded = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : null;
        RealmModel realm;
        try {
            // The issuer is read before any verification, only to learn which realm to check
            // against: its last path segment is the realm name, so an issuer ending in
            // /realms/demo gives demo.
            String path = URI.create(new JWSInput(encoded).readJsonContent(JsonWebToken.class).getIssuer()).getPath();
            realm = session.realms().getRealmByName(path.substring(path.lastIndexOf('/') + 1));
        } catch (JWSInputException | RuntimeException e) {
            realm = null;
        }
        if (realm == null) {
            throw new NotAuthorizedException("Bearer");
        }
        // Set first so that the token checks below run in the realm the issuer named.
        session.getContext().setRealm(realm);
        TokenManager tokenManager = new TokenManager(session);
        AccessToken token = tokenManager.checkToken(encoded, AccessToken.class);
        // Refused when verification fails, when the token is not a bearer token, or when its
        // issuer differs from this realm's issuer.
        if (token == null || !TokenManager.BEARER.equals(token.getType()) || !tokenManager.issuer().equals(token.getIssuer())) {
            throw new NotAuthorizedException("Bearer");
        }
        UserModel user = session.users().getUserById(realm, token.getSubject());
        // The client is looked up by the token's issuedFor client id; a deleted user or client
        // makes an otherwise valid token fail.
        ClientModel client = session.clients().getClientByClientId(realm, token.getIssuedFor());
        if (user == null || client == null) {
            throw new NotAuthorizedException("Bearer");
        }
        return new AdminAuth(realm, token, user, client);
    }

    private boolean isPreflight() {
        // Compares the request's method name exactly with OPTIONS.
        return HttpMethod.OPTIONS.equals(session.getContext().getHttpRequest().getHttpMethod());
    }
}
