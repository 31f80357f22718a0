/*
 * Lets the RESTEasy Reactive server run verifyUserCode on a DeviceEndpoint and pass back its
 * result unchanged.
 */
package org.keycloak.protocol.oidc.grants.device.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DeviceEndpoint$quarkusrestinvoker$verifyUserCode_0df58f9561594e5bd25d5d7db88999652091506f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are forwarded, so the parameters array is never read.
        return ((org.keycloak.protocol.oidc.grants.device.endpoints.DeviceEndpoint) instance).verifyUserCode();
    }
}
