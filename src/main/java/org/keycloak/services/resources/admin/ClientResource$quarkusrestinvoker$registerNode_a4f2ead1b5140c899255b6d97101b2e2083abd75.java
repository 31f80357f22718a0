/*
 * Lets the REST layer call registerNode on a ClientResource, passing slot 0 of the parameter array
 * as its Map argument.
 */
package org.keycloak.services.resources.admin;

import java.util.Map;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#registerNode(Map)
 */
public class ClientResource$quarkusrestinvoker$registerNode_a4f2ead1b5140c899255b6d97101b2e2083abd75 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientResource) instance).registerNode((Map) parameters[0]);
        // registerNode returns nothing, so null is reported as the result.
        return null;
    }
}
