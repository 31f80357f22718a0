package org.keycloak.services.error;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.jboss.logging.Logger;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.OAuth2ErrorRepresentation;
import org.keycloak.utils.KeycloakSessionUtil;

/**
 * Turns what a request throws into its error response, and rolls the request's transaction back (what must outlive a
 * refused request, error events and login failures, is written in a transaction of its own). A response that the
 * exception carries is sent as it is; otherwise the body is {@code {"error": ...}}: the exception's message for a
 * client error, {@code unknown_error} for a server error, which is logged.
 */
public class KeycloakErrorHandler implements ExceptionMapper<Throwable> {

    private static final Logger logger = Logger.getLogger(KeycloakErrorHandler.class);

    @Override
    public Response toResponse(Throwable throwable) {
        return getResponse(KeycloakSessionUtil.getKeycloakSession(), throwable);
    }

    public static Response getResponse(KeycloakSession session, Throwable throwable) {
        if (session != null) {
            session.getTransactionManager().setRollbackOnly();
        }
        int status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        if (throwable instanceof WebApplicationException) {
            Response response = ((WebApplicationException) throwable).getResponse();
            if (response.hasEntity()) {
                return response;
            }
            status = response.getStatus();
        }
        String error = "unknown_error";
        if (status >= 500) {
            logger.error("Uncaught server error", throwable);
        } else if (throwable.getMessage() != null) {
            error = throwable.getMessage();
        }
        return Response.status(status).type(MediaType.APPLICATION_JSON_TYPE)
                .entity(new OAuth2ErrorRepresentation(error, null)).build();
    }
}
