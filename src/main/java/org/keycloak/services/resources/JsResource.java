package org.keycloak.services.resources;

import jakarta.ws.rs.Path;

/**
 * The JavaScript adapter, under {@code /js}.
 */
@Path("/js")
public class JsResource {}
