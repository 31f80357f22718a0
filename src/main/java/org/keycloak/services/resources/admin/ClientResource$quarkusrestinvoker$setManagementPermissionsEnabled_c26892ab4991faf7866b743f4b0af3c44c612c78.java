/*
 * Lets the REST layer call setManagementPermissionsEnabled on a ClientResource, passing slot 0 of
 * the parameter array as a ManagementPermissionReference.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#setManagementPermissionsEnabled(ManagementPermissionReference)
 */
public class ClientResource$quarkusrestinvoker$setManagementPermissionsEnabled_c26892ab4991faf7866b743f4b0af3c44c612c78 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 must hold that reference type or null, otherwise the cast throws
        // ClassCastException before the method runs; the method's result is returned as is.
        return ((ClientResource) instance).setManagementPermissionsEnabled((ManagementPermissionReference) parameters[0]);
    }
}
