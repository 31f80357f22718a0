/*
 * Forwards a call to getCompositeRealmRoleMappings on a RoleMapperResource and returns its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$getCompositeRealmRoleMappings_bd96ce5afa8632f4f52c89855a7978689e698540
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entry 0 is cast to Boolean, and it is the only entry read.
        return ((RoleMapperResource) target).getCompositeRealmRoleMappings((Boolean) parameters[0]);
    }
}
