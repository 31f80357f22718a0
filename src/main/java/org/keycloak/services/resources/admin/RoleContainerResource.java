package org.keycloak.services.resources.admin;

import jakarta.ws.rs.core.UriInfo;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles of a realm or client.
 */
public class RoleContainerResource {

    private final KeycloakSession session;
    private final UriInfo uriInfo;
    private final RealmModel realm;
    private final AdminPermissionEvaluator auth;
    private final RoleContainerModel roleContainer;
    private final AdminEventBuilder adminEvent;

    public RoleContainerResource(KeycloakSession session, UriInfo uriInfo, RealmModel realm, AdminPermissionEvaluator auth,
            RoleContainerModel roleContainer, AdminEventBuilder adminEvent) {
        this.session = session;
        this.uriInfo = uriInfo;
        this.realm = realm;
        this.auth = auth;
        this.roleContainer = roleContainer;
        this.adminEvent = adminEvent;
    }
}
