/*
 * Forwards a String from parameters[0] and a ManagementPermissionReference from parameters[1] to
 * setManagementPermissionsEnabled and returns its result. The array must hold at least two
 * elements, or indexing throws ArrayIndexOutOfBoundsException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

public class RoleByIdResource$quarkusrestinvoker$setManagementPermissionsEnabled_1deb840da59ddafa569a956da616631257af04f8
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RoleByIdResource) instance).setManagementPermissionsEnabled((String) parameters[0],
                (ManagementPermissionReference) parameters[1]);
    }
}
