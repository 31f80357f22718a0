package org.keycloak.services.error;

import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.keycloak.models.KeycloakSession;

/**
 * A request body with a field that its representation does not have: 400, naming the field.
 */
public class KcUnrecognizedPropertyExceptionHandler implements ExceptionMapper<UnrecognizedPropertyException> {

    KeycloakSession session;

    @Override
    public Response toResponse(UnrecognizedPropertyException exception) {
        return KeycloakErrorHandler.getResponse(session, new BadRequestException("Unrecognized field \"" + exception.getPropertyName() + "\""));
    }
}
