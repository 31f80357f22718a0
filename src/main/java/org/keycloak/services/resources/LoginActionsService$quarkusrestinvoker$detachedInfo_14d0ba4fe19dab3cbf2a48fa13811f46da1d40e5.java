/*
 * Routes an EndpointInvoker call to LoginActionsService.detachedInfo, unpacking one String from
 * the argument array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$detachedInfo_14d0ba4fe19dab3cbf2a48fa13811f46da1d40e5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only element 0 is read, so an empty array throws ArrayIndexOutOfBoundsException.
        return ((LoginActionsService)instance).detachedInfo((String)parameters[0]);
    }
}
