/*
 * Calls getExecutions on the AuthenticationManagementResource with parameters[0] cast to String; a
 * non-String value there fails with ClassCastException before the method runs.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getExecutions_72cd7665643f9aa4d8f2aca4114be72a5641fdf5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getExecutions((java.lang.String) parameters[0]);
    }
}
