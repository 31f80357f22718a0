/*
 * Calls RealmsResource.getClientsService from the EndpointInvoker interface, unpacking one String
 * argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getClientsService_e45110867efe3c521b91fe41489c38c6353fb76e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Exceptions from getClientsService propagate uncaught to the invoking framework.
        return ((RealmsResource)instance).getClientsService((String)parameters[0]);
    }
}
