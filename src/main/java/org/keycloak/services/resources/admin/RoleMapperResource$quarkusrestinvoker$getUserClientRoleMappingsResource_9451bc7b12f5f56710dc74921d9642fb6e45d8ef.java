/*
 * Forwards a call to getUserClientRoleMappingsResource on a RoleMapperResource, casting entry 0 to
 * String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$getUserClientRoleMappingsResource_9451bc7b12f5f56710dc74921d9642fb6e45d8ef
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The target's return value, of whatever type, is passed back unchanged.
        return ((RoleMapperResource) target).getUserClientRoleMappingsResource((String) parameters[0]);
    }
}
