/*
 * Forwards an EndpointInvoker call to ClientsManagementService.unregisterNode and returns its
 * result unchanged.
 */
package org.keycloak.services.resources;

import jakarta.ws.rs.core.MultivaluedMap;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientsManagementService$quarkusrestinvoker$unregisterNode_aefe313c47148d85f60fc8999783593ae3e3fb3a
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // params[0] must be a String or null and params[1] a MultivaluedMap or null; otherwise
        // ClassCastException.
        return ((ClientsManagementService) instance).unregisterNode(
                (String) params[0], (MultivaluedMap<String, String>) params[1]);
    }
}
