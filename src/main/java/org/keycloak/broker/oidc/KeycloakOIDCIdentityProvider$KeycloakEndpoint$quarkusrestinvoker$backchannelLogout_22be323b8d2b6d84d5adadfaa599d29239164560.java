/*
 * Lets the reactive REST server call backchannelLogout on a KeycloakEndpoint, casting the instance
 * and passing the request body as its one string argument.
 */
package org.keycloak.broker.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class KeycloakOIDCIdentityProvider$KeycloakEndpoint$quarkusrestinvoker$backchannelLogout_22be323b8d2b6d84d5adadfaa599d29239164560
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        return ((KeycloakOIDCIdentityProvider.KeycloakEndpoint) instance).backchannelLogout(
                (String) params[0]);
    }
}
