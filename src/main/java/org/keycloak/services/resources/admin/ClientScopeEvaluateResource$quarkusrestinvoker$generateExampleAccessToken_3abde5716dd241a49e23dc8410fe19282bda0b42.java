/*
 * Routes the REST server's generic EndpointInvoker call to
 * ClientScopeEvaluateResource.generateExampleAccessToken, passing the target object and two String
 * arguments through unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateResource.generateExampleAccessToken
 */
public class ClientScopeEvaluateResource$quarkusrestinvoker$generateExampleAccessToken_3abde5716dd241a49e23dc8410fe19282bda0b42 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 and slot 1 are passed in that order, and a value of another type in either slot
        // throws ClassCastException.
        return ((ClientScopeEvaluateResource) instance).generateExampleAccessToken((String) parameters[0], (String) parameters[1]);
    }
}
