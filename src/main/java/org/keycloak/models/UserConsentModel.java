package org.keycloak.models;

import java.util.Set;

/**
 * The consent a user gave to a client: the client scopes granted, and when (milliseconds).
 */
public record UserConsentModel(ClientModel client, Set<ClientScopeModel> grantedClientScopes, Long createdDate,
        Long lastUpdatedDate) {
}
