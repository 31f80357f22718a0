/*
 * Routes the CIBA sub-paths: "auth" to the backchannel authentication request endpoint, which gets
 * the event builder, and "auth/callback" to the channel's callback, which takes only the session.
 * Each call builds a new resource object.
 */
package org.keycloak.protocol.oidc.grants.ciba.endpoints;

import jakarta.ws.rs.Path;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.KeycloakSession;

/**
 * The root of the CIBA grant's endpoints, {@code .../protocol/openid-connect/ext/ciba}.
 */
public class CibaRootEndpoint {

    private final KeycloakSession session;
    private final EventBuilder event;

    public CibaRootEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @Path("auth")
    public BackchannelAuthenticationEndpoint authenticate() {
        return new BackchannelAuthenticationEndpoint(session, event);
    }

    @Path("auth/callback")
    public BackchannelAuthenticationCallbackEndpoint authorize() {
        return new BackchannelAuthenticationCallbackEndpoint(session);
    }
}
