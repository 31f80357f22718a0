package org.keycloak.protocol.oidc.grants.device;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.common.Profile;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The OAuth 2.0 device authorization grant (RFC 8628). A request is a single-use object under its device code holding
 * the client, the scope, the user code, its expiry and, once the user answered on the verification page, the user
 * session that approved it or its denial; a second object names the device code by the user code. Requests are kept
 * a while after they expire, to answer {@code expired_token}.
 */
public class DeviceGrantType {

    public static final String GRANT_TYPE = "urn:ietf:params:oauth:grant-type:device_code";
    public static final String DEVICE_CODE = "device_code";
    /** The client note of a login that verifies a user code: the user code. */
    public static final String USER_CODE_NOTE = "oauth2_device_user_code";
    public static final String CLIENT = "client";
    public static final String USER_CODE = "user_code";
    private static final String KEY = "oauth2-device.";
    private static final String USER_CODE_KEY = "oauth2-user-code.";
    private static final String EXPIRES = "exp";
    private static final String INTERVAL = "interval";
    private static final String USER_SESSION = "user_session";
    private static final String DENIED = "denied";
    private static final int KEPT_EXPIRED = 600;
    private static final String USER_CODE_CHARS = "BCDFGHJKLMNPQRSTVWXZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private final ClientModel client;

