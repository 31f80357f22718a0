package org.keycloak.services.resources;

import jakarta.ws.rs.core.MultivaluedMap;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientsManagementService$quarkusrestinvoker$unregisterNode_aefe313c47148d85f60fc8999783593ae3e3fb3a
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        Object argument0 = params[0];
        Object argument1 = params[1];
        return ((ClientsManagementService) instance).unregisterNode(
                (String) argument0, (MultivaluedMap<String, String>) argument1);
    }
}
