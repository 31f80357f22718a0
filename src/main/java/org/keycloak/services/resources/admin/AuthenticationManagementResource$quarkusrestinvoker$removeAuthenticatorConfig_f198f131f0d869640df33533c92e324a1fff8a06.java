/*
 * Calls removeAuthenticatorConfig on the AuthenticationManagementResource with parameters[0] cast
 * to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$removeAuthenticatorConfig_f198f131f0d869640df33533c92e324a1fff8a06 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).removeAuthenticatorConfig((java.lang.String) parameters[0]);
        // removeAuthenticatorConfig has no return value, so invoke returns null after it finishes.
        return null;
    }
}
