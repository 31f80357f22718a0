/*
 * Lets the REST layer call getOfflineSessionCount on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getOfflineSessionCount()
 */
public class ClientResource$quarkusrestinvoker$getOfflineSessionCount_8642ee83ba517a3182c51a8f861b417bf03da0e8 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is ignored, and the count result is returned as the method produced
        // it.
        return ((ClientResource) instance).getOfflineSessionCount();
    }
}
