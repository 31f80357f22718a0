/*
 * Casts parameters[0] to String, calls getManagementPermissions on the RoleByIdResource and hands
 * its result straight back to the framework.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$getManagementPermissions_26c2e288a840012836d82e3562e460c423e5ef24
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RoleByIdResource) instance).getManagementPermissions((String) parameters[0]);
    }
}
