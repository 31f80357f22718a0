package org.keycloak.representations.account;

/**
 * An identity provider of the realm and the user's link to it.
 */
public record LinkedAccountRepresentation(boolean connected, boolean social, String providerAlias, String providerName,
        String displayName, String linkedUsername, String guiOrder) {
}
