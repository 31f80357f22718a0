/*
 * Lets the REST layer call addDefaultClientScope on a ClientResource, taking the scope argument
 * from slot 0 of the positional parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#addDefaultClientScope(String)
 */
public class ClientResource$quarkusrestinvoker$addDefaultClientScope_ba2c499f5fd73cae26e574759190e2f640c7d2a2 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).addDefaultClientScope((String) parameters[0]);
        // The target method returns nothing, so the invoker reports null as the result.
        return null;
    }
}
