/*
 * Forwards to the two-argument IdentityProviderResource.update overload, with slot zero as the
 * String identifier and slot one cast to an IdentityProviderMapperRepresentation.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$update_4a985288a58eab54f0304fafc0aaa25fda172b34
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .update(
                        ((String) parameters[0]),
                        ((org.keycloak.representations.idm.IdentityProviderMapperRepresentation) parameters[1]));
        // Nothing from the update call is passed back; this invoker always returns null.
        return null;
    }
}
