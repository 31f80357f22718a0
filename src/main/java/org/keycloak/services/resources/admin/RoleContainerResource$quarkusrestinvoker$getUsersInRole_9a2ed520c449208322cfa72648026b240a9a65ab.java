package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getUsersInRole_9a2ed520c449208322cfa72648026b240a9a65ab
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object roleName = parameters[0];
        Object first = parameters[1];
        Object max = parameters[2];
        return ((RoleContainerResource) target).getUsersInRole((String) roleName, (Integer) first, (Integer) max);
    }
}
