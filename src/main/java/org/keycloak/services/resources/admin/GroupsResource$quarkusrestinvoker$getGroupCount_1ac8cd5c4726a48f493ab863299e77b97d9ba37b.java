/*
 * Routes an invocation to GroupsResource.getGroupCount with slot zero cast to String and slot one
 * to Boolean, so the slot order must match that method's parameter order.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class GroupsResource$quarkusrestinvoker$getGroupCount_1ac8cd5c4726a48f493ab863299e77b97d9ba37b
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.GroupsResource) instance)
                .getGroupCount(((String) parameters[0]), ((Boolean) parameters[1]));
    }
}
