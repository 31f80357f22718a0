/*
 * Dispatches to ProtocolMappersResource.getMappersPerProtocol, passing parameter slot zero as a
 * String and returning that method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtocolMappersResource$quarkusrestinvoker$getMappersPerProtocol_9baa572de86a9045db5ab7a7deb749a452672b6d
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.ProtocolMappersResource) instance)
                .getMappersPerProtocol(
                        ((String) parameters[0]));
    }
}
