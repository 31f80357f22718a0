/*
 * Lets the REST layer call getOptionalClientScopes on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getOptionalClientScopes()
 */
public class ClientResource$quarkusrestinvoker$getOptionalClientScopes_bc693e7558e1a5d56278c8dc942ba153b61bd985 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are read, and the method's result is returned to the caller as is.
        return ((ClientResource) instance).getOptionalClientScopes();
    }
}
