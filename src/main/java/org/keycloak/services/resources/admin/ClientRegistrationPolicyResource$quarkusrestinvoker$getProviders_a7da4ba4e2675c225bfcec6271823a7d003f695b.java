/*
 * Calls getProviders on a ClientRegistrationPolicyResource for the endpoint layer, ignoring the
 * parameter array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientRegistrationPolicyResource$quarkusrestinvoker$getProviders_a7da4ba4e2675c225bfcec6271823a7d003f695b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The method's result is handed back unchanged, with no wrapping.
        return ((ClientRegistrationPolicyResource) instance).getProviders();
    }
}
