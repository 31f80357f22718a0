/*
 * Forwards to IdentityProvidersResource.getIdentityProviders with four positional parameters: slot
 * zero a String, slot one a Boolean, and slots two and three Integers, in that exact order.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProvidersResource$quarkusrestinvoker$getIdentityProviders_8508abdc59072ff6b76c3fe7fe635f74c7c09f40
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProvidersResource) instance)
                .getIdentityProviders(((String) parameters[0]), ((Boolean) parameters[1]),
                        ((Integer) parameters[2]), ((Integer) parameters[3]));
    }
}
