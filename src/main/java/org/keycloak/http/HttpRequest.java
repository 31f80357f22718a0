package org.keycloak.http;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;

/**
 * The HTTP request a session serves.
 */
public interface HttpRequest {

    String getHttpMethod();

    /** The parameters of an {@code application/x-www-form-urlencoded} body; empty for other bodies. */
    MultivaluedMap<String, String> getDecodedFormParameters();

    HttpHeaders getHttpHeaders();

    UriInfo getUri();
}
