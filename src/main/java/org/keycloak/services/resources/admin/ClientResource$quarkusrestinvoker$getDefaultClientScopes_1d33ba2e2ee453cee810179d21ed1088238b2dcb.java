/*
 * Lets the REST layer call getDefaultClientScopes on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getDefaultClientScopes()
 */
public class ClientResource$quarkusrestinvoker$getDefaultClientScopes_1d33ba2e2ee453cee810179d21ed1088238b2dcb implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is not read, and the method's result is returned as is.
        return ((ClientResource) instance).getDefaultClientScopes();
    }
}
