/*
 * A JAX-RS sub-resource with a single bodiless POST endpoint. Each call uses all three objects it
 * was given: the session, the permission evaluator and the event builder.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.POST;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * Clears the realm cache: this server keeps none, so it only checks the right and records the action.
 */
public class ClearRealmCacheResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public ClearRealmCacheResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    @POST
    public void clearRealmCache() {
        // The check comes first, so a caller without manage-realm rights gets the evaluator's
        // error and no event is recorded.
        auth.realm().requireManageRealm();
        adminEvent.operation(OperationType.ACTION).resource(ResourceType.REALM).resourcePath(session.getContext().getUri()).success();
    }
}
