/*
 * Forwards an endpoint call to addExecutionFlow on the given AuthenticationManagementResource,
 * passing parameters[0] as a String and parameters[1] as a raw Map, and returns its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$addExecutionFlow_dc54ce9a67285076ae90693667af64a4ea429c3e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).addExecutionFlow((java.lang.String) parameters[0],(java.util.Map)parameters[1]);
    }
}
