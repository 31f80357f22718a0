/*
 * Casts parameters[0] to String and parameters[1] to RoleRepresentation, calls updateRole with
 * them in that order, and returns null since the update returns nothing.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RoleRepresentation;

public class RoleByIdResource$quarkusrestinvoker$updateRole_32a2b1c0a9ce48ef6654669dba5f1d53a58900d7
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RoleByIdResource) instance).updateRole((String) parameters[0],
                (RoleRepresentation) parameters[1]);
        return null;
    }
}
