/*
 * Answers an introspection request: it authenticates the client, refuses public clients, checks
 * the submitted token through TokenManager and returns a JSON object. For an access token,
 * introspected rebuilds the claims from the user's client session with the introspection mappers,
 * and the client_id, username and token_type fields are then added. Refresh and offline tokens are
 * serialised as they are. An invalid token gives a 200 response whose only field is active=false.
 * A thrown WebApplicationException becomes the response itself, with no CORS headers.
 */
package org.keycloak.protocol.oidc.endpoints;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMappers;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.RefreshToken;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * Token introspection (RFC 7662) for confidential clients: {@code active} and, for an active token, its claims as
 * the introspection mappers give them.
 */
public class TokenIntrospectionEndpoint {

    /**
     * One shared mapper builds every result node. ObjectMapper can be shared across threads once
     * it is configured.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    private final KeycloakSession session;
    private final EventBuilder event;

    public TokenIntrospectionEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public Response introspect() {
        // The event type is set before client authentication, so an authentication failure is
        // recorded as an introspection event.
        event.event(EventType.INTROSPECT_TOKEN);
        try {
            ClientModel client = new AuthenticationProcessor(session, event).authenticateClient();
            if (client.isPublicClient()) {
                event.error(Errors.INVALID_REQUEST);
                throw new ErrorResponseException("invalid_request", "Client not allowed.", Response.Status.FORBIDDEN);
            }
            MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
            String encoded = form.getFirst(OIDCLoginProtocol.TOKEN);
            if (encoded == null) {
                event.error(Errors.INVALID_REQUEST);
                throw new ErrorResponseException("invalid_request", "Token not provided.", Response.Status.BAD_REQUEST);
            }
            TokenManager tokenManager = new TokenManager(session);
            // The token is checked as an AccessToken, although refresh and offline tokens also
            // come back here; introspected branches on their type.
            AccessToken token = tokenManager.checkToken(encoded, AccessToken.class);
            ObjectNode result;
            if (token == null) {
                result = JSON.createObjectNode();
                event.error(Errors.INVALID_TOKEN);
            } else {
                // valueToTree serialises the token's claims, and the fixed fields put next
                // overwrite any claim with the same name.
                result = JSON.valueToTree(introspected(tokenManager, token));
                result.put("client_id", token.getIssuedFor());
                // The username comes from the preferred_username claim. When that claim is absent,
                // the field is written as JSON null.
                result.put("username", (String) token.getOtherClaims().get("preferred_username"));
                result.put("token_type", token.getType());
                event.user(token.getSubject()).session(token.getSessionState()).success();
            }
            // active is written last, so it overrides any "active" claim the token itself carried.
            result.put("active", token != null);
            return Response.ok(result, MediaType.APPLICATION_JSON_TYPE).build();
        } catch (WebApplicationException e) {
            return e.getResponse();
        }
    }

    /** An access token made anew by the introspection mappers, with the original's identity and times. */
    private AccessToken introspected(TokenManager tokenManager, AccessToken token) {
        if (RefreshToken.REFRESH.equals(token.getType()) || RefreshToken.OFFLINE.equals(token.getType())) {
            return token;
        }
        UserSessionModel userSession = tokenManager.getUserSession(token);
        ClientModel client = session.clients().getClientByClientId(session.getContext().getRealm(), token.getIssuedFor());
        // The fresh token is built from the client session of the token's issuing client, in the
        // token's user session, with the token's own scope. Its claims are therefore computed at
        // introspection time rather than taken from the submitted token.
        AccessToken fresh = tokenManager.createAccessToken(DefaultClientSessionContext.fromClientSessionAndScopeParameter(
                userSession.getAuthenticatedClientSessionByClient(client.getId()), token.getScope()), OIDCProtocolMappers.INTROSPECTION);
        // The id, issue time and expiry are copied back, so the answer describes the submitted
        // token and not a newly issued one.
        fresh.id(token.getId()).iat(token.getIat()).exp(token.getExp());
        fresh.setScope(token.getScope());
        return fresh;
    }
}
