/*
 * Returns getFlow(parameters[0]) from the AuthenticationManagementResource instance, with the
 * first slot cast to String; a null slot is passed on as null.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getFlow_86307d7ab3339bd276d3b50ad600f0da66f71cba implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getFlow((java.lang.String) parameters[0]);
    }
}
