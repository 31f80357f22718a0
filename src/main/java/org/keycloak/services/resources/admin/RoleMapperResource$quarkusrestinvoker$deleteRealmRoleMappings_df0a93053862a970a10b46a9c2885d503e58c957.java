/*
 * Forwards a call to deleteRealmRoleMappings on a RoleMapperResource, casting entry 0 to a raw
 * List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$deleteRealmRoleMappings_df0a93053862a970a10b46a9c2885d503e58c957
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RoleMapperResource) target).deleteRealmRoleMappings((List) parameters[0]);
        // The invoker always returns null, whatever the target does.
        return null;
    }
}
