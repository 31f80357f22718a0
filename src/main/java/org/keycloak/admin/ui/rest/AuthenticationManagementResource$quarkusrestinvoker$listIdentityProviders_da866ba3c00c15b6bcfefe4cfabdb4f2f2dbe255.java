/*
 * Lets the REST server call listIdentityProviders on an AuthenticationManagementResource through
 * the generic EndpointInvoker interface.
 */
package org.keycloak.admin.ui.rest;

public class AuthenticationManagementResource$quarkusrestinvoker$listIdentityProviders_da866ba3c00c15b6bcfefe4cfabdb4f2f2dbe255
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters go unused, and a wrongly typed instance throws ClassCastException.
        return ((AuthenticationManagementResource) instance).listIdentityProviders();
    }

}
