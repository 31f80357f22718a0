/*
 * Calls PermissionTicketService.update with parameters[0] cast to PermissionTicketRepresentation
 * and returns its result; an entry of another type throws ClassCastException before update runs.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$update_bd0f16268fb7f236acb3b9dd3995ffa213e66509 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((PermissionTicketService) instance).update((org.keycloak.representations.idm.authorization.PermissionTicketRepresentation) parameters[0]);
    }
}
