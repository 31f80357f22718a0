package org.keycloak.broker.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AbstractOAuth2IdentityProvider$Endpoint$quarkusrestinvoker$authResponse_fef2d69ce31937f365a37fb3083f9247bc4c56d2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        Object argument0 = params[0];
        Object argument1 = params[1];
        Object argument2 = params[2];
        Object argument3 = params[3];
        return ((AbstractOAuth2IdentityProvider.Endpoint) instance).authResponse(
                (String) argument0, (String) argument1, (String) argument2,
                (String) argument3);
    }
}
