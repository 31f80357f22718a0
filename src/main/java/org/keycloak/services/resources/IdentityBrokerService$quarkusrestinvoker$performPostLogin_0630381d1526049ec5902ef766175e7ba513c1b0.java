/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.performPostLogin and returns its
 * result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$performPostLogin_0630381d1526049ec5902ef766175e7ba513c1b0
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // The five String arguments are taken from params[0] to params[4] in order; a shorter
        // array throws.
        return ((IdentityBrokerService) instance).performPostLogin(
                (String) params[0], (String) params[1], (String) params[2],
                (String) params[3], (String) params[4]);
    }
}
