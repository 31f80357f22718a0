/*
 * Passes an EndpointInvoker call through to getGroup on a GroupResource and returns its result as
 * a plain Object.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.getGroup
 */
public class GroupResource$quarkusrestinvoker$getGroup_189524c7d8c2071ff32bba08ba8270977ec2fc3d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array goes unused, because getGroup is called with no arguments.
        return ((GroupResource) instance).getGroup();
    }
}
