/*
 * Adapts the EndpointInvoker call shape to LoginActionsService.authenticate, casting the receiver
 * and five array elements before delegating.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$authenticate_8b253136e3a02b78d4549355d94f19ad5c85a717 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A null element casts cleanly and reaches authenticate as null; a non-String element
        // throws ClassCastException here.
        return ((LoginActionsService)instance).authenticate((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
