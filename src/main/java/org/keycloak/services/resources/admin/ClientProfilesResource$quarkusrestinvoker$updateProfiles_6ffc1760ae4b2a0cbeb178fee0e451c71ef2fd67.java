/*
 * Casts parameters[0] to ClientProfilesRepresentation, passes it to updateProfiles on a
 * ClientProfilesResource, and returns that result to the endpoint layer.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientProfilesRepresentation;

public class ClientProfilesResource$quarkusrestinvoker$updateProfiles_6ffc1760ae4b2a0cbeb178fee0e451c71ef2fd67 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-null argument of another type makes this cast throw ClassCastException.
        return ((ClientProfilesResource) instance).updateProfiles((ClientProfilesRepresentation) parameters[0]);
    }
}
