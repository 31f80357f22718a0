/*
 * Lets the REST server run LoginActionsService.processConsent through the generic EndpointInvoker
 * interface.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$processConsent_713b639b232e7b8b935e5b8a8756130d3f535bda implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, and an instance of any other type makes the cast
        // throw ClassCastException.
        return ((LoginActionsService)instance).processConsent();
    }
}
