/*
 * Adapts the endpoint invoker interface to GroupsResource.addTopLevelGroup, casting the target
 * object and parameter slot zero to a GroupRepresentation and returning whatever that method
 * produces.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class GroupsResource$quarkusrestinvoker$addTopLevelGroup_b1454f0b6d09a55fc9fa006f5850e4f8ea300cbb
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.GroupsResource) instance)
                .addTopLevelGroup(
                        ((org.keycloak.representations.idm.GroupRepresentation) parameters[0]));
    }
}
