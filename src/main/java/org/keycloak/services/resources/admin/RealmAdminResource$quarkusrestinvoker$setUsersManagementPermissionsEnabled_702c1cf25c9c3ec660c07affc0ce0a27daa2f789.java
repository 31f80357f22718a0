/*
 * Casts parameters[0] to ManagementPermissionReference and forwards it to
 * setUsersManagementPermissionsEnabled, returning its result. A null element passes the cast and
 * reaches the method as null.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ManagementPermissionReference;

public class RealmAdminResource$quarkusrestinvoker$setUsersManagementPermissionsEnabled_702c1cf25c9c3ec660c07affc0ce0a27daa2f789
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmAdminResource) instance).setUsersManagementPermissionsEnabled((ManagementPermissionReference) parameters[0]);
    }
}
