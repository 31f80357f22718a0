/*
 * Lets the REST layer call getScopeMappedResource on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getScopeMappedResource()
 */
public class ClientResource$quarkusrestinvoker$getScopeMappedResource_1cd0e68f58596cfd8be4e27a60bd77bd90b28153 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameter array is not read, and the method's result is returned to the caller as
        // is.
        return ((ClientResource) instance).getScopeMappedResource();
    }
}
