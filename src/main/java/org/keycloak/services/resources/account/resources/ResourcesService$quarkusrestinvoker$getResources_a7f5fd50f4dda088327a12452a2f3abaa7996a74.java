/*
 * Calls ResourcesService.getResources with positional parameters cast in fixed order, a String
 * then two Integers, so the array must hold them exactly in that order.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getResources_a7f5fd50f4dda088327a12452a2f3abaa7996a74 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourcesService) instance).getResources((String) parameters[0], (Integer) parameters[1], (Integer) parameters[2]);
    }
}
