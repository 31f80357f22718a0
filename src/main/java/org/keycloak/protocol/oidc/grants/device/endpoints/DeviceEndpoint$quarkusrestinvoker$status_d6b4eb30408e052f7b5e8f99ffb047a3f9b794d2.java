/*
 * Routes an EndpointInvoker call to DeviceEndpoint.status, treating the first parameter as its
 * String argument and returning the result unchanged.
 */
package org.keycloak.protocol.oidc.grants.device.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DeviceEndpoint$quarkusrestinvoker$status_d6b4eb30408e052f7b5e8f99ffb047a3f9b794d2 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A null first element is passed on as a null String, because casting null always
        // succeeds.
        return ((org.keycloak.protocol.oidc.grants.device.endpoints.DeviceEndpoint) instance).status((java.lang.String) parameters[0]);
    }
}
