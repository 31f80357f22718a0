/*
 * Routes an invoke call to getScopeMappedResource on a ClientScopeResource and hands back the
 * object that method returns.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeResource.getScopeMappedResource
 */
public class ClientScopeResource$quarkusrestinvoker$getScopeMappedResource_1cd0e68f58596cfd8be4e27a60bd77bd90b28153 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The parameters array is never read, because getScopeMappedResource is called with no
        // arguments.
        return ((ClientScopeResource) instance).getScopeMappedResource();
    }
}
