/*
 * Takes the authentication channel's answer to a CIBA request and records its status on the stored
 * request, where the grant reads it when the client polls. The channel proves which request it
 * answers with the bearer token that CibaGrantType issued for that request. In ping mode the
 * client is also notified so it can fetch its tokens.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.grants.ciba.CibaGrantType;
import org.keycloak.protocol.oidc.grants.ciba.channel.AuthenticationChannelResponse;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.services.ErrorResponseException;

/**
 * Where the authentication channel reports the outcome of a CIBA request, with the bearer token it was sent.
 */
public class BackchannelAuthenticationCallbackEndpoint {

    private final KeycloakSession session;

    public BackchannelAuthenticationCallbackEndpoint(KeycloakSession session) {
        this.session = session;
    }

    /** Records the answer of a pending, unexpired request; 403 for any other token. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response processAuthenticationChannelResult(AuthenticationChannelResponse response) {
        String header = session.getContext().getHttpRequest().getHttpHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // The "Bearer " prefix is matched over its 7 characters in any case; decode gives null
        // unless the token is realm-signed and of the channel type, so a client's auth_req_id
        // token is refused here.
        JsonWebToken token = header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7) ? null
                : CibaGrantType.decode(session, header.substring(7).trim(), CibaGrantType.CHANNEL_TOKEN_TYPE);
        Map<String, String> request = token == null || token.isExpired() ? null : CibaGrantType.request(session, token.getId());
        // A request that already holds a status was answered before, so a second answer gets 403
        // rather than overwriting it.
        if (request == null || request.containsKey(CibaGrantType.STATUS)) {
            throw new ErrorResponseException("invalid_token", "Invalid token", Response.Status.FORBIDDEN);
        }
        if (response == null || response.getStatus() == null) {
            throw new ErrorResponseException("invalid_request", "Missing parameter: status", Response.Status.BAD_REQUEST);
        }
        // The answered request is kept until the token's expiry, at least one second.
        CibaGrantType.answer(session, token, request, response.getStatus());
        if (request.containsKey(CibaGrantType.NOTIFICATION_TOKEN)) { // ping mode: the client comes for its tokens
            ClientModel client = session.clients().getClientByClientId(session.getContext().getRealm(), token.getIssuedFor());
            // The auth_req_id and notification token were stored with the request by keepPing.
            BackchannelAuthenticationEndpoint.post(client.getAttribute("ciba.backchannel.client.notification.endpoint"),
                    request.get(CibaGrantType.NOTIFICATION_TOKEN), Map.of(CibaGrantType.AUTH_REQ_ID, request.get(CibaGrantType.AUTH_REQ_ID)));
        }
        return Response.ok().build();
    }
}
