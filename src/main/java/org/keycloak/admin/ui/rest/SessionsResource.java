/*
 * Lists a realm's user sessions for the admin console, filtered by type and search and then paged.
 * Regular sessions come from the realm, and offline ones are gathered client by client. The two
 * streams are joined, turned into representations tagged with their type, matched against the
 * search and cut to the page.
 */
package org.keycloak.admin.ui.rest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.admin.ui.rest.model.SessionId.SessionType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.representations.idm.UserSessionRepresentation;
import org.keycloak.services.resources.admin.UserResource;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The sessions of a realm as the admin console lists them.
 */
public class SessionsResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public SessionsResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
    }

    /** A page of the realm's regular sessions, then its offline ones, whose username, id or IP address match the search. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<Session> realmSessions(@QueryParam("type") @DefaultValue("ALL") SessionType type,
            @QueryParam("search") @DefaultValue("") String search, @QueryParam("first") @DefaultValue("0") Integer first,
            @QueryParam("max") @DefaultValue("10") Integer max) {
        // Either view right is enough: the client check runs only when the admin may not view
        // users.
        if (!auth.users().canView()) {
            auth.clients().requireView();
        }
        RealmModel realm = auth.getRealm();
        Stream<UserSessionModel> regular = type == SessionType.OFFLINE ? Stream.empty()
                : session.sessions().getUserSessionsStream(realm);
        // Offline sessions are listed per client, so one session used by two clients would appear
        // twice; this set keeps its first occurrence by id. Regular sessions are not deduplicated.
        Set<String> seen = new HashSet<>();
        Stream<UserSessionModel> offline = type == SessionType.REGULAR ? Stream.empty()
                : session.clients().getClientsStream(realm, null, null)
                        .flatMap(client -> session.sessions().getOfflineUserSessionsStream(realm, client))
                        .filter(userSession -> seen.add(userSession.getId()));
        // Regular sessions come before offline ones, and skip and limit apply after the search, so
        // first and max count matching sessions. Because the streams are lazy, a full page can end
        // before every client's offline sessions are read.
        return Stream.concat(regular, offline).map(userSession -> new Session(UserResource.toRepresentation(userSession),
                        userSession.isOffline() ? SessionType.OFFLINE : SessionType.REGULAR))
                .filter(found -> Stream.of(found.session().username(), found.session().id(), found.session().ipAddress())
                        .anyMatch(text -> AdminExtResource.matches(text, search)))
                .skip(first).limit(max).toList();
    }

    /** A user session and whether it is a regular or an offline one. */
    public record Session(@JsonUnwrapped UserSessionRepresentation session, SessionType type) {
    }
}
