/*
 * Routes a generic EndpointInvoker call to ComponentResource.updateComponent, passing a String
 * from slot 0 and a ComponentRepresentation from slot 1.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ComponentRepresentation;

/**
 * Auto-generated invoker for ComponentResource.updateComponent
 */
public class ComponentResource$quarkusrestinvoker$updateComponent_bda54a240533128fe4b7747bdbb59fd72187adf3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The two slots have different types, so swapping them throws ClassCastException instead
        // of passing the values silently.
        return ((ComponentResource) instance).updateComponent((String) parameters[0], (ComponentRepresentation) parameters[1]);
    }
}
