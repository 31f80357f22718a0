/*
 * Routes a generic EndpointInvoker call to ClientScopeResource.update, passing the request body
 * from slot 0 as a ClientScopeRepresentation.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientScopeRepresentation;

/**
 * Auto-generated invoker for ClientScopeResource.update
 */
public class ClientScopeResource$quarkusrestinvoker$update_936ff2243e73fe4b0fddcae55c77890a4134e9e4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of another type throws ClassCastException here, but a null passes through
        // to update.
        return ((ClientScopeResource) instance).update((ClientScopeRepresentation) parameters[0]);
    }
}
