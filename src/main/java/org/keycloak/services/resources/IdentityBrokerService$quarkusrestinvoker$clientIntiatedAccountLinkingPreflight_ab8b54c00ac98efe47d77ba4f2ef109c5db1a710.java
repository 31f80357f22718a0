/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.clientIntiatedAccountLinkingPreflight,
 * keeping that method name's spelling, and returns its result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$clientIntiatedAccountLinkingPreflight_ab8b54c00ac98efe47d77ba4f2ef109c5db1a710
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // Only params[0] is read; extra entries are ignored.
        return ((IdentityBrokerService) instance).clientIntiatedAccountLinkingPreflight(
                (String) params[0]);
    }
}
