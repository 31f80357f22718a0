/*
 * Lets the REST layer call getClient on a ClientResource through the generic invoke signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getClient()
 */
public class ClientResource$quarkusrestinvoker$getClient_c11fcc126b72733f0722f13b1ffb4402e66ae76f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are read, and the method's result is returned as is.
        return ((ClientResource) instance).getClient();
    }
}
