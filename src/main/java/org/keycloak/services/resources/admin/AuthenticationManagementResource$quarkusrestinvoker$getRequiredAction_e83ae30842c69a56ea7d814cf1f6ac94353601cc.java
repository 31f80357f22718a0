/*
 * Calls getRequiredAction on the AuthenticationManagementResource with parameters[0] cast to
 * String and returns its result; only the first slot of the array is read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getRequiredAction_e83ae30842c69a56ea7d814cf1f6ac94353601cc implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getRequiredAction((java.lang.String) parameters[0]);
    }
}
