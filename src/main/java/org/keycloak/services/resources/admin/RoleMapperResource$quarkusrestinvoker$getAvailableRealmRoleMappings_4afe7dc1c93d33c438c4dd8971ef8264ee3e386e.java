/*
 * Lets the RESTEasy Reactive server call RoleMapperResource.getAvailableRealmRoleMappings through
 * the EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$getAvailableRealmRoleMappings_4afe7dc1c93d33c438c4dd8971ef8264ee3e386e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; a target of any
        // other type throws ClassCastException.
        return ((RoleMapperResource) target).getAvailableRealmRoleMappings();
    }
}
