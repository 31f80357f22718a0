/*
 * Runs deleteFlow on the AuthenticationManagementResource with parameters[0] cast to a String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$deleteFlow_c7a3b2245d7e636a2fcab9cafd6ed82fb5d1f875 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).deleteFlow((java.lang.String) parameters[0]);
        // deleteFlow returns nothing, so invoke reports null as its result.
        return null;
    }
}
