/*
 * Calls updateFlow on the AuthenticationManagementResource with parameters[0] as a String and
 * parameters[1] as an AuthenticationFlowRepresentation, returning its result to the caller of
 * invoke unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$updateFlow_6c8d068fa762907d8c0f91b14c44cf7dee1c01e0 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).updateFlow((java.lang.String) parameters[0],(org.keycloak.representations.idm.AuthenticationFlowRepresentation) parameters[1]);
    }
}
