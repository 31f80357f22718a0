/*
 * Serves, for an existing realm, an HTML page and a plain-text probe under the realm's
 * hostname-debug path. Both first look up the realm by name through the session and answer 404 for
 * an unknown one. The page lists the URL as the client sent it, the frontend and backend issuer
 * URLs, the admin console URL, the hostname and proxy options as the configuration resolves them,
 * and the forwarding headers as received.
 */
package org.keycloak.quarkus.runtime.services.resources;

import java.net.URI;
import java.util.List;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.keycloak.models.KeycloakSession;
import org.keycloak.services.Urls;
import org.keycloak.services.cors.Cors;

/**
 * Shows how the server resolves its hostname for a realm, when {@code kc.hostname-debug} is set (else its paths answer
 * 404).
 */
@Path("/realms/{realmName}/hostname-debug")
public class DebugHostnameSettingsResource {

    /**
     * Each is read as kc.<option> and shown as (not set) when absent.
     */
    private static final List<String> OPTIONS = List.of("hostname", "hostname-url", "hostname-port", "hostname-path",
            "hostname-strict-https", "hostname-debug", "proxy", "proxy-headers");
    /**
     * String.valueOf turns a missing header into the text null.
     */
    private static final List<String> HEADERS = List.of("Host", "Forwarded", "X-Forwarded-For", "X-Forwarded-Proto",
            "X-Forwarded-Host", "X-Forwarded-Port");

    /**
     * Both endpoints read the request's context and realms through it.
     */
    protected KeycloakSession keycloakSession;

    /** The URLs of the realm as this request resolves them, the options they come from and the proxy headers received. */
    @GET
    @Produces(MediaType.TEXT_HTML)
    public String debug(@PathParam("realmName") String realmName) {
        realm(realmName);
        ResteasyReactiveRequestContext request = CurrentRequestManager.get();
        // The frontend base comes from the session's context and the backend base from the
        // request, so the two rows can differ.
        URI frontend = keycloakSession.getContext().getUri().getBaseUri();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Hostname debug</title></head><body>")
                .append("<h1>Hostname settings of realm ").append(escape(realmName)).append("</h1><h2>URLs</h2><table>");
        row(html, "Request URL", request.getAbsoluteURI());
        row(html, "Frontend URL", Urls.realmIssuer(frontend, realmName));
        row(html, "Backend URL", Urls.realmIssuer(request.getUriInfo().getBaseUri(), realmName));
        row(html, "Admin console URL", frontend + "admin/" + realmName + "/console/");
        html.append("</table><h2>Options</h2><table>");
        // Reads the whole configuration, so a value from any of its sources is shown.
        OPTIONS.forEach(option -> row(html, option,
                ConfigProvider.getConfig().getOptionalValue("kc." + option, String.class).orElse("(not set)")));
        html.append("</table><h2>Headers</h2><table>");
        HEADERS.forEach(header -> row(html, header, String.valueOf(request.getHttpHeaders().getHeaderString(header))));
        return html.append("</table></body></html>").toString();
    }

    /** Answers {@code OK} to any origin, to show that a URL reaches this server. */
    @GET
    @Path("/test")
    @Produces(MediaType.TEXT_PLAIN)
    public Response test(@PathParam("realmName") String realmName) {
        realm(realmName);
        // allowAllOrigins lets a page on any origin read the OK, so a URL can be tested from a
        // browser on another host.
        return Cors.add(keycloakSession.getContext().getHttpRequest(), Response.ok("OK")).allowAllOrigins().build();
    }

    private void realm(String name) {
        // An unknown realm name ends either endpoint with 404 before any output is built.
        if (keycloakSession.realms().getRealmByName(name) == null) {
            throw new NotFoundException("Realm does not exist");
        }
    }

    private static void row(StringBuilder html, String name, String value) {
        html.append("<tr><th>").append(escape(name)).append("</th><td>").append(escape(value)).append("</td></tr>");
    }

    private static String escape(String text) {
        // & is replaced first so the entities added later are not escaped twice; e.g. <a> becomes
        // &lt;a&gt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
