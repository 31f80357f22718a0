/*
 * Calls list on a ClientInitialAccessResource for the endpoint layer, ignoring the parameter
 * array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientInitialAccessResource$quarkusrestinvoker$list_ce2c9b6fbf6419f2b715f3caf615b5169d1841f9 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's result is handed back unchanged, with no wrapping.
        return ((ClientInitialAccessResource) instance).list();
    }
}
