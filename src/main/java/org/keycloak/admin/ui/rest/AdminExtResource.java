/*
 * Routes the admin console's sub-paths to resource objects built per call from the session,
 * permission evaluator and, for some, the admin event builder, and offers two helpers the
 * resources share for 404 handling and case-insensitive search.
 */
package org.keycloak.admin.ui.rest;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.AdminEventBuilder;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin console's own REST API, under {@code /admin/realms/{realm}/ui-ext}.
 */
public class AdminExtResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public AdminExtResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    /**
     * These methods carry no HTTP method annotation, so JAX-RS hands the remaining path to the
     * returned object, which is built fresh each time.
     */
    @Path("/realms")
    public UIRealmsResource realms() {
        // Only the realm and brute-force resources receive the admin event builder.
        return new UIRealmsResource(session, auth);
    }

    @Path("/realm")
    public UIRealmResource realm() {
        return new UIRealmResource(session, auth, adminEvent);
    }

    @Path("/authentication-management")
    public AuthenticationManagementResource authenticationManagement() {
        return new AuthenticationManagementResource(session, auth);
    }

    @Path("/available-roles")
    public AvailableRoleMappingResource availableRoles() {
        return new AvailableRoleMappingResource(session, auth);
    }

    @Path("/effective-roles")
    public EffectiveRoleMappingResource effectiveRoles() {
        return new EffectiveRoleMappingResource(session, auth);
    }

    @Path("/brute-force-user")
    public BruteForceUsersResource bruteForceUsers() {
        return new BruteForceUsersResource(session, auth, adminEvent);
    }

    @Path("/sessions")
    public SessionsResource sessions() {
        return new SessionsResource(session, auth);
    }

    @Path("/users")
    public UsersResource users() {
        return new UsersResource(session, auth);
    }

    /** The model; 404 with the message when it is null. */
    static <T> T found(T model, String notFound) {
        if (model == null) {
            // Throws NotFoundException (404) with the given message instead of returning null.
            throw new NotFoundException(notFound);
        }
        return model;
    }

    /** Whether the text holds the search, ignoring case. */
    static boolean matches(String text, String search) {
        // A null text never matches; an empty search matches any non-null text; search itself must
        // not be null.
        return text != null && text.toLowerCase().contains(search.toLowerCase());
    }
}
