/*
 * Lets the REST layer call getClientSecret on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getClientSecret()
 */
public class ClientResource$quarkusrestinvoker$getClientSecret_eba0a25843cab5ab9857de199abf528ed1c8b97d implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is ignored, and the method's result is returned as is.
        return ((ClientResource) instance).getClientSecret();
    }
}
