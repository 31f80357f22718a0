/*
 * Connects the EndpointInvoker interface to LoginActionsService.postBrokerLoginGet, casting five
 * array elements to String.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$postBrokerLoginGet_8d90f94f96a3c876986afcae297cf44b03ac9596 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Exceptions thrown by postBrokerLoginGet are not caught here and propagate to the
        // framework's caller.
        return ((LoginActionsService)instance).postBrokerLoginGet((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
