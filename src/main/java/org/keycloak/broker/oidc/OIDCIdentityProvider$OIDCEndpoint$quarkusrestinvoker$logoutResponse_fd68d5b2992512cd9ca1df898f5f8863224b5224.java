/*
 * Lets the reactive REST server call logoutResponse on an OIDCEndpoint, casting the instance and
 * passing the state query value as a string.
 */
package org.keycloak.broker.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCIdentityProvider$OIDCEndpoint$quarkusrestinvoker$logoutResponse_fd68d5b2992512cd9ca1df898f5f8863224b5224
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        return ((OIDCIdentityProvider.OIDCEndpoint) instance).logoutResponse(
                (String) params[0]);
    }
}
