/*
 * Forwards a call to getRoleComposites on the RoleContainerResource target, casting entry 0 to
 * String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getRoleComposites_0fb07bcdb46485245ed5d131d62d242321251e2e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Only the first array entry is used, and the target's result is returned unchanged.
        return ((RoleContainerResource) target).getRoleComposites((String) parameters[0]);
    }
}
