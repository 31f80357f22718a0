package org.keycloak.broker.oidc;

/**
 * An identity provider that speaks OpenID Connect.
 */
public class OIDCIdentityProvider extends AbstractOAuth2IdentityProvider {
    /**
     * The endpoint where the OpenID Connect provider sends the user back, and its logout response.
     */
    public class OIDCEndpoint extends Endpoint {
    }
}
