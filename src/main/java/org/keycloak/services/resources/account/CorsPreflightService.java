/*
 * Returned by the account loader in place of the REST API when the request method is OPTIONS, so
 * preflights are answered before any bearer token is checked.
 */
package org.keycloak.services.resources.account;

import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.cors.Cors;

/**
 * Answers the CORS preflight requests of the account API: any origin, with credentials.
 */
public class CorsPreflightService {

    private final KeycloakSession session;

    public CorsPreflightService(KeycloakSession session) {
        this.session = session;
    }

    @OPTIONS
    @Path("{any:.*}")
    public Response preflight() {
        // The catch-all path pattern above lets a preflight for any sub-path land here; only these
        // four methods are advertised.
        return Cors.add(session.getContext().getHttpRequest()).preflight().allowedMethods("GET", "POST", "PUT", "DELETE")
                .auth().allowAllOrigins().build();
    }
}
