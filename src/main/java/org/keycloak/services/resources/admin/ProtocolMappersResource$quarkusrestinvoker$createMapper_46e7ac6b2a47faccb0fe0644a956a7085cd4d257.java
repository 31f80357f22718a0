/*
 * Invokes the single-representation ProtocolMappersResource.createMapper overload, casting slot
 * zero to a ProtocolMapperRepresentation and returning that overload's result to the caller.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtocolMappersResource$quarkusrestinvoker$createMapper_46e7ac6b2a47faccb0fe0644a956a7085cd4d257
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.ProtocolMappersResource) instance)
                .createMapper(
                        ((org.keycloak.representations.idm.ProtocolMapperRepresentation) parameters[0]));
    }
}
