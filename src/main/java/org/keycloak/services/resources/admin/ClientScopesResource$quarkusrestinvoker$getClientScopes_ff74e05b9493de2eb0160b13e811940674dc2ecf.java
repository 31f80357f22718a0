/*
 * Connects the EndpointInvoker contract to getClientScopes on a ClientScopesResource, and the
 * instance must be that type or the cast fails.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopesResource.getClientScopes
 */
public class ClientScopesResource$quarkusrestinvoker$getClientScopes_ff74e05b9493de2eb0160b13e811940674dc2ecf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is unused.
        return ((ClientScopesResource) instance).getClientScopes();
    }
}
