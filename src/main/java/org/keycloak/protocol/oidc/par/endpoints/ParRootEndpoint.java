/*
 * Routes the pushed authorization request path: the root resource keeps the session and event
 * builder it is given and hands both to a new ParEndpoint for its request sub-path.
 */
package org.keycloak.protocol.oidc.par.endpoints;

import jakarta.ws.rs.Path;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.KeycloakSession;

/**
 * The root of the pushed authorization request endpoints, {@code .../protocol/openid-connect/ext/par}.
 */
public class ParRootEndpoint {

    private final KeycloakSession session;
    private final EventBuilder event;

    public ParRootEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @Path("request")
    public ParEndpoint request() {
        return new ParEndpoint(session, event);
    }
}
