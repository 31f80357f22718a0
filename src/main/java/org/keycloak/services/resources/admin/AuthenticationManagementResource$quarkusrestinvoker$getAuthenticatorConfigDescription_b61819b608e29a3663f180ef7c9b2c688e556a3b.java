/*
 * Returns the result of getAuthenticatorConfigDescription called on the
 * AuthenticationManagementResource instance with parameters[0] cast to String; an empty parameters
 * array raises ArrayIndexOutOfBoundsException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getAuthenticatorConfigDescription_b61819b608e29a3663f180ef7c9b2c688e556a3b implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getAuthenticatorConfigDescription((java.lang.String) parameters[0]);
    }
}
