/*
 * Lets the REST layer call getCompositeClientRoleMappings on a ClientRoleMappingsResource, passing
 * slot 0 of the parameter array as its Boolean argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientRoleMappingsResource#getCompositeClientRoleMappings(Boolean)
 */
public class ClientRoleMappingsResource$quarkusrestinvoker$getCompositeClientRoleMappings_7b6722b75dfd6b9731137c6ac0e11af93222cddb implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 may hold null, since the cast targets Boolean rather than boolean, so handling of
        // an absent flag is left to the method.
        return ((ClientRoleMappingsResource) instance).getCompositeClientRoleMappings((Boolean) parameters[0]);
    }
}
