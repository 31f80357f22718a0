/*
 * Carries a ready JSON error response through JAX-RS, which sends the exception's response when a
 * resource throws it. The static builder gives callers the same body without throwing.
 */
package org.keycloak.services;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.representations.idm.OAuth2ErrorRepresentation;

/**
 * An error answered as OAuth 2.0 writes it: {@code {"error", "error_description"}} with a status.
 */
public class ErrorResponseException extends WebApplicationException {

    public ErrorResponseException(String error, String errorDescription, Response.Status status) {
        // error doubles as the exception message. The body holds error and errorDescription, and
        // the response has the status's numeric code.
        super(error, response(error, errorDescription, status.getStatusCode()).build());
    }

    public ErrorResponseException(Response response) {
        super(response);
    }

    public static Response.ResponseBuilder response(String error, String errorDescription, int status) {
        return Response.status(status).type(MediaType.APPLICATION_JSON_TYPE).entity(new OAuth2ErrorRepresentation(error, errorDescription));
    }
}
