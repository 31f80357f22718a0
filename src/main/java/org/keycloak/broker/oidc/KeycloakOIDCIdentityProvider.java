package org.keycloak.broker.oidc;

/**
 * An identity provider that is another Keycloak server, over OpenID Connect.
 */
public class KeycloakOIDCIdentityProvider extends OIDCIdentityProvider {
    /**
     * The endpoint of the Keycloak provider, with its backchannel logout.
     */
    public class KeycloakEndpoint extends OIDCEndpoint {
    }
}
