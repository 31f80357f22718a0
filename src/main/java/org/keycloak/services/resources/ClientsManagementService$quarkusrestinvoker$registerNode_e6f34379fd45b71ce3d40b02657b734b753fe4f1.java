/*
 * Forwards an EndpointInvoker call to ClientsManagementService.registerNode and returns its result
 * unchanged.
 */
package org.keycloak.services.resources;

import jakarta.ws.rs.core.MultivaluedMap;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientsManagementService$quarkusrestinvoker$registerNode_e6f34379fd45b71ce3d40b02657b734b753fe4f1
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // The map cast checks only the raw MultivaluedMap type, so wrong key or value types
        // surface later, not here.
        return ((ClientsManagementService) instance).registerNode(
                (String) params[0], (MultivaluedMap<String, String>) params[1]);
    }
}
