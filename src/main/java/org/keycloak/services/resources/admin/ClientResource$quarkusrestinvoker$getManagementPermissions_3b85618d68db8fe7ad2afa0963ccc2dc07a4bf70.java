/*
 * Lets the REST layer call getManagementPermissions on a ClientResource through the generic invoke
 * signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getManagementPermissions()
 */
public class ClientResource$quarkusrestinvoker$getManagementPermissions_3b85618d68db8fe7ad2afa0963ccc2dc07a4bf70 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are read, and the method's result is returned to the caller as is.
        return ((ClientResource) instance).getManagementPermissions();
    }
}
