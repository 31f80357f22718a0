/*
 * Forwards a call to deleteComposites on the RoleContainerResource target, passing array entry 0
 * as a String and entry 1 as a raw List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$deleteComposites_3d8fab7e26069e60834e3e6c5bd6536ba886accc
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RoleContainerResource) target).deleteComposites((String) parameters[0], (List) parameters[1]);
        // No result is passed back, so callers always receive null.
        return null;
    }
}
