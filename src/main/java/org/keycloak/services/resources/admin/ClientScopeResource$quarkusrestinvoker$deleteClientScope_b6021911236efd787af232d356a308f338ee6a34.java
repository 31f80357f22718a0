/*
 * Bridges the generic EndpointInvoker call to deleteClientScope on a ClientScopeResource and
 * passes its result straight back to the caller.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeResource.deleteClientScope
 */
public class ClientScopeResource$quarkusrestinvoker$deleteClientScope_b6021911236efd787af232d356a308f338ee6a34 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are forwarded, so the parameters array is ignored.
        return ((ClientScopeResource) instance).deleteClientScope();
    }
}
