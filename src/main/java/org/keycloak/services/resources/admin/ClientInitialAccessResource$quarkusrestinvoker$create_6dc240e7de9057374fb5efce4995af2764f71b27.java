/*
 * Casts parameters[0] to ClientInitialAccessCreatePresentation, passes it to create on a
 * ClientInitialAccessResource, and returns that result to the endpoint layer.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientInitialAccessCreatePresentation;

public class ClientInitialAccessResource$quarkusrestinvoker$create_6dc240e7de9057374fb5efce4995af2764f71b27 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-null argument of another type makes this cast throw ClassCastException.
        return ((ClientInitialAccessResource) instance).create((ClientInitialAccessCreatePresentation) parameters[0]);
    }
}
