/*
 * Calls lowerRequiredActionPriority on the AuthenticationManagementResource with parameters[0]
 * cast to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$lowerRequiredActionPriority_d977251a3416c4909850a02392dc67e4acf454f7 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).lowerRequiredActionPriority((java.lang.String) parameters[0]);
        // lowerRequiredActionPriority returns nothing, so invoke yields null; an exception it
        // throws skips this line and propagates to the caller.
        return null;
    }
}
