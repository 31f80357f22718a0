/*
 * Dispatches an EndpointInvoker call to LoginActionsService.firstBrokerLoginGet, converting the
 * untyped receiver and argument array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$firstBrokerLoginGet_7740895ae1600a88809add5c32d725c3dfcd8338 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The receiver must be a LoginActionsService, otherwise the cast throws before any
        // argument is read.
        return ((LoginActionsService)instance).firstBrokerLoginGet((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
