/*
 * Forwards an EndpointInvoker call to RealmsResource.getProtocol, which takes two String arguments
 * in array order.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getProtocol_b2af2a2de155d6f3564a200a8d3634cdf6f57aa2 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Index 0 becomes the first parameter and index 1 the second; later elements are ignored.
        return ((RealmsResource)instance).getProtocol((String)parameters[0],(String)parameters[1]);
    }
}
