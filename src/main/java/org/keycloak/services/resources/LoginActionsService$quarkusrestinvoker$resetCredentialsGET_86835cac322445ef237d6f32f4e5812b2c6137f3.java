/*
 * Passes an EndpointInvoker call to LoginActionsService.resetCredentialsGET, which, unlike most of
 * its neighbours, takes six String arguments.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$resetCredentialsGET_86835cac322445ef237d6f32f4e5812b2c6137f3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The array needs at least six elements, indexes 0 to 5, each String or null.
        return ((LoginActionsService)instance).resetCredentialsGET((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4],(String)parameters[5]);
    }
}
