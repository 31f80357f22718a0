/*
 * Forwards a call to getUsersInRole on the RoleContainerResource target and returns its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getUsersInRole_9a2ed520c449208322cfa72648026b240a9a65ab
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entry 0 is cast to String and entries 1 and 2 to Integer, so at least three entries are
        // required.
        return ((RoleContainerResource) target).getUsersInRole((String) parameters[0], (Integer) parameters[1], (Integer) parameters[2]);
    }
}
