/*
 * Passes parameters[0] as a String to getExecution on the AuthenticationManagementResource
 * instance and hands back its return value unchanged to the caller of invoke.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getExecution_d261ed7264af12beedc4f1c1df17eed91f25cafa implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getExecution((java.lang.String) parameters[0]);
    }
}
