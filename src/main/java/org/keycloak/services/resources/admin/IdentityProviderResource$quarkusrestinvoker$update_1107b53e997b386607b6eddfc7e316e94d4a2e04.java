/*
 * Forwards to the single-argument IdentityProviderResource.update overload, casting slot zero to
 * an IdentityProviderRepresentation and returning that overload's result to the caller.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$update_1107b53e997b386607b6eddfc7e316e94d4a2e04
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .update(
                        ((org.keycloak.representations.idm.IdentityProviderRepresentation) parameters[0]));
    }
}
