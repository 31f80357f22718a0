/*
 * Forwards to ProtocolMappersResource.update with slot zero as the String identifier and slot one
 * cast to a ProtocolMapperRepresentation, in that order.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtocolMappersResource$quarkusrestinvoker$update_18715fbc2b5d209b85a9173ca46119f7b14f991a
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.ProtocolMappersResource) instance)
                .update(
                        ((String) parameters[0]),
                        ((org.keycloak.representations.idm.ProtocolMapperRepresentation) parameters[1]));
        // Nothing from the update call is passed back; this invoker always returns null.
        return null;
    }
}
