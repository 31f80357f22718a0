package org.keycloak.models;

/**
 * The link of a user to their account at an identity provider of the realm, named by its alias.
 */
public record FederatedIdentityModel(String identityProvider, String userId, String userName) {
}
