/*
 * Delegates an EndpointInvoker call to LoginActionsService.requiredActionGET, turning array
 * elements 0 to 4 into String parameters.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginActionsService$quarkusrestinvoker$requiredActionGET_900f1400af417d7ade6b5fdd106784903c8de34e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A wrong receiver type or non-String element throws ClassCastException before
        // requiredActionGET runs.
        return ((LoginActionsService)instance).requiredActionGET((String)parameters[0],(String)parameters[1],(String)parameters[2],(String)parameters[3],(String)parameters[4]);
    }
}
