package org.keycloak.services.error;

import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.keycloak.models.KeycloakSession;

/**
 * A request body whose values do not fit its representation: 400, with what did not fit.
 */
public class KeycloakMismatchedInputExceptionHandler implements ExceptionMapper<MismatchedInputException> {

    KeycloakSession session;

    @Override
    public Response toResponse(MismatchedInputException exception) {
        return KeycloakErrorHandler.getResponse(session, new BadRequestException(exception.getOriginalMessage()));
    }
}
