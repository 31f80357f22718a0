/*
 * Routes an EndpointInvoker call to DeviceEndpoint.verifyUserCode, with the first parameter cast
 * to String, and returns that method's result unchanged.
 */
package org.keycloak.protocol.oidc.grants.device.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DeviceEndpoint$quarkusrestinvoker$verifyUserCode_ebd1ec97f5dd3bb96fc656da4897df10f7f28ed0 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Any array elements after index 0 are ignored.
        return ((org.keycloak.protocol.oidc.grants.device.endpoints.DeviceEndpoint) instance).verifyUserCode((java.lang.String) parameters[0]);
    }
}
