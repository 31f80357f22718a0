package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

public class RoleContainerResource$quarkusrestinvoker$setManagementPermissionsEnabled_c02dd1c0df2bca527131ac5db88aac953363fdf6
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object roleName = parameters[0];
        Object ref = parameters[1];
        return ((RoleContainerResource) target)
                .setManagementPermissionsEnabled((String) roleName, (ManagementPermissionReference) ref);
    }
}
