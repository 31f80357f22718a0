/*
 * Casts the instance to AuthenticationManagementResource and returns
 * getClientAuthenticatorProviders(); parameters is never dereferenced, so even a null array is
 * accepted here.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getClientAuthenticatorProviders_b5b40b1626ad18b381931bad99b20d0cfce0dd57 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getClientAuthenticatorProviders();
    }
}
