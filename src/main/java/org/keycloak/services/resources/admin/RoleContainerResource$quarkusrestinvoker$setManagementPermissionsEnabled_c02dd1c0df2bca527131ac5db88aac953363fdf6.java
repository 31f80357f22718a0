/*
 * Forwards a call to setManagementPermissionsEnabled on the RoleContainerResource target and
 * returns its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

public class RoleContainerResource$quarkusrestinvoker$setManagementPermissionsEnabled_c02dd1c0df2bca527131ac5db88aac953363fdf6
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entry 0 is cast to String and entry 1 to ManagementPermissionReference; a mismatched
        // entry raises ClassCastException before the target is reached.
        return ((RoleContainerResource) target)
                .setManagementPermissionsEnabled((String) parameters[0], (ManagementPermissionReference) parameters[1]);
    }
}
