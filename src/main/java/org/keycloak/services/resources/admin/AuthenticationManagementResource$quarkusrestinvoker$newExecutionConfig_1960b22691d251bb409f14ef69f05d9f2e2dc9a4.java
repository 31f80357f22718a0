/*
 * Forwards to newExecutionConfig on the AuthenticationManagementResource, casting parameters[0] to
 * String and parameters[1] to AuthenticatorConfigRepresentation, and returns whatever that method
 * returns; a mismatched type in either slot throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$newExecutionConfig_1960b22691d251bb409f14ef69f05d9f2e2dc9a4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).newExecutionConfig((java.lang.String) parameters[0],(org.keycloak.representations.idm.AuthenticatorConfigRepresentation) parameters[1]);
    }
}
