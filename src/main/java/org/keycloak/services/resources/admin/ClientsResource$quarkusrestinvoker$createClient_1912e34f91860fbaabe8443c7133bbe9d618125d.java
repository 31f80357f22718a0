/*
 * Routes a generic EndpointInvoker call to ClientsResource.createClient, passing the
 * ClientRepresentation held in slot 0 of the parameters array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * Auto-generated invoker for ClientsResource.createClient
 */
public class ClientsResource$quarkusrestinvoker$createClient_1912e34f91860fbaabe8443c7133bbe9d618125d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of another type throws ClassCastException before createClient runs.
        return ((ClientsResource) instance).createClient((ClientRepresentation) parameters[0]);
    }
}
