/*
 * Calls the no-argument IdentityProviderResource.getIdentityProvider on the given instance,
 * ignoring the parameters array and returning the method's result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$getIdentityProvider_4ead9e603fab0d20ff6d65dad570bbc7d5805619
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .getIdentityProvider();
    }
}
