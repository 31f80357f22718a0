/*
 * Admin entry point for one client's authorization settings, passing the session, client,
 * permission evaluator and admin event builder unchanged to the resource-server resource.
 */
package org.keycloak.authorization.admin;

import jakarta.ws.rs.Path;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.AdminEventBuilder;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a client's authorization settings.
 */
public class AuthorizationService {

    private final KeycloakSession session;
    private final ClientModel client;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public AuthorizationService(KeycloakSession session, ClientModel client, AdminPermissionEvaluator auth,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.client = client;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    @Path("/resource-server")
    public ResourceServerService resourceServer() {
        // A new resource-server resource is made per request, so this caller's evaluator and event
        // builder travel with it.
        return new ResourceServerService(session, client, auth, adminEvent);
    }
}
