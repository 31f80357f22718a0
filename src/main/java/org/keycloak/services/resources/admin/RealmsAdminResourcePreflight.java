/*
 * Answers CORS preflight OPTIONS requests under the realms admin API by returning
 * AdminCorsPreflightService's response for the current session.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.KeycloakSession;

/**
 * Answers the CORS preflight requests of the realms admin API.
 */
public class RealmsAdminResourcePreflight {

    private final KeycloakSession session;

    public RealmsAdminResourcePreflight(KeycloakSession session) {
        this.session = session;
    }

    /**
     * The pattern .* matches any sub-path, nested or empty, so this one method covers all of them.
     */
    @OPTIONS
    @Path("{any:.*}")
    public Response preFlight() {
        return new AdminCorsPreflightService(session).preflight();
    }
}
