/*
 * Calls UserManagedPermissionService.create with two positional values: parameters[0] as a String
 * and parameters[1] as an UmaPermissionRepresentation, returning whatever create returns; a
 * mismatched type throws ClassCastException.
 */
package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$create_738a46328cd6b4b7cbf0a4dc27bcad8b27514408 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((UserManagedPermissionService) instance).create((java.lang.String) parameters[0],
                (org.keycloak.representations.idm.authorization.UmaPermissionRepresentation) parameters[1]);
    }
}
