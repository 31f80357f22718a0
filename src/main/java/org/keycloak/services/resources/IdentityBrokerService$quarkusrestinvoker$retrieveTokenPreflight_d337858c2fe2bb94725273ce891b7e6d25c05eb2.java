/*
 * Adapts a generic endpoint call by casting the given instance to IdentityBrokerService and
 * running its parameterless retrieveTokenPreflight, ignoring params.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$retrieveTokenPreflight_d337858c2fe2bb94725273ce891b7e6d25c05eb2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        return ((IdentityBrokerService) instance).retrieveTokenPreflight();
    }
}
