/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.afterPostBrokerLoginFlow and returns
 * its result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$afterPostBrokerLoginFlow_817816a1fc3575bab436890e1d9701e59103e475
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // A params array shorter than three throws ArrayIndexOutOfBoundsException before the
        // method runs.
        return ((IdentityBrokerService) instance).afterPostBrokerLoginFlow(
                (String) params[0], (String) params[1], (String) params[2]);
    }
}
