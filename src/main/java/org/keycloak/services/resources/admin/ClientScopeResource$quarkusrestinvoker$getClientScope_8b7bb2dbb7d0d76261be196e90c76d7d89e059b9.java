/*
 * Dispatches an invoke call to getClientScope on the given ClientScopeResource and returns
 * whatever that method produces.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeResource.getClientScope
 */
public class ClientScopeResource$quarkusrestinvoker$getClientScope_8b7bb2dbb7d0d76261be196e90c76d7d89e059b9 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A null instance passes the cast but then throws NullPointerException on the method call.
        return ((ClientScopeResource) instance).getClientScope();
    }
}
