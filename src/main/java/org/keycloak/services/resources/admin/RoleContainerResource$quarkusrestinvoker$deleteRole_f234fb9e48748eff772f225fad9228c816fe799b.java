/*
 * Forwards a call to deleteRole on the RoleContainerResource target, casting array entry 0 to
 * String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$deleteRole_f234fb9e48748eff772f225fad9228c816fe799b
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RoleContainerResource) target).deleteRole((String) parameters[0]);
        // The invoker returns null regardless of what deleteRole does.
        return null;
    }
}
