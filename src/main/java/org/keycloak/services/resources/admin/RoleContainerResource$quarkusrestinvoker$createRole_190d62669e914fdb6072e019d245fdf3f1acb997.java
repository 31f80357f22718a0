/*
 * Forwards a call to createRole on the RoleContainerResource target, casting array entry 0 to
 * RoleRepresentation.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RoleRepresentation;

public class RoleContainerResource$quarkusrestinvoker$createRole_190d62669e914fdb6072e019d245fdf3f1acb997
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The target's result is handed back unchanged, and an entry of another type raises
        // ClassCastException.
        return ((RoleContainerResource) target).createRole((RoleRepresentation) parameters[0]);
    }
}
