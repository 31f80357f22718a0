/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.clientInitiatedAccountLinking and
 * returns its result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$clientInitiatedAccountLinking_b2e60c4657ba896f6c41f9612e85e8a78d7d374f
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // params[0] through params[4] go across in order; any non-String, non-null entry throws
        // ClassCastException.
        return ((IdentityBrokerService) instance).clientInitiatedAccountLinking(
                (String) params[0], (String) params[1], (String) params[2],
                (String) params[3], (String) params[4]);
    }
}
