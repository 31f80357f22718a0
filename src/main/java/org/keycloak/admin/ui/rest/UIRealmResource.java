/*
 * Saves a realm and its user profile configuration in one admin console request, through the realm
 * admin API and then the user profile resource.
 */
package org.keycloak.admin.ui.rest;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.admin.ui.rest.model.UIRealmRepresentation;
import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.AdminEventBuilder;
import org.keycloak.services.resources.admin.RealmAdminResource;
import org.keycloak.services.resources.admin.UserProfileResource;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin console's realm update.
 */
public class UIRealmResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public UIRealmResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    /**
     * Updates the realm as the realm's admin API does, then its user profile configuration when given; a refused
     * configuration undoes the realm's update too.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateRealm(UIRealmRepresentation rep) {
        Response response = new RealmAdminResource(session, auth, adminEvent).updateRealm(rep);
        // A status below 300 means the realm update succeeded; otherwise its response is returned
        // and the profile is not touched. A null configuration leaves the profile as it is.
        if (response.getStatus() < 300 && rep.getUpConfig() != null) {
            try {
                new UserProfileResource(session, auth).update(rep.getUpConfig());
            } catch (RuntimeException e) {
                // Marking the transaction rollback-only keeps the realm update, made in the same
                // session, from being committed when the profile update throws.
                session.getTransactionManager().setRollbackOnly();
                throw e;
            }
        }
        return response;
    }
}
