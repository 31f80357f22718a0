/*
 * Invokes IdentityProviderResource.setManagementPermissionsEnabled, casting parameter slot zero to
 * a ManagementPermissionReference and returning the method's result; a value of another type in
 * that slot throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProviderResource$quarkusrestinvoker$setManagementPermissionsEnabled_c26892ab4991faf7866b743f4b0af3c44c612c78
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProviderResource) instance)
                .setManagementPermissionsEnabled(
                        ((org.keycloak.representations.idm.ManagementPermissionReference) parameters[0]));
    }
}
