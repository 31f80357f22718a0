package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientsResource.getClients
 */
public class ClientsResource$quarkusrestinvoker$getClients_812a2850596a9e31bd28d4e19f5e93c883050f40 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String clientId = (String) parameters[0];
        Boolean viewableOnly = (Boolean) parameters[1];
        Boolean anyProtocol = (Boolean) parameters[2];
        String tag = (String) parameters[3];
        Integer first = (Integer) parameters[4];
        Integer max = (Integer) parameters[5];
        return ((ClientsResource) instance).getClients(clientId, viewableOnly, anyProtocol, tag, first, max);
    }
}
