/*
 * Calls the two-String overload of getAuthenticatorConfig on AuthenticationManagementResource,
 * passing parameters[0] then parameters[1] in that order, and returns its result; the slot order
 * decides which argument each value becomes.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getAuthenticatorConfig_263ce2c29b3d28988a1fad9041a4475faec1ca7e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getAuthenticatorConfig((java.lang.String) parameters[0],(java.lang.String) parameters[1]);
    }
}
