/*
 * Serves the signed-in user's sessions: a flat list, the same sessions grouped by device, and
 * logout of all or one of them. Sessions come from the session provider for the realm and user
 * taken from the token's Auth. toRepresentation turns each session into a SessionRepresentation,
 * and devices groups them by an operating system and browser parsed from the User-Agent stored in
 * a session note. Reads accept manage-account or view-profile, logouts need manage-account, and
 * every response passes through cors. Each logout goes through end, which removes the session and
 * then records a LOGOUT event.
 */
package org.keycloak.services.resources.account;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.sessions.infinispan.InfinispanUserSessionProvider;
import org.keycloak.representations.account.DeviceRepresentation;
import org.keycloak.representations.account.SessionRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.managers.Auth;

/**
 * The account API of the user's sessions and the devices they come from, under {@code /realms/{realm}/account/sessions}.
 */
public class SessionResource {

    private static final String OTHER = "Other";
    private static final String UNKNOWN = "Unknown";
    /** Browser families and operating systems as the User-Agent names them, the more specific first. */
    private static final Pattern BROWSER = Pattern.compile("(Edg|OPR|Chrome|Firefox|Version)/([\\d.]+)");
    /**
     * os() returns the first entry, in this order, found in the agent. So an iPhone agent that
     * also contains "Mac OS X" yields "iPhone", and an Android agent that contains "Linux" yields
     * "Android".
     */
    private static final List<String> SYSTEMS = List.of("Windows", "Android", "iPhone", "iPad", "Mac OS X", "Linux");

    private final KeycloakSession session;
    private final Auth auth;
    private final RealmModel realm;
    private final UserModel user;

    public SessionResource(KeycloakSession session, Auth auth) {
        this.session = session;
        this.auth = auth;
        this.realm = auth.getRealm();
        this.user = auth.getUser();
    }

    /** The user's sessions. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response toRepresentation() {
        auth.requireOneOf("manage-account", "view-profile");
        return cors(Response.ok(sessions()));
    }

    /** The sessions by device: the operating system and browser of the User-Agent their login came with. */
    @GET
    @Path("devices")
    @Produces(MediaType.APPLICATION_JSON)
    public Response devices() {
        auth.requireOneOf("manage-account", "view-profile");
        // The key is the pair [os, browser]; LinkedHashMap keeps devices in the order their first
        // session arrives from the stream, and every group holds at least one session.
        Map<List<String>, List<UserSessionModel>> byDevice = session.sessions().getUserSessionsStream(realm, user).collect(
                Collectors.groupingBy(userSession -> List.of(os(agent(userSession)), browser(userSession)), LinkedHashMap::new, Collectors.toList()));
        List<DeviceRepresentation> devices = byDevice.entrySet().stream().map(device -> {
            List<SessionRepresentation> sessions = device.getValue().stream().map(this::toRepresentation).toList();
            // The most recently accessed session supplies the device's IP address, browser and
            // last access; orElseThrow cannot fire because groups are never empty.
            SessionRepresentation last = sessions.stream().max(Comparator.comparingInt(SessionRepresentation::lastAccess)).orElseThrow();
            // The device is marked current if any of its sessions is the token's session, and
            // mobile when the first session's agent contains "Mobile".
            return new DeviceRepresentation(null, last.ipAddress(), device.getKey().get(0), UNKNOWN, last.browser(), OTHER, last.lastAccess(),
                    sessions.stream().anyMatch(SessionRepresentation::current), agent(device.getValue().get(0)).contains("Mobile"), sessions);
        }).toList();
        return cors(Response.ok(devices));
    }

    /** Logs out the user's sessions but the current one, or all of them with {@code current=true}. */
    @DELETE
    public Response logout(@QueryParam("current") boolean removeCurrent) {
        auth.require("manage-account");
        // Without current=true (an absent parameter binds as false) the token's own session is
        // kept. The sessions are collected into a list before any is removed, so removal doesn't
        // run while the provider's stream is still being read.
        session.sessions().getUserSessionsStream(realm, user).filter(userSession -> removeCurrent || !isCurrent(userSession))
                .toList().forEach(this::end);
        return cors(Response.noContent());
    }

    /** Logs out one of the user's sessions; 404 for another one. */
    @DELETE
    @Path("{id}")
    public Response logout(@PathParam("id") String id) {
        auth.require("manage-account");
        UserSessionModel userSession = session.sessions().getUserSession(realm, id);
        // A session of another user gets the same 404 as a missing one and is left untouched; the
        // error is returned, not thrown, and carries CORS headers.
        if (userSession == null || !userSession.getUser().getId().equals(user.getId())) {
            return cors(Response.fromResponse(ErrorResponse.error("Session not found", Response.Status.NOT_FOUND)));
        }
        end(userSession);
        return cors(Response.noContent());
    }

    /** Ends the user's session, with its LOGOUT event. */
    private void end(UserSessionModel userSession) {
        // The session is removed first, and the LOGOUT event then refers to the removed session
        // model.
        session.sessions().removeUserSession(realm, userSession);
        AccountRestService.event(session, auth, EventType.LOGOUT).session(userSession).success();
    }

    private List<SessionRepresentation> sessions() {
        return session.sessions().getUserSessionsStream(realm, user).map(this::toRepresentation).toList();
    }

    private SessionRepresentation toRepresentation(UserSessionModel userSession) {
        // Expiry is the start time plus the realm's SSO session max lifespan, for example a start
        // of 1000 and a lifespan of 36000 give 37000. The clients listed are those with an
        // authenticated client session in this user session.
        return new SessionRepresentation(userSession.getId(), userSession.getIpAddress(), userSession.getStarted(),
                userSession.getLastSessionRefresh(), userSession.getStarted() + realm.getSsoSessionMaxLifespan(), browser(userSession),
                isCurrent(userSession), userSession.getAuthenticatedClientSessions().values().stream().map(clientSession ->
                        new SessionRepresentation.Client(clientSession.getClient().getClientId(), clientSession.getClient().getName())).toList());
    }

    private static String agent(UserSessionModel userSession) {
        // A session without the device note yields an empty agent, which os() maps to "Other" and
        // browser() to "Other/Unknown".
        return Objects.requireNonNullElse(userSession.getNote(InfinispanUserSessionProvider.DEVICE_NOTE), "");
    }

    private static String browser(UserSessionModel userSession) {
        // Group 1 is the product token and group 2 its version; find() takes the leftmost match in
        // the agent. Example: "... AppleWebKit/605 Version/17.1 Safari/605" gives "Safari/17.1",
        // and "... Firefox/121.0" gives "Firefox/121.0".
        Matcher browser = BROWSER.matcher(agent(userSession));
        return !browser.find() ? OTHER + "/" + UNKNOWN : switch (browser.group(1)) {
            case "Edg" -> "Edge";
            case "OPR" -> "Opera";
            case "Version" -> "Safari";
            default -> browser.group(1);
        } + "/" + browser.group(2);
    }

    private static String os(String agent) {
        return SYSTEMS.stream().filter(agent::contains).findFirst().orElse(OTHER);
    }

    private boolean isCurrent(UserSessionModel userSession) {
        // Compares with the session id in the caller's token, so current means the session this
        // request was made with.
        return userSession.getId().equals(auth.getToken().getSessionId());
    }

    private Response cors(Response.ResponseBuilder response) {
        return AccountRestService.cors(session, auth, response);
    }
}