    public DeviceGrantType(KeycloakSession session, EventBuilder event, ClientModel client) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
        this.client = client;
    }

    /** Whether the client may use the grant (attribute {@code oauth2.device.authorization.grant.enabled}). */
    public static boolean isEnabled(ClientModel client) {
        return Profile.isFeatureEnabled("device-flow") && Boolean.parseBoolean(client.getAttribute("oauth2.device.authorization.grant.enabled"));
    }

    /** {@code /realms/{realm}/device}: the page where the user enters the user code. */
    public static String verificationUri(KeycloakSession session) {
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), session.getContext().getRealm().getName()) + "/device";
    }

    /**
     * Keeps a new request of the client for the lifespan (client attribute {@code oauth2.device.code.lifespan}, else the
     * realm's {@code oauth2DeviceCodeLifespan}); the device authorization response.
     */
    public static Map<String, Object> authorize(KeycloakSession session, ClientModel client, String scope) {
        int lifespan = setting(client, "oauth2.device.code.lifespan", "oauth2DeviceCodeLifespan", 600);
        int interval = setting(client, "oauth2.device.polling.interval", "oauth2DevicePollingInterval", 5);
        byte[] secret = new byte[32];
        RANDOM.nextBytes(secret);
        String deviceCode = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
        String userCode = RANDOM.ints(8, 0, USER_CODE_CHARS.length()).mapToObj(i -> String.valueOf(USER_CODE_CHARS.charAt(i)))
                .collect(Collectors.joining());
        Map<String, String> request = new HashMap<>(Map.of(DEVICE_CODE, deviceCode, CLIENT, client.getId(), USER_CODE, userCode,
                INTERVAL, String.valueOf(interval), EXPIRES, String.valueOf(System.currentTimeMillis() / 1000 + lifespan)));
        if (scope != null) {
            request.put(OIDCLoginProtocol.SCOPE, scope);
        }
        put(session, KEY + deviceCode, request);
        put(session, USER_CODE_KEY + userCode, Map.of(DEVICE_CODE, deviceCode, EXPIRES, request.get(EXPIRES)));
        String shown = userCode.substring(0, 4) + "-" + userCode.substring(4);
        String uri = verificationUri(session);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put(DEVICE_CODE, deviceCode);
        response.put(USER_CODE, shown);
        response.put("verification_uri", uri);
        response.put("verification_uri_complete", uri + "?" + USER_CODE + "=" + shown);
        response.put("expires_in", lifespan);
        response.put(INTERVAL, interval);
        return response;
    }

    private static int setting(ClientModel client, String attribute, String realmSetting, int defaultValue) {
        String value = client.getAttribute(attribute);
        return value != null && value.matches("\\d{1,9}") ? Integer.parseInt(value) : client.getRealm().getAttribute(realmSetting, defaultValue);
    }

    private static void put(KeycloakSession session, String key, Map<String, String> notes) {
        session.singleUseObjects().put(key, Long.parseLong(notes.get(EXPIRES)) + KEPT_EXPIRED - System.currentTimeMillis() / 1000, notes);
    }

    /** The request of a user code as the user typed it (any case, dashes and spaces left out); null when there is none. */
    public static Map<String, String> request(KeycloakSession session, String userCode) {
        String code = userCode == null ? "" : userCode.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
        Map<String, String> named = session.singleUseObjects().get(USER_CODE_KEY + code);
        return named == null ? null : session.singleUseObjects().get(KEY + named.get(DEVICE_CODE));
    }

    /** Whether the request still waits for its user: not expired, neither approved nor denied. */
    public static boolean isPending(Map<String, String> request) {
        return !isExpired(request) && !request.containsKey(USER_SESSION) && !request.containsKey(DENIED);
    }

    private static boolean isExpired(Map<String, String> request) {
        return System.currentTimeMillis() / 1000 >= Long.parseLong(request.get(EXPIRES));
    }

    /** Whether the login of the authentication session verifies a user code. */
    public static boolean isVerification(AuthenticationSessionModel authSession) {
        return authSession.getClientNote(USER_CODE_NOTE) != null;
    }

    /** The end of a verification's login: the request is approved by the user session; the browser goes to the status page. */
    public static Response.ResponseBuilder approve(KeycloakSession session, AuthenticationSessionModel authSession,
            AuthenticatedClientSessionModel clientSession) {
        return answer(session, authSession, USER_SESSION, clientSession.getUserSession().getId());
    }

    /** A verification's login that failed (consent denied): the request is denied; the status page with the error. */
    public static Response deny(KeycloakSession session, AuthenticationSessionModel authSession, String error) {
        new AuthenticationSessionManager(session).removeAuthenticationSession(authSession.getRealm(), authSession, true);
        return answer(session, authSession, DENIED, error).build();
    }

    private static Response.ResponseBuilder answer(KeycloakSession session, AuthenticationSessionModel authSession, String note, String value) {
        Map<String, String> request = request(session, authSession.getClientNote(USER_CODE_NOTE));
        UriBuilder status = UriBuilder.fromUri(verificationUri(session)).path("status");
        if (request == null || !isPending(request)) {
            status.queryParam(OIDCLoginProtocol.ERROR, "expired_token");
        } else {
            Map<String, String> answered = new HashMap<>(request);
            answered.put(note, value);
            put(session, KEY + request.get(DEVICE_CODE), answered);
            if (DENIED.equals(note)) {
                status.queryParam(OIDCLoginProtocol.ERROR, value);
            }
        }
        return Response.status(Response.Status.FOUND).location(status.build());
    }

    /**
     * The grant: unknown, expired, pending (polled within the interval: {@code slow_down}) and denied requests are
     * errors; an approved one is used once and gives the tokens, by {@code tokens}, of the client session that approved it.
     */
    public AccessTokenResponse grant(MultivaluedMap<String, String> form,
            BiFunction<AuthenticatedClientSessionModel, String, AccessTokenResponse> tokens) {
        if (!isEnabled(client)) {
            throw error(Errors.NOT_ALLOWED, "unauthorized_client", "Client not allowed OAuth 2.0 Device Authorization Grant");
        }
        String deviceCode = form.getFirst(DEVICE_CODE);
        if (deviceCode == null) {
            throw error(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: " + DEVICE_CODE);
        }
        Map<String, String> request = session.singleUseObjects().get(KEY + deviceCode);
        if (request == null || !client.getId().equals(request.get(CLIENT))) {
            throw error(Errors.INVALID_OAUTH2_DEVICE_CODE, "invalid_grant", "Device code not valid");
        }
        if (isExpired(request)) {
            throw error(Errors.EXPIRED_OAUTH2_DEVICE_CODE, "expired_token", "Device code is expired");
        }
        if (isPending(request)) {
            throw session.singleUseObjects().putIfAbsent(KEY + deviceCode + ".poll", Long.parseLong(request.get(INTERVAL)))
                    ? error("authorization_pending", "authorization_pending", "The authorization request is still pending")
                    : error(Errors.SLOW_DOWN, "slow_down", "Slow down");
        }
        if (session.singleUseObjects().remove(KEY + deviceCode) == null) {
            throw error(Errors.INVALID_OAUTH2_DEVICE_CODE, "invalid_grant", "Device code not valid");
        }
        session.singleUseObjects().remove(USER_CODE_KEY + request.get(USER_CODE));
        if (request.containsKey(DENIED)) {
            throw error(Errors.ACCESS_DENIED, "access_denied", "The end user denied the authorization request");
        }
        UserSessionModel userSession = session.sessions().getUserSession(realm, request.get(USER_SESSION));
        AuthenticatedClientSessionModel clientSession = userSession == null ? null : userSession.getAuthenticatedClientSessionByClient(client.getId());
        if (clientSession == null) {
            throw error(Errors.USER_SESSION_NOT_FOUND, "invalid_grant", "User session not found");
        }
        event.user(userSession.getUser());
        return tokens.apply(clientSession, request.get(OIDCLoginProtocol.SCOPE));
    }

    private ErrorResponseException error(String eventError, String error, String description) {
        event.error(eventError);
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }
}
