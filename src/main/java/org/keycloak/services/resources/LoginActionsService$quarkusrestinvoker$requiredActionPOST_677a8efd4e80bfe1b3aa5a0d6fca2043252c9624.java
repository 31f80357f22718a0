/*
 * Maps the framework's untyped invoke call onto LoginActionsService.requiredActionPOST with five
 * positional String arguments.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$requiredActionPOST_677a8efd4e80bfe1b3aa5a0d6fca2043252c9624 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Elements beyond index 4 are ignored; fewer than five elements make the call throw.
        return ((LoginActionsService)instance).requiredActionPOST((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
