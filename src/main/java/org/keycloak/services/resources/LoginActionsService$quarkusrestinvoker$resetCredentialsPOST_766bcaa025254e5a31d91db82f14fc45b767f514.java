/*
 * Routes an EndpointInvoker call to LoginActionsService.resetCredentialsPOST, unpacking six String
 * arguments from the untyped array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$resetCredentialsPOST_766bcaa025254e5a31d91db82f14fc45b767f514 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Index 5 is read too, so a five-element array throws ArrayIndexOutOfBoundsException here.
        return ((LoginActionsService)instance).resetCredentialsPOST((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4],(String)parameters[5]);
    }
}
