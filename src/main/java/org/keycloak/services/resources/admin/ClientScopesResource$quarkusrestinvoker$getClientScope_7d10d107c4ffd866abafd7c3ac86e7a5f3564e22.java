/*
 * Routes a generic EndpointInvoker call to ClientScopesResource.getClientScope, passing slot 0 of
 * the parameters array as a String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopesResource.getClientScope
 */
public class ClientScopesResource$quarkusrestinvoker$getClientScope_7d10d107c4ffd866abafd7c3ac86e7a5f3564e22 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The result is returned unchanged, whatever type getClientScope declares.
        return ((ClientScopesResource) instance).getClientScope((String) parameters[0]);
    }
}
