/*
 * Forwards a call to addRealmRoleMappings on a RoleMapperResource, casting entry 0 to a raw List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$addRealmRoleMappings_6fcf8139f53fe3bdab7259dedd727db88ed11748
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RoleMapperResource) target).addRealmRoleMappings((List) parameters[0]);
        // Whatever the call yields is dropped, and null is always returned.
        return null;
    }
}
