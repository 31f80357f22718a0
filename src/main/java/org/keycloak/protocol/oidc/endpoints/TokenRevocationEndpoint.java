/*
 * Revokes a token that the authenticated client submits. After client authentication and the
 * client policy hook, the token is checked as a RefreshToken and must have been issued to that
 * client. A Bearer access token is then revoked through TokenManager; any other type removes the
 * client's session through revokeClientSession. Every response, success or error, goes through
 * cors for the authenticated client.
 */
package org.keycloak.protocol.oidc.endpoints;

import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.RefreshToken;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.cors.Cors;

/**
 * Token revocation (RFC 7009): a refresh or offline token ends the client's part of its session (and the session when
 * no client is left in it); an access token stops being active.
 */
public class TokenRevocationEndpoint {

    private final KeycloakSession session;
    private final EventBuilder event;
    /**
     * Set in revoke, then read by revokeClientSession and cors.
     */
    private ClientModel client;

    public TokenRevocationEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response revoke() {
        event.event(EventType.REVOKE_GRANT);
        try {
            client = new AuthenticationProcessor(session, event).authenticateClient();
            // The form is passed as null, so policies on this event see only the client and the
            // event.
            session.clientPolicy().triggerOnEvent(ClientPolicyManager.TOKEN_REVOKE, client, null, event);
            TokenManager tokenManager = new TokenManager(session);
            String encoded = session.getContext().getHttpRequest().getDecodedFormParameters().getFirst(OIDCLoginProtocol.TOKEN);
            if (encoded == null) {
                event.error(Errors.INVALID_REQUEST);
                throw new ErrorResponseException("invalid_request", "Token not provided", Response.Status.BAD_REQUEST);
            }
            // The token is parsed as a RefreshToken whatever its type, so access tokens pass
            // through here as well; the type check below picks the branch.
            RefreshToken token = tokenManager.checkToken(encoded, RefreshToken.class);
            if (token == null) {
                event.error(Errors.INVALID_TOKEN);
                // An invalid token answers 200 with an error body, as RFC 7009 asks, unlike the
                // other failures here.
                throw new ErrorResponseException("invalid_token", "Invalid token", Response.Status.OK);
            }
            // This compares the public clientId, not the internal id. A token issued to another
            // client is refused with 400.
            if (!client.getClientId().equals(token.getIssuedFor())) {
                event.error(Errors.INVALID_CLIENT);
                throw new ErrorResponseException("invalid_token", "Unmatching clients", Response.Status.BAD_REQUEST);
            }
            event.user(token.getSubject()).session(token.getSessionState()).detail(Details.TOKEN_ID, token.getId());
            if (TokenManager.BEARER.equals(token.getType())) {
                tokenManager.revokeAccessToken(token);
            } else {
                revokeClientSession(tokenManager.getUserSession(token));
            }
            event.success();
            return cors(Response.ok());
        } catch (WebApplicationException e) {
            return cors(Response.fromResponse(e.getResponse()));
        }
    }

    private void revokeClientSession(UserSessionModel userSession) {
        // Only this client's session is removed. The user session itself is removed once no client
        // session is left, from the offline or the online store to match its kind.
        userSession.removeAuthenticatedClientSessions(List.of(client.getId()));
        if (userSession.getAuthenticatedClientSessions().isEmpty()) {
            if (userSession.isOffline()) {
                session.sessions().removeOfflineUserSession(session.getContext().getRealm(), userSession);
            } else {
                session.sessions().removeUserSession(session.getContext().getRealm(), userSession);
            }
        }
    }

    private Response cors(Response.ResponseBuilder response) {
        return Cors.clientPost(session, client, response);
    }

    @OPTIONS
    public Response preflight() {
        // Answers the CORS preflight for POST and OPTIONS without client authentication.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().preflight().allowedMethods("POST", "OPTIONS").build();
    }
}
