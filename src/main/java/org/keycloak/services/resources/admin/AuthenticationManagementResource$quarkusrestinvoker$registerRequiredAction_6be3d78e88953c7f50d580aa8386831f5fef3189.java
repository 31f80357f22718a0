/*
 * Calls registerRequiredAction on the AuthenticationManagementResource with parameters[0] cast to
 * a raw Map, so the map's key and value types are not checked here.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$registerRequiredAction_6be3d78e88953c7f50d580aa8386831f5fef3189 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).registerRequiredAction((java.util.Map) parameters[0]);
        // registerRequiredAction returns nothing, so null is returned.
        return null;
    }
}
