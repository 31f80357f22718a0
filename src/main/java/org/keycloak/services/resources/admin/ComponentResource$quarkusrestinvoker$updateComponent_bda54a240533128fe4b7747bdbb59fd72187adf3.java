package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ComponentRepresentation;

/**
 * Auto-generated invoker for ComponentResource.updateComponent
 */
public class ComponentResource$quarkusrestinvoker$updateComponent_bda54a240533128fe4b7747bdbb59fd72187adf3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String id = (String) parameters[0];
        ComponentRepresentation rep = (ComponentRepresentation) parameters[1];
        return ((ComponentResource) instance).updateComponent(id, rep);
    }
}
