/*
 * Bridges the generic EndpointInvoker call to ScopeService.findAll, casting four positional
 * arguments from the parameter array.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeService$quarkusrestinvoker$findAll_58d27b61549c8d6e17785b2bcd971fc1e0489c85 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots 0 and 1 must hold Strings and slots 2 and 3 Integers, or the cast throws
        // ClassCastException; nulls pass through.
        return ((ScopeService)instance).findAll((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.Integer) parameters[2], (java.lang.Integer) parameters[3]);
    }
}
