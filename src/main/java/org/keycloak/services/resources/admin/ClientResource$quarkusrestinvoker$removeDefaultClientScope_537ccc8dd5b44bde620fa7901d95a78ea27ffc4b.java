/*
 * Lets the REST layer call removeDefaultClientScope on a ClientResource, taking the scope argument
 * from slot 0 of the parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#removeDefaultClientScope(String)
 */
public class ClientResource$quarkusrestinvoker$removeDefaultClientScope_537ccc8dd5b44bde620fa7901d95a78ea27ffc4b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).removeDefaultClientScope((String) parameters[0]);
        // The target method returns nothing, so the invoker reports null as the result.
        return null;
    }
}
