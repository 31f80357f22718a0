/*
 * Casts parameters[0] to ClientPoliciesRepresentation, passes it to updatePolicies on a
 * ClientPoliciesResource, and returns that result to the endpoint layer.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientPoliciesRepresentation;

public class ClientPoliciesResource$quarkusrestinvoker$updatePolicies_b5980cc34d900eb34bf4caf3dee04a2b7bbabe69 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-null argument of another type makes this cast throw ClassCastException.
        return ((ClientPoliciesResource) instance).updatePolicies((ClientPoliciesRepresentation) parameters[0]);
    }
}
