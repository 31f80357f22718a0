/*
 * Passes parameters[0] as a String to PermissionTicketService.delete and returns its result; a
 * null entry passes through, while a non-String throws ClassCastException.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$delete_c01e869e1166dab666b97cafa3a1abe52a737f25 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((PermissionTicketService) instance).delete((java.lang.String) parameters[0]);
    }
}
