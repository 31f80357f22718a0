package org.keycloak.protocol.oidc.endpoints;

import java.io.InputStream;
import java.net.URI;
import java.util.Set;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.theme.Theme;

/**
 * The iframe that tells a client whether its user is still logged in.
 */
public class LoginStatusIframeEndpoint {

    private final KeycloakSession session;

    public LoginStatusIframeEndpoint(KeycloakSession session) {
        this.session = session;
    }

    @GET
    public Response getLoginStatusIframe(@QueryParam("version") String version) {
        return iframe(session, "login-status-iframe.html");
    }

    /** 204 when the client is enabled and the origin is one of its web origins (or the server's own); else 403. */
    @GET
    @Path("init")
    public Response preCheck(@QueryParam("client_id") String clientId, @QueryParam("origin") String origin) {
        ClientModel client = clientId == null ? null : session.clients().getClientByClientId(session.getContext().getRealm(), clientId);
        if (client == null || !client.isEnabled() || origin == null) {
            return Response.status(Response.Status.FORBIDDEN).build();
        }
        Set<String> origins = OIDCLoginProtocol.resolveWebOrigins(client);
        URI request = session.getContext().getUri().getRequestUri();
        origins.add(request.getScheme() + "://" + request.getRawAuthority());
        return origins.contains("*") || origins.contains(origin) ? Response.noContent().build()
                : Response.status(Response.Status.FORBIDDEN).build();
    }

    /** A page of the login theme's resources that any site may frame; not cached. */
    static Response iframe(KeycloakSession session, String fileName) {
        Theme theme = session.theme().getTheme(Theme.Type.LOGIN);
        InputStream page = theme == null ? null : theme.getResourceAsStream(fileName);
        if (page == null) {
            throw new NotFoundException();
        }
        CacheControl noCache = new CacheControl();
        noCache.setNoCache(true);
        // frame-ancestors * lets browsers ignore the X-Frame-Options of the security headers
        return Response.ok(page, "text/html;charset=utf-8").cacheControl(noCache)
                .header("Content-Security-Policy", "frame-src 'self'; frame-ancestors *; object-src 'none';").build();
    }
}
