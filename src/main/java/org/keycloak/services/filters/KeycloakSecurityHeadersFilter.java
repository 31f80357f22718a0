package org.keycloak.services.filters;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

/**
 * Adds the security headers to the responses: {@code X-Content-Type-Options} to all of them, and to pages the headers
 * that keep browsers from framing them, sniffing them or leaking where they came from.
 */
public class KeycloakSecurityHeadersFilter implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        MultivaluedMap<String, Object> headers = responseContext.getHeaders();
        headers.putIfAbsent("X-Content-Type-Options", java.util.List.of("nosniff"));
        MediaType type = responseContext.getMediaType();
        if (type != null && type.isCompatible(MediaType.TEXT_HTML_TYPE)) {
            headers.putIfAbsent("X-Frame-Options", java.util.List.of("SAMEORIGIN"));
            headers.putIfAbsent("Content-Security-Policy", java.util.List.of("frame-src 'self'; frame-ancestors 'self'; object-src 'none';"));
            headers.putIfAbsent("X-Robots-Tag", java.util.List.of("none"));
            headers.putIfAbsent("X-XSS-Protection", java.util.List.of("1; mode=block"));
            headers.putIfAbsent("Referrer-Policy", java.util.List.of("no-referrer"));
            headers.putIfAbsent("Strict-Transport-Security", java.util.List.of("max-age=31536000; includeSubDomains"));
        }
    }
}
