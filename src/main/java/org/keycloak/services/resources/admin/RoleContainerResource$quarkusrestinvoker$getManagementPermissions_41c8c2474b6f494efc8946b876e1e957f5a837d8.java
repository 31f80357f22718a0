/*
 * Forwards a call to getManagementPermissions on the RoleContainerResource target, casting entry 0
 * to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getManagementPermissions_41c8c2474b6f494efc8946b876e1e957f5a837d8
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The result comes straight from the target, and the invoker adds nothing.
        return ((RoleContainerResource) target).getManagementPermissions((String) parameters[0]);
    }
}
