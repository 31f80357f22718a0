/*
 * Calls addExecution on the AuthenticationManagementResource instance with parameters[0] cast to
 * AuthenticationExecutionRepresentation; a wrong type in that slot or in the instance raises
 * ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$addExecution_52f5797402639a7a86d1b5e5d6e6ed775f251419 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).addExecution((org.keycloak.representations.idm.AuthenticationExecutionRepresentation) parameters[0]);
    }
}
