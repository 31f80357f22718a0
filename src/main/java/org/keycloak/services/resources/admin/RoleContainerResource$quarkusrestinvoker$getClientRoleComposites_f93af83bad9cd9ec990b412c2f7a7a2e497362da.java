/*
 * Forwards a call to getClientRoleComposites on the RoleContainerResource target and returns its
 * result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getClientRoleComposites_f93af83bad9cd9ec990b412c2f7a7a2e497362da
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Array entries 0 and 1 are both cast to String and keep their order as arguments.
        return ((RoleContainerResource) target).getClientRoleComposites((String) parameters[0], (String) parameters[1]);
    }
}
