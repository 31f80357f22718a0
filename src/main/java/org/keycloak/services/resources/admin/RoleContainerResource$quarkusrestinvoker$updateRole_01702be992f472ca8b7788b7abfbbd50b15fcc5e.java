/*
 * Forwards a call to updateRole on the RoleContainerResource target and returns what it yields.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RoleRepresentation;

public class RoleContainerResource$quarkusrestinvoker$updateRole_01702be992f472ca8b7788b7abfbbd50b15fcc5e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entry 0 is a String and entry 1 is a RoleRepresentation, passed in that order.
        return ((RoleContainerResource) target).updateRole((String) parameters[0], (RoleRepresentation) parameters[1]);
    }
}
