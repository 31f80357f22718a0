/*
 * Routes a generic EndpointInvoker call to ClientScopeEvaluateResource.generateExampleUserinfo,
 * casting the instance and two String slots before it returns the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateResource.generateExampleUserinfo
 */
public class ClientScopeEvaluateResource$quarkusrestinvoker$generateExampleUserinfo_88344a54110eb450ddc3c5b149cdb0a09bcdc481 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // If the instance is not a ClientScopeEvaluateResource, this cast throws
        // ClassCastException before any argument is read.
        return ((ClientScopeEvaluateResource) instance).generateExampleUserinfo((String) parameters[0], (String) parameters[1]);
    }
}
