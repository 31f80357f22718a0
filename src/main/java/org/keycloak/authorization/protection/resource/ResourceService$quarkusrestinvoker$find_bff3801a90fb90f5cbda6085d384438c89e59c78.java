/*
 * Calls ResourceService.find with eleven positional values from parameters: indexes 0 to 5 as
 * String, 6 to 8 as Boolean, 9 and 10 as Integer.
 */
package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$find_bff3801a90fb90f5cbda6085d384438c89e59c78 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The array must follow find's declared order exactly; boxed casts let null entries
        // through, while a wrongly typed entry throws ClassCastException.
        return ((ResourceService) instance).find((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.String) parameters[3],
                (java.lang.String) parameters[4], (java.lang.String) parameters[5],
                (java.lang.Boolean) parameters[6], (java.lang.Boolean) parameters[7],
                (java.lang.Boolean) parameters[8], (java.lang.Integer) parameters[9],
                (java.lang.Integer) parameters[10]);
    }
}
