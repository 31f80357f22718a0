/*
 * Resolves a bearer token from the Authorization header or, for POST, from the access_token form
 * field, checks it, and builds the response body from the token's client session through the
 * userinfo mappers. GET and POST share issueUserInfo. claims is public and static and needs only a
 * client session context and a subject. Failures answer 401 with a WWW-Authenticate header and
 * CORS for any origin; success allows only the client's origins.
 */
package org.keycloak.protocol.oidc.endpoints;

import java.util.LinkedHashMap;
import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMappers;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.IDToken;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * The userinfo endpoint: the claims of the bearer token's user that the userinfo mappers of its scopes give.
 */
public class UserInfoEndpoint {

    private final KeycloakSession session;
    private final EventBuilder event;

    public UserInfoEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @GET
    @Produces({ MediaType.APPLICATION_JSON, "application/jwt" })
    public Response issueUserInfoGet() {
        // A GET request has no form, so the token can only come from the header.
        return issueUserInfo(null);
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces({ MediaType.APPLICATION_JSON, "application/jwt" })
    public Response issueUserInfoPost() {
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        return issueUserInfo(form.getFirst("access_token"));
    }

    @OPTIONS
    public Response issueUserInfoPreflight() {
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().preflight().allowedMethods("GET", "POST", "OPTIONS").build();
    }

    private Response issueUserInfo(String formToken) {
        event.event(EventType.USER_INFO_REQUEST);
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // The scheme match ignores case and covers the 7 characters of "Bearer " including the
        // space, so "bearer abc " gives "abc". A Bearer header wins over the form token. A header
        // with any other scheme falls back to the form token.
        String encoded = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : formToken;
        TokenManager tokenManager = new TokenManager(session);
        AccessToken token = tokenManager.checkToken(encoded, AccessToken.class);
        // A token that fails the check is refused, and so is a valid token whose type is not
        // Bearer, such as a refresh token.
        if (token == null || !TokenManager.BEARER.equals(token.getType())) {
            event.error(Errors.INVALID_TOKEN);
            // This error response allows all origins because no client has been looked up yet.
            return Cors.add(session.getContext().getHttpRequest(), ErrorResponseException.response("invalid_token", "Token verification failed", 401)
                    .header(HttpHeaders.WWW_AUTHENTICATE, "Bearer realm=\"" + session.getContext().getRealm().getName()
                            + "\", error=\"invalid_token\", error_description=\"Token verification failed\""))
                    .auth().allowAllOrigins().build();
        }
        UserSessionModel userSession = tokenManager.getUserSession(token);
        ClientModel client = session.clients().getClientByClientId(session.getContext().getRealm(), token.getIssuedFor());
        // The client is put on the session context before the policy hook and the mappers run.
        session.getContext().setClient(client);
        session.clientPolicy().triggerOnEvent(ClientPolicyManager.USERINFO_REQUEST, client, null, event);
        // The claims come from the client session of the token's issuing client, scoped by the
        // token's own scope and not by any request parameter.
        Map<String, Object> body = claims(DefaultClientSessionContext.fromClientSessionAndScopeParameter(
                userSession.getAuthenticatedClientSessionByClient(client.getId()), token.getScope()), token.getSubject());
        event.user(token.getSubject()).session(userSession.getId()).client(client).success();
        return Cors.add(session.getContext().getHttpRequest(), Response.ok(body, MediaType.APPLICATION_JSON_TYPE))
                .auth().allowedOrigins(session, client).build();
    }

    /** The userinfo claims of a client session: the subject, then the claims of the userinfo mappers. */
    public static Map<String, Object> claims(DefaultClientSessionContext context, String subject) {
        IDToken claims = new IDToken();
        // The mappers write into a throwaway IDToken, and only its other-claims map is copied into
        // the body.
        OIDCProtocolMappers.apply(claims, OIDCProtocolMappers.USERINFO, context);
        Map<String, Object> body = new LinkedHashMap<>();
        // sub goes in first. Because putAll runs afterwards, an other-claim named sub would
        // replace its value but keep its first position in the LinkedHashMap.
        body.put("sub", subject);
        body.putAll(claims.getOtherClaims());
        return body;
    }
}
