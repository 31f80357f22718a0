package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getResources_a7f5fd50f4dda088327a12452a2f3abaa7996a74 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object val0 = parameters[0];
        Object val1 = parameters[1];
        Object val2 = parameters[2];
        ResourcesService instanceTyped = (ResourcesService) instance;
        return instanceTyped.getResources((String) val0, (Integer) val1, (Integer) val2);
    }
}
