package org.keycloak.services;

import java.util.Map;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * The error answers of the admin API: {@code {"errorMessage": ...}} with a status.
 */
public final class ErrorResponse {

    private ErrorResponse() {
    }

    /** 409: the resource exists already. */
    public static Response exists(String message) {
        return error(message, Response.Status.CONFLICT);
    }

    public static Response error(String message, Response.Status status) {
        return Response.status(status).type(MediaType.APPLICATION_JSON_TYPE).entity(Map.of("errorMessage", message)).build();
    }
}
