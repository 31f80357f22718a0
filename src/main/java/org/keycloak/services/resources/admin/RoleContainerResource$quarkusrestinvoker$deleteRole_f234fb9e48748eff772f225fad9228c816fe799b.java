package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$deleteRole_f234fb9e48748eff772f225fad9228c816fe799b
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object roleName = parameters[0];
        ((RoleContainerResource) target).deleteRole((String) roleName);
        return null;
    }
}
