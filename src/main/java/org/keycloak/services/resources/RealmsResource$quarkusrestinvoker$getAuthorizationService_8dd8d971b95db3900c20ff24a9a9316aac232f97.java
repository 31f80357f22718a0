/*
 * Adapts the generic invoke signature to RealmsResource.getAuthorizationService, passing array
 * element 0 as its String argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getAuthorizationService_8dd8d971b95db3900c20ff24a9a9316aac232f97 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // An empty array throws ArrayIndexOutOfBoundsException before the method is reached.
        return ((RealmsResource)instance).getAuthorizationService((String)parameters[0]);
    }
}
