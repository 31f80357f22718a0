/*
 * Calls PermissionTicketService.create with parameters[0] cast to PermissionTicketRepresentation;
 * if the instance or that entry has another type, the cast throws ClassCastException before the
 * service runs.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$create_ceb13eb2138ffff425a65bbbce3a8debd6dd8f8d implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((PermissionTicketService) instance).create((org.keycloak.representations.idm.authorization.PermissionTicketRepresentation) parameters[0]);
    }
}
