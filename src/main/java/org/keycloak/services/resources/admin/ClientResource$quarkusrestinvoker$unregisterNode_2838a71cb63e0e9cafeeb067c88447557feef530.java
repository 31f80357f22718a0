/*
 * Lets the REST layer call unregisterNode on a ClientResource, passing slot 0 of the parameter
 * array as its String argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#unregisterNode(String)
 */
public class ClientResource$quarkusrestinvoker$unregisterNode_2838a71cb63e0e9cafeeb067c88447557feef530 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).unregisterNode((String) parameters[0]);
        // unregisterNode returns nothing, so the invoker reports null as the result.
        return null;
    }
}
