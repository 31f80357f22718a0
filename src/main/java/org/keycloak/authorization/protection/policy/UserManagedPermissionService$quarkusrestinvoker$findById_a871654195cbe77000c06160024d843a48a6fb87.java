/*
 * Passes parameters[0] as a String to UserManagedPermissionService.findById and returns its
 * result; only the first array entry is read.
 */
package org.keycloak.authorization.protection.policy;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserManagedPermissionService$quarkusrestinvoker$findById_a871654195cbe77000c06160024d843a48a6fb87 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((UserManagedPermissionService) instance).findById((java.lang.String) parameters[0]);
    }
}
