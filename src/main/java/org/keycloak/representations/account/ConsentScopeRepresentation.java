package org.keycloak.representations.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A client scope granted in a consent, with the text of the consent screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public record ConsentScopeRepresentation(String id, String name, String displayText) {
}
