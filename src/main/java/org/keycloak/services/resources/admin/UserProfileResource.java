/*
 * Reads and replaces a realm's user-profile configuration through `UserProfiles`, and serves the
 * profile metadata for a user not yet created in the admin API. Both reads need only some admin
 * role. Replacing needs manage-realm; it then records an UPDATE admin event for USER_PROFILE with
 * the submitted configuration and returns the configuration as read back.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.UserProfileMetadata;
import org.keycloak.representations.userprofile.config.UPConfig;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.userprofile.UserProfiles;

/**
 * The admin API of a realm's user profile, under {@code /admin/realms/{realm}/users/profile}: its configuration and the
 * metadata the admin API sees.
 */
public class UserProfileResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RealmModel realm;

    public UserProfileResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
        this.realm = auth.getRealm();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public UPConfig getConfiguration() {
        // Any admin role suffices, so admins without manage-realm can still read the
        // configuration.
        auth.requireAnyAdminRole();
        return UserProfiles.getConfig(session, realm);
    }

    /** The metadata of a new user in the admin API. */
    @GET
    @Path("metadata")
    @Produces(MediaType.APPLICATION_JSON)
    public UserProfileMetadata getMetadata() {
        auth.requireAnyAdminRole();
        // A null user makes the metadata describe a new user; the context name is the same one
        // `UserResource` uses for its validation.
        return UserProfiles.metadata(session, realm, null, "USER_API");
    }

    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public UPConfig update(UPConfig config) {
        auth.realm().requireManageRealm();
        UserProfiles.setConfig(session, realm, config);
        // The event builder is created here, not injected, and runs only after `setConfig`
        // returns, so a failing update records no event.
        new AdminEventBuilder(realm, auth.adminAuth(), session).operation(OperationType.UPDATE)
                .resource(ResourceType.USER_PROFILE).resourcePath(session.getContext().getUri()).representation(config)
                .success();
        // Read back after saving, so the answer shows what was stored rather than echoing the
        // request body.
        return UserProfiles.getConfig(session, realm);
    }
}
