/*
 * Forwards to updateExecutions on the AuthenticationManagementResource, casting parameters[0] to
 * String and parameters[1] to AuthenticationExecutionInfoRepresentation, and returns its result; a
 * mismatched type in either slot throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$updateExecutions_2bdfcc49ea691554c86c19e6ac66ca4e96f0e8c8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).updateExecutions((java.lang.String) parameters[0],(org.keycloak.representations.idm.AuthenticationExecutionInfoRepresentation) parameters[1]);
    }
}
