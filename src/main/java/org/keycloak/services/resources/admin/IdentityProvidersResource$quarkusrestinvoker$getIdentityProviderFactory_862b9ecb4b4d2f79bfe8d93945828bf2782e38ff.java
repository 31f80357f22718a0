/*
 * Dispatches to IdentityProvidersResource.getIdentityProviderFactory, passing parameter slot zero
 * as a String and returning that method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProvidersResource$quarkusrestinvoker$getIdentityProviderFactory_862b9ecb4b4d2f79bfe8d93945828bf2782e38ff
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProvidersResource) instance)
                .getIdentityProviderFactory(
                        ((String) parameters[0]));
    }
}
