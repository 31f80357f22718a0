/*
 * Lets the REST layer call getApplicationSessionCount on a ClientResource through the generic
 * invoke signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getApplicationSessionCount()
 */
public class ClientResource$quarkusrestinvoker$getApplicationSessionCount_40ac5df07c109a97aa5c635b058093d20e89d0dc implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is not read, and the count result is returned as the method produced
        // it.
        return ((ClientResource) instance).getApplicationSessionCount();
    }
}
