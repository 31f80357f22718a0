/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.retrieveToken and returns its result
 * unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$retrieveToken_d97d09faf26993792e857892ead8200d6ba24d1d
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // Only params[0] is read, as a String or null.
        return ((IdentityBrokerService) instance).retrieveToken(
                (String) params[0]);
    }
}
