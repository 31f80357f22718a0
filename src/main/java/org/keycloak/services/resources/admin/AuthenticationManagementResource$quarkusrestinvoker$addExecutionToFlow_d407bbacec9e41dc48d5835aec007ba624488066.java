/*
 * Casts the given instance to AuthenticationManagementResource and calls addExecutionToFlow with
 * parameters[0] as a String and parameters[1] as a raw Map, returning its result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$addExecutionToFlow_d407bbacec9e41dc48d5835aec007ba624488066 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).addExecutionToFlow((java.lang.String) parameters[0],(java.util.Map)parameters[1]);
    }
}
