/*
 * Resolves a user id in the path to a UserResource that serves that user's admin console
 * endpoints.
 */
package org.keycloak.admin.ui.rest;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin console's view of the users of a realm.
 */
public class UsersResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public UsersResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
    }

    @Path("{id}")
    public UserResource getUser(@PathParam("id") String id) {
        // getUser is a subresource locator: the view permission is checked before the user is
        // looked up, and the returned resource handles the rest of the path.
        auth.users().requireView();
        return new UserResource(session, AdminExtResource.found(session.users().getUserById(auth.getRealm(), id),
                "User not found"));
    }
}
