/*
 * Returns the admin console's user search with each user's brute-force status attached. searchUser
 * passes every query parameter unchanged to the admin users API, then asks the attack detection
 * resource for the status of each returned user, one call per user. It pairs the two in a
 * BruteUser, whose user fields Jackson flattens into the same JSON object as the status.
 */
package org.keycloak.admin.ui.rest;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.resources.admin.AdminEventBuilder;
import org.keycloak.services.resources.admin.AttackDetectionResource;
import org.keycloak.services.resources.admin.UsersResource;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin console's user search, with the brute-force status of each user.
 */
public class BruteForceUsersResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    /**
     * Passed on to both admin resources that searchUser builds.
     */
    private final AdminEventBuilder adminEvent;

    public BruteForceUsersResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    /** The users that the users API finds, each with its brute-force status (none when the realm is not protected). */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<?> searchUser(@QueryParam("search") String search, @QueryParam("lastName") String last,
            @QueryParam("firstName") String first, @QueryParam("email") String email, @QueryParam("username") String username,
            @QueryParam("emailVerified") Boolean emailVerified, @QueryParam("idpAlias") String idpAlias,
            @QueryParam("idpUserId") String idpUserId, @QueryParam("first") Integer firstResult,
            @QueryParam("max") Integer maxResults, @QueryParam("enabled") Boolean enabled,
            @QueryParam("briefRepresentation") Boolean briefRepresentation, @QueryParam("exact") Boolean exact,
            @QueryParam("q") String searchQuery) {
        // No defaults are set here, so absent parameters reach getUsers as null, and paging is
        // left to it.
        List<UserRepresentation> users = new UsersResource(session, auth, adminEvent).getUsers(search, last, first, email,
                username, emailVerified, idpAlias, idpUserId, firstResult, maxResults, enabled, briefRepresentation, exact,
                searchQuery);
        AttackDetectionResource attackDetection = new AttackDetectionResource(session, auth, adminEvent);
        // Each user's status is looked up by id after the search, so a page of ten users makes ten
        // status calls; the list keeps the search's order.
        return users.stream().map(user -> new BruteUser(user, attackDetection.bruteForceUserStatus(user.getId()))).toList();
    }

    /** A user with its brute-force status. */
    public record BruteUser(@JsonUnwrapped UserRepresentation user, Map<String, Object> bruteForceStatus) {
    }
}
