/*
 * Lets the REST layer call getGrantedScopeMappings on a ClientScopeEvaluateScopeMappingsResource
 * through the generic EndpointInvoker interface, using a direct typed call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateScopeMappingsResource.getGrantedScopeMappings
 */
public class ClientScopeEvaluateScopeMappingsResource$quarkusrestinvoker$getGrantedScopeMappings_6e9bbb07c7cdb4b252893e662379731fdd5558a3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is not read, because getGrantedScopeMappings is called with no
        // arguments.
        return ((ClientScopeEvaluateScopeMappingsResource) instance).getGrantedScopeMappings();
    }
}
