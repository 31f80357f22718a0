/*
 * Roots a realm's authorization endpoints, holding the session and realm for the sub-resources it
 * creates.
 */
package org.keycloak.authorization;

import jakarta.ws.rs.Path;

import org.keycloak.authorization.protection.ProtectionService;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;

/**
 * The authorization services of a realm, under {@code /realms/{realm}/authz}.
 */
public class AuthorizationService {

    private final KeycloakSession session;
    private final RealmModel realm;

    public AuthorizationService(KeycloakSession session, RealmModel realm) {
        this.session = session;
        this.realm = realm;
    }

    @Path("/protection")
    public ProtectionService getProtectionService() {
        // Each request for the protection endpoints gets a fresh provider bound to this realm and
        // session.
        return new ProtectionService(new AuthorizationProvider(session, realm));
    }
}
