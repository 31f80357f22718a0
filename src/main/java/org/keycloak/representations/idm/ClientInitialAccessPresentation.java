package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An initial access token for client registration; the token itself only when it is created.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record ClientInitialAccessPresentation(String id, String token, int timestamp, int expiration, int count,
        int remainingCount) {
}
