/*
 * Routes a generic EndpointInvoker call to ClientsResource.getClient, passing its single String
 * argument from slot 0.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientsResource.getClient
 */
public class ClientsResource$quarkusrestinvoker$getClient_e99090943fc0c7963c84f05dd293cc32b1d3b3f5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only slot 0 is read, and a null value reaches getClient as null.
        return ((ClientsResource) instance).getClient((String) parameters[0]);
    }
}
