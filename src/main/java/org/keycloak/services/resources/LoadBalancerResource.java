package org.keycloak.services.resources;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * Tells a load balancer whether this server is up, under {@code /lb-check}.
 */
@Path("/lb-check")
public class LoadBalancerResource {
    protected KeycloakSession session;
}
