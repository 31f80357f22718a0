package org.keycloak.quarkus.runtime.integration.jaxrs;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;

import org.keycloak.quarkus.runtime.transaction.TransactionalSessionHandler;
import org.keycloak.utils.KeycloakSessionUtil;

/**
 * Ends the session of a request, if the request had one, before its response is sent.
 */
public final class CloseSessionHandler implements TransactionalSessionHandler, ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        close(KeycloakSessionUtil.getKeycloakSession());
        KeycloakSessionUtil.setKeycloakSession(null);
    }
}
