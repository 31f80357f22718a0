/*
 * Calls UserManagedPermissionService.find with five positional values: indexes 0 to 2 as String, 3
 * and 4 as Integer; null entries pass through the boxed casts unchanged.
 */
package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$find_116de4498ca87463b00cea38522cda7ec740f22e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((UserManagedPermissionService) instance).find((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.String) parameters[2], (java.lang.Integer) parameters[3],
                (java.lang.Integer) parameters[4]);
    }
}
