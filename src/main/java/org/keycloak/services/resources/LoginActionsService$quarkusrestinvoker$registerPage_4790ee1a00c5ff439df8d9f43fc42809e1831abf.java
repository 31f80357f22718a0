/*
 * Calls LoginActionsService.registerPage from the generic EndpointInvoker signature, casting the
 * receiver and five array elements.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$registerPage_4790ee1a00c5ff439df8d9f43fc42809e1831abf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The result is returned as Object, so the caller sees registerPage's value without any
        // conversion.
        return ((LoginActionsService)instance).registerPage((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
