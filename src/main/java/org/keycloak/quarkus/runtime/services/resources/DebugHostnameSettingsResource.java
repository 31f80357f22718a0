package org.keycloak.quarkus.runtime.services.resources;

import jakarta.ws.rs.Path;
import org.keycloak.models.KeycloakSession;

/**
 * Shows how the server resolves its hostname for a realm, when {@code kc.hostname-debug} is set.
 */
@Path("/realms/{realmName}/hostname-debug")
public class DebugHostnameSettingsResource {
    protected KeycloakSession keycloakSession;
}
