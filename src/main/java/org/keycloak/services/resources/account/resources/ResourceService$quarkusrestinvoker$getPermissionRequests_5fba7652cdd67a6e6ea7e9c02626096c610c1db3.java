/*
 * Adapts EndpointInvoker to ResourceService.getPermissionRequests: invoke casts the given instance
 * and returns that call's result, never reading the parameters array.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$getPermissionRequests_5fba7652cdd67a6e6ea7e9c02626096c610c1db3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).getPermissionRequests();
    }
}
