package org.keycloak.services.clientpolicy;

import jakarta.ws.rs.core.Response;

import org.keycloak.services.ErrorResponseException;

/**
 * A request refused by an executor of a client policy: its OAuth error and description, answered with 400.
 */
public class ClientPolicyException extends ErrorResponseException {

    private final String error;
    private final String errorDetail;

    public ClientPolicyException(String error, String errorDetail) {
        super(error, errorDetail, Response.Status.BAD_REQUEST);
        this.error = error;
        this.errorDetail = errorDetail;
    }

    public String getError() {
        return error;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
