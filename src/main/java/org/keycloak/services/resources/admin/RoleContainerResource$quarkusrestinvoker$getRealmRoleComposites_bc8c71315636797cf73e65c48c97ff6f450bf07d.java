/*
 * Forwards a call to getRealmRoleComposites on the RoleContainerResource target, casting entry 0
 * to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getRealmRoleComposites_bc8c71315636797cf73e65c48c97ff6f450bf07d
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Only entry 0 is read, so any later entries are ignored.
        return ((RoleContainerResource) target).getRealmRoleComposites((String) parameters[0]);
    }
}
