/*
 * Forwards a call to getRoles on the RoleContainerResource target and returns its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getRoles_e2d34be4075ae3ccabb510d409a38f733159e3ae
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The casts fix the layout: index 0 is a String, 1 and 2 are Integer and 3 is Boolean, and
        // a shorter array throws ArrayIndexOutOfBoundsException.
        return ((RoleContainerResource) target).getRoles((String) parameters[0], (Integer) parameters[1], (Integer) parameters[2],
                (Boolean) parameters[3]);
    }
}
