/*
 * Calls PermissionTicketService.getPermissionCount with six positional values: indexes 0 to 3 as
 * String and 4 and 5 as Boolean, the same layout as find's first six.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$getPermissionCount_be0eb55db84d74571c327f36c27b656f535a31a8 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Null entries pass through the boxed casts; any other type throws ClassCastException.
        return ((PermissionTicketService) instance).getPermissionCount((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                (java.lang.Boolean) parameters[4], (java.lang.Boolean) parameters[5]);
    }
}
