/*
 * Routes a generic EndpointInvoker call to GroupResource.setManagementPermissionsEnabled, passing
 * the ManagementPermissionReference held in slot 0 and returning the method's result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

/**
 * Auto-generated invoker for GroupResource.setManagementPermissionsEnabled
 */
public class GroupResource$quarkusrestinvoker$setManagementPermissionsEnabled_c26892ab4991faf7866b743f4b0af3c44c612c78 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of any type other than ManagementPermissionReference throws
        // ClassCastException before the method runs.
        return ((GroupResource) instance).setManagementPermissionsEnabled((ManagementPermissionReference) parameters[0]);
    }
}
