/*
 * Calls ResourcesService.getResource with the first parameter cast to String and returns its
 * result; a non-String argument throws ClassCastException before the call.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getResource_548d50845c1cca42dbf0872982e12108ab6b6b52 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourcesService) instance).getResource((String) parameters[0]);
    }
}
