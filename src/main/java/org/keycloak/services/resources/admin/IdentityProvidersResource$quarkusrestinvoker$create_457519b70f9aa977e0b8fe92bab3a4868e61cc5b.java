/*
 * Invokes IdentityProvidersResource.create on the given instance, casting parameter slot zero to
 * an IdentityProviderRepresentation and returning whatever create produces.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProvidersResource$quarkusrestinvoker$create_457519b70f9aa977e0b8fe92bab3a4868e61cc5b
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProvidersResource) instance)
                .create(
                        ((org.keycloak.representations.idm.IdentityProviderRepresentation) parameters[0]));
    }
}
