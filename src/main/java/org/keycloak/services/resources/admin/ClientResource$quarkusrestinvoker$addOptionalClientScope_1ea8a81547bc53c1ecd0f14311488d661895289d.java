/*
 * Lets the REST layer call addOptionalClientScope on a ClientResource, taking the scope argument
 * from slot 0 of the positional parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#addOptionalClientScope(String)
 */
public class ClientResource$quarkusrestinvoker$addOptionalClientScope_1ea8a81547bc53c1ecd0f14311488d661895289d implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).addOptionalClientScope((String) parameters[0]);
        // The target method returns nothing, so the invoker reports null as the result.
        return null;
    }
}
