/*
 * Routes a generic EndpointInvoker call to ClientScopeEvaluateResource.getGrantedProtocolMappers,
 * passing its single String argument from slot 0 of the parameters array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateResource.getGrantedProtocolMappers
 */
public class ClientScopeEvaluateResource$quarkusrestinvoker$getGrantedProtocolMappers_350ac0d443a712d3b08f7b22373304d8febc82f2 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only slot 0 is read, so any extra entries in the parameters array are ignored.
        return ((ClientScopeEvaluateResource) instance).getGrantedProtocolMappers((String) parameters[0]);
    }
}
