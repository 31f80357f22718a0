/*
 * Calls PermissionTicketService.find with eight positional values from parameters: indexes 0 to 3
 * as String, 4 and 5 as Boolean, 6 and 7 as Integer.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionTicketService$quarkusrestinvoker$find_054aac8985ecd88515084525c76d76370eb72c46 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Boxed casts let null entries reach find unchanged; the array order must match find's
        // declared order.
        return ((PermissionTicketService) instance).find((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                (java.lang.Boolean) parameters[4], (java.lang.Boolean) parameters[5],
                (java.lang.Integer) parameters[6], (java.lang.Integer) parameters[7]);
    }
}
