/*
 * Lets the REST layer call getInstallationProvider on a ClientResource, passing slot 0 of the
 * parameter array as its String argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getInstallationProvider(String)
 */
public class ClientResource$quarkusrestinvoker$getInstallationProvider_43bbb4c48dd0d2f79f0cbf11ad7e17480384ce67 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 may hold null, but a value of any other type fails the cast.
        return ((ClientResource) instance).getInstallationProvider((String) parameters[0]);
    }
}
