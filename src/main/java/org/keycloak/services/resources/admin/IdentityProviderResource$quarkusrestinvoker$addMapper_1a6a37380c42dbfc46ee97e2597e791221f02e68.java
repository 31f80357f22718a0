/*
 * Invokes IdentityProviderResource.addMapper on the given instance, casting parameter slot zero to
 * an IdentityProviderMapperRepresentation and passing the method's return value straight back to
 * the caller.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$addMapper_1a6a37380c42dbfc46ee97e2597e791221f02e68
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .addMapper(
                        ((org.keycloak.representations.idm.IdentityProviderMapperRepresentation) parameters[0]));
    }
}
