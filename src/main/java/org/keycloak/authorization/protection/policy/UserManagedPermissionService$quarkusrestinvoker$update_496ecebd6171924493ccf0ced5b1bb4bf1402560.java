/*
 * Calls UserManagedPermissionService.update with parameters[0] and parameters[1], both cast to
 * String, and returns its result; swapping them would pass the values in the wrong order.
 */
package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$update_496ecebd6171924493ccf0ced5b1bb4bf1402560 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((UserManagedPermissionService) instance).update((java.lang.String) parameters[0], (java.lang.String) parameters[1]);
    }
}
