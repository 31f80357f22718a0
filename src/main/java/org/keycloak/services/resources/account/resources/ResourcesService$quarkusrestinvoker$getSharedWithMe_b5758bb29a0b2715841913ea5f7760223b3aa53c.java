package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getSharedWithMe_b5758bb29a0b2715841913ea5f7760223b3aa53c implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Object val0 = parameters[0];
        Object val1 = parameters[1];
        Object val2 = parameters[2];
        ResourcesService instanceTyped = (ResourcesService) instance;
        return instanceTyped.getSharedWithMe((String) val0, (Integer) val1, (Integer) val2);
    }
}
