/*
 * Calls removeRequiredAction on the AuthenticationManagementResource with parameters[0] cast to
 * String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$removeRequiredAction_73aa9a43ee8605ef5698b5917789e5d0736cbf30 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).removeRequiredAction((java.lang.String) parameters[0]);
        // removeRequiredAction returns nothing, so invoke gives back null once it completes.
        return null;
    }
}
