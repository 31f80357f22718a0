/*
 * Calls lowerPriority on the AuthenticationManagementResource with parameters[0] cast to a String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$lowerPriority_9544fd107fb6ca35826de8c3e2d07107b2015b98 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).lowerPriority((java.lang.String) parameters[0]);
        // The called method has no return value, so invoke returns null here.
        return null;
    }
}
