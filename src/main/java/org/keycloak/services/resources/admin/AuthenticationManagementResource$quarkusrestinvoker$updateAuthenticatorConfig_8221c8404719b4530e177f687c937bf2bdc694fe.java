/*
 * Calls updateAuthenticatorConfig on the AuthenticationManagementResource with parameters[0] as a
 * String and parameters[1] as an AuthenticatorConfigRepresentation.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$updateAuthenticatorConfig_8221c8404719b4530e177f687c937bf2bdc694fe implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).updateAuthenticatorConfig((java.lang.String) parameters[0],(org.keycloak.representations.idm.AuthenticatorConfigRepresentation) parameters[1]);
        // updateAuthenticatorConfig returns nothing, so invoke returns null after it completes; an
        // exception from it propagates instead of reaching this line.
        return null;
    }
}
