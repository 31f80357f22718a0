package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getRoles_e2d34be4075ae3ccabb510d409a38f733159e3ae
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object search = parameters[0];
        Object first = parameters[1];
        Object max = parameters[2];
        Object briefRepresentation = parameters[3];
        return ((RoleContainerResource) target).getRoles((String) search, (Integer) first, (Integer) max,
                (Boolean) briefRepresentation);
    }
}
