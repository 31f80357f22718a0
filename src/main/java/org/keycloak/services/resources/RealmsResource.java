package org.keycloak.services.resources;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * The entry to the realms, under {@code /realms}.
 */
@Path("/realms")
public class RealmsResource {
    protected KeycloakSession session;
}
