package org.keycloak.quarkus.runtime.integration.jaxrs;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveContainerRequestContext;
import org.keycloak.models.KeycloakSession;
import org.keycloak.quarkus.runtime.transaction.TransactionalSessionHandler;
import org.keycloak.utils.KeycloakSessionUtil;

/**
 * Ends the session of a request, if the request had one, before its response is sent. A request that ended in an
 * exception, also one that carries its own response (which bypasses the exception mappers), is rolled back.
 */
public final class CloseSessionHandler implements TransactionalSessionHandler, ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        KeycloakSession session = KeycloakSessionUtil.getKeycloakSession();
        if (session != null && ((ResteasyReactiveRequestContext) ((ResteasyReactiveContainerRequestContext) requestContext)
                .getServerRequestContext()).getThrowable() != null) {
            session.getTransactionManager().setRollbackOnly();
        }
        close(session);
        KeycloakSessionUtil.setKeycloakSession(null);
    }
}
