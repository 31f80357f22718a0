package org.keycloak.services.cors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jakarta.ws.rs.core.Response;

import org.keycloak.http.HttpRequest;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;

/**
 * Adds the CORS headers to a response for a browser's request: the request's origin when it is allowed, and for
 * preflight requests the methods and headers allowed.
 */
public class Cors {

    public static final String ALLOW_ALL = "*";
    private static final String ALLOWED_HEADERS = "Origin, Accept, X-Requested-With, Content-Type, "
            + "Access-Control-Request-Method, Access-Control-Request-Headers, Authorization, DPoP";

    private final HttpRequest request;
    private final Response.ResponseBuilder response;
    private final Set<String> allowedOrigins = new HashSet<>();
    private String allowedMethods = "GET, HEAD, OPTIONS";
    private String exposedHeaders;
    private boolean preflight;
    private boolean auth;

    private Cors(HttpRequest request, Response.ResponseBuilder response) {
        this.request = request;
        this.response = response;
    }

    public static Cors add(HttpRequest request, Response.ResponseBuilder response) {
        return new Cors(request, response);
    }

    /** For an empty 200 answer, such as a preflight one. */
    public static Cors add(HttpRequest request) {
        return add(request, Response.ok());
    }

    /** The answer to a client's POST (token, revocation): its web origins, any origin while the client is not known yet. */
    public static Response clientPost(KeycloakSession session, ClientModel client, Response.ResponseBuilder response) {
        Cors cors = add(session.getContext().getHttpRequest(), response).auth().allowedMethods("POST");
        return (client == null ? cors.allowAllOrigins() : cors.allowedOrigins(session, client)).build();
    }

    public Cors preflight() {
        preflight = true;
        return this;
    }

    /** Lets the browser send credentials. */
    public Cors auth() {
        auth = true;
        return this;
    }

    /** The client's web origins; {@code +} means the origins of its redirect URIs, {@code *} any origin. */
    public Cors allowedOrigins(KeycloakSession session, ClientModel client) {
        if (client != null) {
            allowedOrigins.addAll(OIDCLoginProtocol.resolveWebOrigins(client));
        }
        return this;
    }

    public Cors allowedOrigins(String... origins) {
        allowedOrigins.addAll(Arrays.asList(origins));
        return this;
    }

    public Cors allowAllOrigins() {
        return allowedOrigins(ALLOW_ALL);
    }

    public Cors allowedMethods(String... methods) {
        allowedMethods = String.join(", ", methods);
        return this;
    }

    public Cors exposedHeaders(String... headers) {
        exposedHeaders = String.join(", ", headers);
        return this;
    }

    public Response build() {
        String origin = request == null ? null : request.getHttpHeaders().getHeaderString("Origin");
        if (origin == null || !preflight && !allowedOrigins.contains(ALLOW_ALL) && !allowedOrigins.contains(origin)) {
            return response.build();
        }
        response.header("Access-Control-Allow-Origin", origin).header("Access-Control-Allow-Credentials", String.valueOf(auth));
        if (exposedHeaders != null) {
            response.header("Access-Control-Expose-Headers", exposedHeaders);
        }
        if (preflight) {
            response.header("Access-Control-Allow-Methods", allowedMethods).header("Access-Control-Allow-Headers", ALLOWED_HEADERS)
                    .header("Access-Control-Max-Age", "3600");
        }
        return response.build();
    }
}
