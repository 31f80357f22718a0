/*
 * Answers CORS preflight requests for any path below where it is mounted; AdminRoot and
 * AdminConsole also create one per request and call preflight directly.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.cors.Cors;

/**
 * Answers the CORS preflight requests of the admin API: any origin, with credentials.
 */
public class AdminCorsPreflightService {

    private final KeycloakSession session;

    public AdminCorsPreflightService(KeycloakSession session) {
        this.session = session;
    }

    @OPTIONS
    @Path("{any:.*}")
    public Response preflight() {
        // Allows the four methods the admin API uses, with auth headers, without naming allowed
        // origins.
        return Cors.add(session.getContext().getHttpRequest()).preflight().allowedMethods("GET", "PUT", "POST", "DELETE")
                .auth().build();
    }
}
