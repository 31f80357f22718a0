/*
 * Dispatches to the one-argument IdentityProvidersResource.getIdentityProvider, passing parameter
 * slot zero as a String and returning its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProvidersResource$quarkusrestinvoker$getIdentityProvider_87348aac3f671515f0c56afdd155e24bbcee7469
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProvidersResource) instance)
                .getIdentityProvider(
                        ((String) parameters[0]));
    }
}
