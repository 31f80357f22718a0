/*
 * Adapts the EndpointInvoker contract to ProtectionService by casting the given instance and
 * calling its permission method, ignoring parameters.
 */
package org.keycloak.authorization.protection;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectionService$quarkusrestinvoker$permission_6e8c8a52417495a276eed49e16728df767b3b101 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectionService) instance).permission();
    }
}
