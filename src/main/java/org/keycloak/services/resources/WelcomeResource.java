package org.keycloak.services.resources;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * The welcome page, where the first administrator is created.
 */
@Path("/")
public class WelcomeResource {
    protected KeycloakSession session;
}
