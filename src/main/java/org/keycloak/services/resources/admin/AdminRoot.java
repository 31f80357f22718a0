package org.keycloak.services.resources.admin;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * The root of the admin API and console, under {@code /admin}.
 */
@Path("/admin")
public class AdminRoot {
    protected KeycloakSession session;
}
