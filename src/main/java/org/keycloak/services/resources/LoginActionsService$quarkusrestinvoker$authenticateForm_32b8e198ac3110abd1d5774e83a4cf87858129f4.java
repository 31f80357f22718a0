/*
 * Lets the endpoint framework call LoginActionsService.authenticateForm through the
 * EndpointInvoker interface, passing an untyped receiver and argument array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$authenticateForm_32b8e198ac3110abd1d5774e83a4cf87858129f4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Elements 0 to 4 must be String or null; a shorter array throws, and extra elements are
        // ignored.
        return ((LoginActionsService)instance).authenticateForm((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
