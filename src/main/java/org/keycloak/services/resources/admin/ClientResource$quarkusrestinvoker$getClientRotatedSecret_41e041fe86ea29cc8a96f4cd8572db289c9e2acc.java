/*
 * Lets the REST layer call getClientRotatedSecret on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getClientRotatedSecret()
 */
public class ClientResource$quarkusrestinvoker$getClientRotatedSecret_41e041fe86ea29cc8a96f4cd8572db289c9e2acc implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are read, and the method's result is returned to the caller as is.
        return ((ClientResource) instance).getClientRotatedSecret();
    }
}
