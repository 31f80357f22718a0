/*
 * Forwards a call to getRole on the RoleContainerResource target, casting entry 0 to String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getRole_55b5d0b93643af671f842f9d55551b4e00f0fc32
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The invoker holds no fields, so each call depends only on its arguments.
        return ((RoleContainerResource) target).getRole((String) parameters[0]);
    }
}
