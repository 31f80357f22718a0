/*
 * Holds the realm and client chosen for a session and gives access to the HTTP request being
 * served, if any. The request context is fetched lazily from the current request manager, only
 * while a CDI request scope is active, and is then cached. Each request-based accessor returns
 * null when there is no request. getUri wraps the request's URI info so that its base, request and
 * absolute URIs use the front-end URL derived from hostname configuration. getHttpRequest and
 * getConnection are small adapters over the same cached request, exposing method, form parameters,
 * headers and addresses.
 */
package org.keycloak.services;

import java.net.URI;
import java.util.Optional;

import io.quarkus.arc.Arc;
import io.vertx.core.http.HttpServerRequest;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.core.multipart.FormData;
import org.jboss.resteasy.reactive.server.jaxrs.UriInfoImpl;
import org.keycloak.common.ClientConnection;
import org.keycloak.http.HttpRequest;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakContext;
import org.keycloak.models.RealmModel;

/**
 * The context of a session: its realm and client, and the REST request it serves, looked up when first asked for so
 * that sessions outside requests (startup jobs) work too; the request's members are null then.
 */
public class DefaultKeycloakContext implements KeycloakContext {

    /**
     * Plain fields set by callers; nothing here derives realm or client from the request.
     */
    private RealmModel realm;
    private ClientModel client;
    /**
     * Filled by request() on first success and kept for the context's life.
     */
    private ResteasyReactiveRequestContext request;
    /**
     * Built on the first getUri call that has a request, then reused, so the front-end URL is
     * computed at most once per context.
     */
    private UriInfo uri;

    @Override
    public RealmModel getRealm() {
        return realm;
    }

    @Override
    public void setRealm(RealmModel realm) {
        this.realm = realm;
    }

    @Override
    public ClientModel getClient() {
        return client;
    }

    @Override
    public void setClient(ClientModel client) {
        this.client = client;
    }

    /** The request's URIs rebased on the front-end URL. */
    @Override
    public UriInfo getUri() {
        if (uri == null && request() != null) {
            uri = new UriInfoImpl(request) {
                // Field initializers run in order, so requestBase, the base the request actually
                // came to, is ready when base is computed. super.getBaseUri still gives the
                // un-rebased value because only this subclass overrides it.
                private final URI requestBase = super.getBaseUri();
                private final URI base = frontendUrl(requestBase);

                @Override
                public URI getBaseUri() {
                    return base;
                }

                @Override
                public URI getRequestUri() {
                    return base.resolve(requestBase.relativize(super.getRequestUri()));
                }

                @Override
                public URI getAbsolutePath() {
                    return base.resolve(requestBase.relativize(super.getAbsolutePath()));
                }
            };
        }
        return uri;
    }

    @Override
    public HttpHeaders getRequestHeaders() {
        // request() fills the field first, so request is read only after it has been found to be
        // non-null.
        return request() == null ? null : request.getHttpHeaders();
    }

    @Override
    public HttpRequest getHttpRequest() {
        // The adapter's methods read the cached field, which request() has just made non-null.
        return request() == null ? null : new HttpRequest() {
            @Override
            public String getHttpMethod() {
                return request.getMethod();
            }

            @Override
            public MultivaluedMap<String, String> getDecodedFormParameters() {
                MultivaluedMap<String, String> parameters = new MultivaluedHashMap<>();
                FormData form = request.getFormData();
                // Fields are returned only for application/x-www-form-urlencoded bodies. A
                // multipart body or a missing Content-Type (null is never compatible) gives an
                // empty map.
                if (form != null && MediaType.APPLICATION_FORM_URLENCODED_TYPE.isCompatible(getHttpHeaders().getMediaType())) {
                    // Every value of a repeated field is kept, in order.
                    form.forEach(name -> form.get(name).forEach(value -> parameters.add(name, value.getValue())));
                }
                return parameters;
            }

            @Override
            public HttpHeaders getHttpHeaders() {
                return request.getHttpHeaders();
            }

            @Override
            public UriInfo getUri() {
                // Delegates to the context so the same rebased UriInfo is shared.
                return DefaultKeycloakContext.this.getUri();
            }
        };
    }

    /** The addresses of the request; the client's is the one the proxy forwarded when proxy headers are enabled. */
    @Override
    public ClientConnection getConnection() {
        // Unwraps the underlying Vert.x request. Each getter asks it for the address at call time;
        // null is returned when there is no request or nothing unwraps.
        HttpServerRequest http = request() == null ? null : request.serverRequest().unwrap(HttpServerRequest.class);
        return http == null ? null : new ClientConnection() {
            @Override
            public String getRemoteAddr() {
                return http.remoteAddress().hostAddress();
            }

            @Override
            public String getRemoteHost() {
                return http.remoteAddress().host();
            }

            @Override
            public int getRemotePort() {
                return http.remoteAddress().port();
            }

            @Override
            public String getLocalAddr() {
                return http.localAddress().hostAddress();
            }

            @Override
            public int getLocalPort() {
                return http.localAddress().port();
            }
        };
    }

    private ResteasyReactiveRequestContext request() {
        // Outside an active request scope, such as in startup jobs, nothing is looked up and the
        // field stays null, so a later call inside a scope can still find the request.
        if (request == null && Arc.container().requestContext().isActive()) {
            request = CurrentRequestManager.get();
        }
        return request;
    }

    /**
     * The server's front-end URL: {@code hostname-url}; else {@code hostname} with {@code hostname-port} and
     * {@code hostname-path}, over HTTPS unless {@code hostname-strict-https} is false, the request's port and path where
     * not set; else the URL the request came to.
     */
    private static URI frontendUrl(URI requestBase) {
        Config config = ConfigProvider.getConfig();
        Optional<String> url = config.getOptionalValue("kc.hostname-url", String.class);
        Optional<String> hostname = config.getOptionalValue("kc.hostname", String.class);
        // hostname-url wins outright, with a trailing slash added so that resolve keeps its last
        // path segment. Without it and without hostname, the request's own base is used unchanged.
        if (url.isPresent() || hostname.isEmpty()) {
            return url.map(u -> URI.create(u.endsWith("/") ? u : u + "/")).orElse(requestBase);
        }
        // https unless hostname-strict-https is explicitly false, in which case the request's
        // scheme is kept.
        String scheme = config.getOptionalValue("kc.hostname-strict-https", Boolean.class).orElse(true) ? "https" : requestBase.getScheme();
        // Without hostname-port, the request's port is kept only if the scheme did not change;
        // otherwise -1, meaning no port.
        int port = config.getOptionalValue("kc.hostname-port", Integer.class)
                .orElse(scheme.equals(requestBase.getScheme()) ? requestBase.getPort() : -1);
        String path = config.getOptionalValue("kc.hostname-path", String.class).orElse(requestBase.getPath());
        return URI.create(scheme + "://" + hostname.get() + (port == -1 || port == ("https".equals(scheme) ? 443 : 80) ? "" : ":" + port)
                + (path.startsWith("/") ? "" : "/") + path + (path.endsWith("/") ? "" : "/"));
    }
}
