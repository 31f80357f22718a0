/*
 * Lets the REST layer call getClientRoleMappings on a ClientRoleMappingsResource through the
 * generic invoke signature, reading no arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientRoleMappingsResource#getClientRoleMappings()
 */
public class ClientRoleMappingsResource$quarkusrestinvoker$getClientRoleMappings_70a3982cb86441d3e54d4c4fbc114e063c93d61f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The instance must be a ClientRoleMappingsResource, otherwise the cast throws; the
        // method's result is returned as is.
        return ((ClientRoleMappingsResource) instance).getClientRoleMappings();
    }
}
