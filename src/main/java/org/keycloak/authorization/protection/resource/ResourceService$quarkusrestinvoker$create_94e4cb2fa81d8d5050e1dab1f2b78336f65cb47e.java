/*
 * Calls ResourceService.create with parameters[0] cast to UmaResourceRepresentation, which
 * resolves within this package since only EndpointInvoker is imported.
 */
package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$create_94e4cb2fa81d8d5050e1dab1f2b78336f65cb47e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).create((UmaResourceRepresentation) parameters[0]);
    }
}
