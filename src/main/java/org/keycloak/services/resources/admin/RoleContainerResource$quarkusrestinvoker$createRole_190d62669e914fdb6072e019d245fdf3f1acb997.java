package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RoleRepresentation;

public class RoleContainerResource$quarkusrestinvoker$createRole_190d62669e914fdb6072e019d245fdf3f1acb997
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object role = parameters[0];
        return ((RoleContainerResource) target).createRole((RoleRepresentation) role);
    }
}
