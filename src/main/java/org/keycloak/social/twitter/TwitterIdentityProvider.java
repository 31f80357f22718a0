package org.keycloak.social.twitter;

/**
 * Twitter as an identity provider.
 */
public class TwitterIdentityProvider {
    /**
     * The endpoint where the identity provider sends the user back.
     */
    public class Endpoint {
    }
}
