package org.keycloak.services.resources.account;

import java.util.List;

import jakarta.ws.rs.HttpMethod;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.services.managers.Auth;

/**
 * The account service of a realm, under {@code /realms/{realm}/account}: CORS preflights, the console page for
 * browsers, else the REST API of the bearer token's user.
 */
public class AccountLoader {

    private final KeycloakSession session;

    public AccountLoader(KeycloakSession session) {
        this.session = session;
    }

    /** The console page when the request prefers HTML, else the REST API. */
    @Path("/")
    public Object getAccountService() {
        List<MediaType> accepted = session.getContext().getRequestHeaders().getAcceptableMediaTypes();
        return !accepted.isEmpty() && !accepted.get(0).isWildcardType() && accepted.get(0).isCompatible(MediaType.TEXT_HTML_TYPE)
                ? new AccountConsole(session, session.getContext().getRealm()) : getVersionedAccountRestService(null);
    }

    /** The REST API (or its CORS preflight) of the bearer token's user. */
    @Path("{version : v1alpha1}")
    public Object getVersionedAccountRestService(@PathParam("version") String version) {
        if (HttpMethod.OPTIONS.equals(session.getContext().getHttpRequest().getHttpMethod())) {
            return new CorsPreflightService(session);
        }
        return new AccountRestService(session, authenticate());
    }

    /** The user of the request's bearer token, a valid access token of the realm; 401 else. */
    private Auth authenticate() {
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        String encoded = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : null;
        TokenManager tokenManager = new TokenManager(session);
        AccessToken token = tokenManager.checkToken(encoded, AccessToken.class);
        if (token == null || !TokenManager.BEARER.equals(token.getType())) {
            throw new NotAuthorizedException("Bearer");
        }
        UserSessionModel userSession = tokenManager.getUserSession(token);
        ClientModel client = session.clients().getClientByClientId(session.getContext().getRealm(), token.getIssuedFor());
        session.getContext().setClient(client);
        return new Auth(session.getContext().getRealm(), token, userSession.getUser(), client, userSession);
    }
}
