/*
 * Calls removeExecution on the AuthenticationManagementResource with parameters[0] cast to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$removeExecution_0a8dc6bd10598a6f2b5185634bcf3ac8eeb33fc3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).removeExecution((java.lang.String) parameters[0]);
        // The call is void, so null is returned as the invoke result.
        return null;
    }
}
