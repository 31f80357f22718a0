/*
 * Forwards an EndpointInvoker call to LoginActionsService.postBrokerLoginPost, unpacking the
 * receiver and five String arguments.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$postBrokerLoginPost_e97626ef6b445f6bbb46c58ceb5cf3ee8b729e72 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Indexes 0 through 4 are read in order; an array with fewer elements fails with
        // ArrayIndexOutOfBoundsException.
        return ((LoginActionsService)instance).postBrokerLoginPost((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
