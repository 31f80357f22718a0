/*
 * Dispatches to ProtocolMappersResource.getMapperById, casting parameter slot zero to the String
 * id and returning that method's result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtocolMappersResource$quarkusrestinvoker$getMapperById_1640e64aeff5dbe552af2f4b13bf33d188da9b2b
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.ProtocolMappersResource) instance)
                .getMapperById(((String) parameters[0]));
    }
}
