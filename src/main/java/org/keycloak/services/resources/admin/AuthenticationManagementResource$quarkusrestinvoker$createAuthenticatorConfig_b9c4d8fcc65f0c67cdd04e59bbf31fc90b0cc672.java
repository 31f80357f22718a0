/*
 * Adapts the generic invoke signature to createAuthenticatorConfig on
 * AuthenticationManagementResource, casting parameters[0] to AuthenticatorConfigRepresentation and
 * returning whatever that method returns as the result of invoke.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$createAuthenticatorConfig_b9c4d8fcc65f0c67cdd04e59bbf31fc90b0cc672 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).createAuthenticatorConfig((org.keycloak.representations.idm.AuthenticatorConfigRepresentation) parameters[0]);
    }
}
