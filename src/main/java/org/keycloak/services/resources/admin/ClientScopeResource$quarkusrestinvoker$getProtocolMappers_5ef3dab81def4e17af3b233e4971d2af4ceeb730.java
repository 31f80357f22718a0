/*
 * Forwards an EndpointInvoker call to getProtocolMappers on a ClientScopeResource and returns its
 * value unchanged as Object.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeResource.getProtocolMappers
 */
public class ClientScopeResource$quarkusrestinvoker$getProtocolMappers_5ef3dab81def4e17af3b233e4971d2af4ceeb730 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Any exception thrown by getProtocolMappers propagates out of invoke unchanged.
        return ((ClientScopeResource) instance).getProtocolMappers();
    }
}
