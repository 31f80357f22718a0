/*
 * Calls getPolicies on a ClientPoliciesResource for the endpoint layer, ignoring the parameter
 * array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientPoliciesResource$quarkusrestinvoker$getPolicies_a4bf36c18a3bae514b55185edff9ace3c5a814a8 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's result is handed back unchanged, with no wrapping.
        return ((ClientPoliciesResource) instance).getPolicies();
    }
}
