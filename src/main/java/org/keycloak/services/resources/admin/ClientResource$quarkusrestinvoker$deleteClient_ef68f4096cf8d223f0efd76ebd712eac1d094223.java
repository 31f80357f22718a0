/*
 * Lets the REST layer call deleteClient on a ClientResource through the generic invoke signature,
 * reading no arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#deleteClient()
 */
public class ClientResource$quarkusrestinvoker$deleteClient_ef68f4096cf8d223f0efd76ebd712eac1d094223 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).deleteClient();
        // The delete method returns nothing, so null is reported as the result.
        return null;
    }
}
