/*
 * Invokes IdentityProviderResource.export, casting parameter slot zero to a String argument and
 * returning whatever the export method yields.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$export_d149fb614a3541298f09bc7a9e34aa7ef8b086c6
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .export(
                        ((String) parameters[0]));
    }
}
