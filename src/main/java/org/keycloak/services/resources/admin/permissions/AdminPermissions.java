package org.keycloak.services.resources.admin.permissions;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.services.resources.admin.AdminAuth;

/**
 * Makes the permission evaluators of admin requests.
 */
public final class AdminPermissions {

    private AdminPermissions() {
    }

    /** What the admin of the request may do in the realm administered. */
    public static AdminPermissionEvaluator evaluator(KeycloakSession session, RealmModel realm, AdminAuth auth) {
        return new AdminPermissionEvaluator(session, realm, auth);
    }
}
