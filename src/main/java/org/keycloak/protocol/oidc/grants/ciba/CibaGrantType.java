package org.keycloak.protocol.oidc.grants.ciba;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.common.Profile;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.grants.ciba.channel.AuthenticationChannelResponse;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.services.ErrorResponseException;

/**
 * The CIBA grant (poll and ping modes) and the realm's CIBA policy. A request is a single-use object under its id holding the
 * user, the scope and, once the authentication channel answered, its status; the client holds the id as a realm-signed
 * {@code auth_req_id} and the channel as a realm-signed bearer token, each of its own type and expiring with the request.
 */
public class CibaGrantType {

    public static final String GRANT_TYPE = "urn:openid:params:grant-type:ciba";
    public static final String AUTH_REQ_ID = "auth_req_id";
    public static final String AUTH_REQ_ID_TYPE = "ciba-auth-req-id";
    public static final String CHANNEL_TOKEN_TYPE = "ciba-auth-channel";
    public static final String USER = "user";
    public static final String STATUS = "status";
    public static final String NOTIFICATION_TOKEN = "client_notification_token";
    private static final String KEY = "ciba.";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private final ClientModel client;

    public CibaGrantType(KeycloakSession session, EventBuilder event, ClientModel client) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
        this.client = client;
    }

    /** Whether the client may use CIBA (attribute {@code oidc.ciba.grant.enabled}). */
    public static boolean isEnabled(ClientModel client) {
        return Profile.isFeatureEnabled("ciba") && Boolean.parseBoolean(client.getAttribute("oidc.ciba.grant.enabled"));
    }

    /** Whether the client is notified (ping mode) when the request is answered, rather than only polling. */
    public static boolean isPing(ClientModel client) {
        return "ping".equals(client.getAttribute("ciba.backchannel.token.delivery.mode"));
    }

    public static int expiresIn(RealmModel realm) {
        return realm.getAttribute("cibaExpiresIn", 120);
    }

    public static int interval(RealmModel realm) {
        return realm.getAttribute("cibaInterval", 5);
    }

    /** Keeps a new request of the user for the realm's expiry; its id. */
    public static String store(KeycloakSession session, UserModel user, String scope) {
        String id = UUID.randomUUID().toString();
        Map<String, String> notes = new HashMap<>(Map.of(USER, user.getId()));
        if (scope != null) {
            notes.put(OIDCLoginProtocol.SCOPE, scope);
        }
        session.singleUseObjects().put(KEY + id, expiresIn(session.getContext().getRealm()), notes);
        return id;
    }

    /** Keeps with the request the client's notification token and the auth_req_id its notification names. */
    public static void keepPing(KeycloakSession session, String id, String notificationToken, String authReqId) {
        Map<String, String> request = new HashMap<>(request(session, id));
        request.put(NOTIFICATION_TOKEN, notificationToken);
        request.put(AUTH_REQ_ID, authReqId);
        session.singleUseObjects().put(KEY + id, expiresIn(session.getContext().getRealm()), request);
    }

    public static Map<String, String> request(KeycloakSession session, String id) {
        return session.singleUseObjects().get(KEY + id);
    }

    /** Gives the request of the token the channel's answer, for the rest of its life. */
    public static void answer(KeycloakSession session, JsonWebToken token, Map<String, String> request,
            AuthenticationChannelResponse.Status status) {
        Map<String, String> answered = new HashMap<>(request);
        answered.put(STATUS, status.name());
        session.singleUseObjects().put(KEY + token.getId(), Math.max(1, token.getExp() - System.currentTimeMillis() / 1000), answered);
    }

    public static void remove(KeycloakSession session, String id) {
        session.singleUseObjects().remove(KEY + id);
    }

    /** A realm-signed token of the type naming the request, for the client, expiring with the request. */
    public static String token(KeycloakSession session, String id, String type, ClientModel client) {
        JsonWebToken token = new JsonWebToken().id(id).type(type).issuedFor(client.getClientId()).issuedNow();
        return session.tokens().encode(token.exp(token.getIat() + expiresIn(session.getContext().getRealm())));
    }

    /** The token when it is realm-signed and of the type (maybe expired); null otherwise. */
    public static JsonWebToken decode(KeycloakSession session, String token, String type) {
        JsonWebToken decoded = token == null ? null : session.tokens().decode(token, JsonWebToken.class);
        return decoded != null && type.equals(decoded.getType()) && decoded.getId() != null && decoded.getExp() != null ? decoded : null;
    }

    /**
     * The grant: pending, polled too soon, expired or denied requests are errors; an approved one is used once and
     * gives the tokens of a new user session by {@code tokens} (user session, scope).
     */
    public AccessTokenResponse grant(MultivaluedMap<String, String> form, BiFunction<UserSessionModel, String, AccessTokenResponse> tokens) {
        if (!isEnabled(client)) {
            throw error(Errors.NOT_ALLOWED, "unauthorized_client", "Client not allowed OIDC CIBA Grant");
        }
        String authReqId = form.getFirst(AUTH_REQ_ID);
        if (authReqId == null) {
            throw error(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: " + AUTH_REQ_ID);
        }
        JsonWebToken token = decode(session, authReqId, AUTH_REQ_ID_TYPE);
        Map<String, String> request = token == null || !client.getClientId().equals(token.getIssuedFor()) ? null : request(session, token.getId());
        if (token != null && token.isExpired()) {
            throw error(Errors.EXPIRED_CODE, "expired_token", "The auth_req_id has expired");
        }
        if (request == null) {
            throw error(Errors.INVALID_CODE, "invalid_grant", "Invalid Auth Req ID");
        }
        String status = request.get(STATUS);
        if (status == null) {
            throw session.singleUseObjects().putIfAbsent(KEY + token.getId() + ".poll", interval(realm))
                    ? error(Errors.INVALID_REQUEST, "authorization_pending", "The authorization request is still pending as the end-user hasn't yet been authenticated.")
                    : error(Errors.SLOW_DOWN, "slow_down", "Too early to poll");
        }
        if (session.singleUseObjects().remove(KEY + token.getId()) == null) {
            throw error(Errors.INVALID_CODE, "invalid_grant", "Invalid Auth Req ID");
        }
        if (!AuthenticationChannelResponse.Status.SUCCEED.name().equals(status)) {
            throw error(Errors.ACCESS_DENIED, "access_denied", AuthenticationChannelResponse.Status.CANCELLED.name().equals(status)
                    ? "The authentication request was cancelled" : "Not authorized");
        }
        UserModel user = session.users().getUserById(realm, request.get(USER));
        if (user == null || !user.isEnabled()) {
            throw error(Errors.USER_DISABLED, "invalid_grant", "User disabled");
        }
        event.user(user);
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, user.getUsername(),
                session.getContext().getConnection().getRemoteAddr(), OIDCLoginProtocol.LOGIN_PROTOCOL, false, null, null);
        return tokens.apply(userSession, request.get(OIDCLoginProtocol.SCOPE));
    }

    private ErrorResponseException error(String eventError, String error, String description) {
        event.error(eventError);
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }
}
