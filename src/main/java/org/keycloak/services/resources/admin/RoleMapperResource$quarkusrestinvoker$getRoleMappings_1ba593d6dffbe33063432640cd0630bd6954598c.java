/*
 * Lets the RESTEasy Reactive server call RoleMapperResource.getRoleMappings through the
 * EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleMapperResource$quarkusrestinvoker$getRoleMappings_1ba593d6dffbe33063432640cd0630bd6954598c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The cast fails with ClassCastException for any other target type, and the parameters
        // array is ignored.
        return ((RoleMapperResource) target).getRoleMappings();
    }
}
