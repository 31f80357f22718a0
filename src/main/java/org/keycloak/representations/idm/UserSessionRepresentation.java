package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A user session: its start and last access in milliseconds, and its clients (client id by the client's internal id).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record UserSessionRepresentation(String id, String username, String userId, String ipAddress, long start,
        long lastAccess, boolean rememberMe, Map<String, String> clients, boolean transientUser) {
}
