/*
 * Dispatches a call to GroupsResource.getGroupById, passing parameter slot zero as the String id
 * and returning that method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class GroupsResource$quarkusrestinvoker$getGroupById_461aa4f72ff5322804de3486c8510c7812411a28
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.GroupsResource) instance)
                .getGroupById(((String) parameters[0]));
    }
}
