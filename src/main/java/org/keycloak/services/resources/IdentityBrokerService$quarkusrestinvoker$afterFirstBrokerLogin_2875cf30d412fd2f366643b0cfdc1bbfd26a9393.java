/*
 * Forwards an EndpointInvoker call to IdentityBrokerService.afterFirstBrokerLogin and returns its
 * result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityBrokerService$quarkusrestinvoker$afterFirstBrokerLogin_2875cf30d412fd2f366643b0cfdc1bbfd26a9393
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // The three String arguments keep the order of params, so params[0] becomes the first
        // argument.
        return ((IdentityBrokerService) instance).afterFirstBrokerLogin(
                (String) params[0], (String) params[1], (String) params[2]);
    }
}
