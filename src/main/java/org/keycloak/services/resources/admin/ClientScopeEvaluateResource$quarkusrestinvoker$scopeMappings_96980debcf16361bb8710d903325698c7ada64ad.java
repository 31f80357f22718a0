/*
 * Routes a generic EndpointInvoker call to ClientScopeEvaluateResource.scopeMappings, passing two
 * String arguments by position and returning the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateResource.scopeMappings
 */
public class ClientScopeEvaluateResource$quarkusrestinvoker$scopeMappings_96980debcf16361bb8710d903325698c7ada64ad implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 becomes the first argument and slot 1 the second, so swapping them would silently
        // swap the values.
        return ((ClientScopeEvaluateResource) instance).scopeMappings((String) parameters[0], (String) parameters[1]);
    }
}
