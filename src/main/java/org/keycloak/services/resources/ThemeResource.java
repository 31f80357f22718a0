package org.keycloak.services.resources;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * The resources and messages of the themes, under {@code /resources}.
 */
@Path("/resources")
public class ThemeResource {
    protected KeycloakSession session;
}
