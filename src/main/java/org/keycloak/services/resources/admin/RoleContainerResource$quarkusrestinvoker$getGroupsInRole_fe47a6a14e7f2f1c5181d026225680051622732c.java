/*
 * Forwards a call to getGroupsInRole on the RoleContainerResource target and returns whatever it
 * yields.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleContainerResource$quarkusrestinvoker$getGroupsInRole_fe47a6a14e7f2f1c5181d026225680051622732c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entry 0 is a String, entries 1 and 2 are Integer and entry 3 is Boolean, so the array
        // needs at least four entries.
        return ((RoleContainerResource) target).getGroupsInRole((String) parameters[0], (Integer) parameters[1], (Integer) parameters[2],
                (Boolean) parameters[3]);
    }
}
