/*
 * Lets the RESTEasy Reactive server call RoleMapperResource.getRealmRoleMappings through the
 * EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$getRealmRoleMappings_d1693d0f38c70c1fa0cd6b51ae15b09637102901
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; the return value
        // is handed back unchanged.
        return ((RoleMapperResource) target).getRealmRoleMappings();
    }
}
