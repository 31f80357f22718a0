/*
 * Turns the framework's untyped invoke call into LoginActionsService.firstBrokerLoginPost with
 * five String arguments.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$firstBrokerLoginPost_25c90c0841fd6b962851983ab9ce700911810f0a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Whatever firstBrokerLoginPost returns, including null, is passed back to the caller
        // unchanged.
        return ((LoginActionsService)instance).firstBrokerLoginPost((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
