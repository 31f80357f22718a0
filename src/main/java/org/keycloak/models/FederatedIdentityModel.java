package org.keycloak.models;

/**
 * The link of a user to their account at an identity provider of the realm, named by its alias, with the provider's
 * token when the provider stores tokens.
 */
public record FederatedIdentityModel(String identityProvider, String userId, String userName, String token) {

    public FederatedIdentityModel(String identityProvider, String userId, String userName) {
        this(identityProvider, userId, userName, null);
    }
}
