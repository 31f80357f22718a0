/*
 * Bridges the generic invoke signature to LoginActionsService.executeActionToken, which takes five
 * String arguments in array order.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$executeActionToken_035bd2a6e85ccb740354c6ef1893bd855922beec implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Argument order is positional: element 0 becomes the first parameter, element 4 the last,
        // with no reordering.
        return ((LoginActionsService)instance).executeActionToken((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
