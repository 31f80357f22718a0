/*
 * Forwards an EndpointInvoker call to getNotGrantedScopeMappings on a
 * ClientScopeEvaluateScopeMappingsResource and returns that method's value as a plain Object.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateScopeMappingsResource.getNotGrantedScopeMappings
 */
public class ClientScopeEvaluateScopeMappingsResource$quarkusrestinvoker$getNotGrantedScopeMappings_eb1d89737dcd39a05a1e6d4094953c0769e5ce79 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The cast throws ClassCastException if instance is any other type, and parameters stays
        // unused.
        return ((ClientScopeEvaluateScopeMappingsResource) instance).getNotGrantedScopeMappings();
    }
}
