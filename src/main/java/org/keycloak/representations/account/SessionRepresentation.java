package org.keycloak.representations.account;

import java.util.List;

/**
 * A user session as the account console shows it; times in seconds, {@code current} for the session of the request's
 * token.
 */
public record SessionRepresentation(String id, String ipAddress, int started, int lastAccess, int expires, String browser,
        boolean current, List<Client> clients) {

    /** A client the session gave tokens to. */
    public record Client(String clientId, String clientName) {
    }
}
