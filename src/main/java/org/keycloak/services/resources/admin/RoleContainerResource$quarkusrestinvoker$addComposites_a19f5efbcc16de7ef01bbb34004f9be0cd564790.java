/*
 * Forwards a call to addComposites on the RoleContainerResource target, passing array entry 0 as a
 * String and entry 1 as a raw List.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$addComposites_a19f5efbcc16de7ef01bbb34004f9be0cd564790
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RoleContainerResource) target).addComposites((String) parameters[0], (List) parameters[1]);
        // Whatever the target call yields is dropped, and the invoker always returns null.
        return null;
    }
}
