/*
 * Forwards an EndpointInvoker call to LoginActionsService.restartSession, which takes four String
 * arguments rather than five.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$restartSession_b6796d04baf980d5fb54266140a1132e8121caa8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only indexes 0 to 3 are read; any later elements are ignored.
        return ((LoginActionsService)instance).restartSession((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3]);
    }
}
