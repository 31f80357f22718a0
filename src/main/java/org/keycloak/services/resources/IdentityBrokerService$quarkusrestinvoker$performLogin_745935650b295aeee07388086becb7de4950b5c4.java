/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.performLogin and returns its result
 * unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$performLogin_745935650b295aeee07388086becb7de4950b5c4
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // instance must be an IdentityBrokerService, and params needs at least five String-or-null
        // entries, else the call throws.
        return ((IdentityBrokerService) instance).performLogin(
                (String) params[0], (String) params[1], (String) params[2],
                (String) params[3], (String) params[4]);
    }
}
