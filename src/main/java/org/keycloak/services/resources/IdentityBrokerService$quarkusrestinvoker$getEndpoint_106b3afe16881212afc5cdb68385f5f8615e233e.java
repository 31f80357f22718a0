/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.getEndpoint and returns its result
 * unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$getEndpoint_106b3afe16881212afc5cdb68385f5f8615e233e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // A null params[0] passes the cast and reaches getEndpoint as null.
        return ((IdentityBrokerService) instance).getEndpoint(
                (String) params[0]);
    }
}
