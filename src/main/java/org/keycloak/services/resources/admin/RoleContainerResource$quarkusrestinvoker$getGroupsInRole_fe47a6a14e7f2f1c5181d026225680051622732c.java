package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getGroupsInRole_fe47a6a14e7f2f1c5181d026225680051622732c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object roleName = parameters[0];
        Object first = parameters[1];
        Object max = parameters[2];
        Object briefRepresentation = parameters[3];
        return ((RoleContainerResource) target).getGroupsInRole((String) roleName, (Integer) first, (Integer) max,
                (Boolean) briefRepresentation);
    }
}
