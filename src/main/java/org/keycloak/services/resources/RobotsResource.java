package org.keycloak.services.resources;

import jakarta.ws.rs.Path;

/**
 * The robots.txt of the server.
 */
@Path("/robots.txt")
public class RobotsResource {}
