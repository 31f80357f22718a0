/*
 * Lets the REST layer call getAvailableClientRoleMappings on a ClientRoleMappingsResource through
 * the generic invoke signature, reading no arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientRoleMappingsResource#getAvailableClientRoleMappings()
 */
public class ClientRoleMappingsResource$quarkusrestinvoker$getAvailableClientRoleMappings_247ef0449d14f9ce8b2ca8110901e5fe48cc4c4e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The instance must be a ClientRoleMappingsResource, otherwise the cast throws; the
        // method's result is returned as is.
        return ((ClientRoleMappingsResource) instance).getAvailableClientRoleMappings();
    }
}
