/*
 * Invokes LoginActionsService.processRegister on behalf of the endpoint framework, mapping the
 * untyped argument array to five Strings.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$processRegister_707378c0de357d574c0a2e1d6056afe7606ab5ff implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Each cast accepts null, so missing values arrive at processRegister as null rather than
        // failing.
        return ((LoginActionsService)instance).processRegister((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
