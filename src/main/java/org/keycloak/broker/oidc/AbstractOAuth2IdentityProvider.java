package org.keycloak.broker.oidc;

/**
 * An identity provider that speaks OAuth 2.0.
 */
public class AbstractOAuth2IdentityProvider {
    /**
     * The endpoint where the identity provider sends the user back.
     */
    public class Endpoint {
    }
}
