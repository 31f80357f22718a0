/*
 * Serves the two pages of the third-party cookie check, step1.html and step2.html, by passing each
 * page's template name with the current session to LoginStatusIframeEndpoint.iframe, which builds
 * the response.
 */
package org.keycloak.protocol.oidc.endpoints;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.KeycloakSession;

/**
 * The iframes that test whether the browser allows third-party cookies.
 */
public class ThirdPartyCookiesIframeEndpoint {

    private final KeycloakSession session;

    public ThirdPartyCookiesIframeEndpoint(KeycloakSession session) {
        this.session = session;
    }

    @GET
    @Path("step1.html")
    public Response step1(@QueryParam("version") String version) {
        return LoginStatusIframeEndpoint.iframe(session, "3p-cookies-step1.html");
    }

    @GET
    @Path("step2.html")
    public Response step2(@QueryParam("version") String version) {
        return LoginStatusIframeEndpoint.iframe(session, "3p-cookies-step2.html");
    }
}
