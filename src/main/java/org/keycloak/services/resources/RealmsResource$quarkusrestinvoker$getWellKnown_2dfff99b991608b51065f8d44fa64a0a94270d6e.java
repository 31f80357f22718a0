/*
 * Calls RealmsResource.getWellKnown on behalf of the endpoint framework, passing two String
 * arguments taken by position.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getWellKnown_2dfff99b991608b51065f8d44fa64a0a94270d6e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The result of getWellKnown is returned unchanged; its exceptions propagate.
        return ((RealmsResource)instance).getWellKnown((String)parameters[0],(String)parameters[1]);
    }
}
