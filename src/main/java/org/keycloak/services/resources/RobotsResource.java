/*
 * Answers GET /robots.txt with plain text asking every crawler to skip the whole site.
 */
package org.keycloak.services.resources;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

/**
 * The robots.txt of the server: no crawling.
 */
@Path("/robots.txt")
public class RobotsResource {

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String getRobots() {
        // The Disallow rule covers every path below /.
        return "User-agent: *\nDisallow: /\n";
    }
}
