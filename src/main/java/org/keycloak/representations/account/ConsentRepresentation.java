package org.keycloak.representations.account;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's consent to a client: the client scopes granted, and when (milliseconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public record ConsentRepresentation(List<ConsentScopeRepresentation> grantedScopes, Long createdDate, Long lastUpdatedDate) {
}
