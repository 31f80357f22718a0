/*
 * Lets the reactive REST server call authResponse on an AbstractOAuth2IdentityProvider.Endpoint,
 * casting the target instance and passing the four request parameters, in order, as strings.
 */
package org.keycloak.broker.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AbstractOAuth2IdentityProvider$Endpoint$quarkusrestinvoker$authResponse_fef2d69ce31937f365a37fb3083f9247bc4c56d2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        return ((AbstractOAuth2IdentityProvider.Endpoint) instance).authResponse(
                (String) params[0], (String) params[1], (String) params[2],
                (String) params[3]);
    }
}
