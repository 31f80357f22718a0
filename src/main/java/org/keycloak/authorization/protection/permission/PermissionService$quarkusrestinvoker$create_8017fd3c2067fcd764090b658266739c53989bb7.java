/*
 * Calls PermissionService.create with the first parameter cast to a raw List; a null entry passes
 * through unchanged, while a non-List value throws ClassCastException.
 */
package org.keycloak.authorization.protection.permission;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PermissionService$quarkusrestinvoker$create_8017fd3c2067fcd764090b658266739c53989bb7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((PermissionService) instance).create((java.util.List) parameters[0]);
    }
}
