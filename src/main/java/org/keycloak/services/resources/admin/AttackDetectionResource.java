/*
 * Exposes the brute-force state of single users in the session's current realm, read from the
 * login-failure store, and lets admins clear it. Reads require user view rights and deletes
 * require user manage rights. Each delete that removes something records a USER_LOGIN_FAILURE
 * admin event at the request's path.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.Map;

import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserLoginFailureModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of brute-force detection: the failed logins of users, and clearing them.
 */
public class AttackDetectionResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public AttackDetectionResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        // The shared builder is given the resource type once; each delete then sets only the
        // operation and the path.
        this.adminEvent = adminEvent.resource(ResourceType.USER_LOGIN_FAILURE);
    }

    /** The user's failed logins, and whether the user is locked out now. */
    @GET
    @Path("brute-force/users/{userId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Object> bruteForceUserStatus(@PathParam("userId") String userId) {
        auth.users().requireView();
        RealmModel realm = session.getContext().getRealm();
        // Defaults for a user with no record or a realm without brute-force protection; copied
        // into a HashMap because a found record overwrites them.
        Map<String, Object> data = new HashMap<>(Map.of("disabled", false, "numFailures", 0, "lastFailure", 0, "lastIPFailure", "n/a"));
        // With protection off the stored failures are not read at all, so the defaults are
        // returned.
        UserLoginFailureModel failure = realm.isBruteForceProtected() ? session.loginFailures().getUserLoginFailure(realm, userId) : null;
        if (failure != null) {
            UserModel user = session.users().getUserById(realm, userId);
            // For a user that no longer exists, disabled means the not-before time is still ahead;
            // otherwise the protector decides, a permanent lockout counting too.
            data.put("disabled", user == null ? System.currentTimeMillis() < failure.getFailedLoginNotBefore()
                    : BruteForceProtector.isTemporarilyDisabled(session, realm, user)
                            || BruteForceProtector.isPermanentlyLockedOut(session, realm, user));
            data.put("numFailures", failure.getNumFailures());
            data.put("lastFailure", failure.getLastFailure());
            data.put("lastIPFailure", failure.getLastIPFailure());
        }
        return data;
    }

    /** Clears the user's failed logins; a user disabled by a permanent lockout stays disabled. */
    @DELETE
    @Path("brute-force/users/{userId}")
    public void clearBruteForceForUser(@PathParam("userId") String userId) {
        auth.users().requireManage();
        RealmModel realm = session.getContext().getRealm();
        // Only an existing record is removed, so clearing a user with no failures records no
        // event.
        if (session.loginFailures().getUserLoginFailure(realm, userId) != null) {
            session.loginFailures().removeUserLoginFailure(realm, userId);
            adminEvent.operation(OperationType.DELETE).resourcePath(session.getContext().getUri()).success();
        }
    }

    /** Clears the failed logins of all the realm's users. */
    @DELETE
    @Path("brute-force/users")
    public void clearAllBruteForce() {
        auth.users().requireManage();
        // Removes the whole realm's records in one call and records an event whether or not any
        // existed.
        session.loginFailures().removeAllUserLoginFailures(session.getContext().getRealm());
        adminEvent.operation(OperationType.DELETE).resourcePath(session.getContext().getUri()).success();
    }
}
