/*
 * Routes a generic EndpointInvoker call to ClientScopesResource.createClientScope, passing the
 * ClientScopeRepresentation held in slot 0 and returning the method's result as an Object.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientScopeRepresentation;

/**
 * Auto-generated invoker for ClientScopesResource.createClientScope
 */
public class ClientScopesResource$quarkusrestinvoker$createClientScope_c2ef949609a4e45ac469bc6937be1fea7da2948e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's return value is handed back as it is, with no wrapping or conversion.
        return ((ClientScopesResource) instance).createClientScope((ClientScopeRepresentation) parameters[0]);
    }
}
