package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What an initial access token is created with: its lifespan in seconds (0: none) and how many clients it may register.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public record ClientInitialAccessCreatePresentation(Integer expiration, Integer count) {
}
