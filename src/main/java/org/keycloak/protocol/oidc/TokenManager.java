/*
 * Builds, reissues and checks the realm's tokens for a user session, with all times in epoch
 * seconds from currentTime. createResponse gets the access token from createAccessToken, then adds
 * a refresh token and an ID token when asked, encoding each through session.tokens().
 * refreshAccessToken decodes a refresh token and checks it against its session, client session and
 * not-before times. It then updates the session timestamps and reuse counters and calls
 * createResponse to reissue. checkToken and revokeAccessToken share the ".revoked" suffix in the
 * single-use store: revocation stores the token id under it, and checking rejects any id found
 * there.
 */
package org.keycloak.protocol.oidc;

import jakarta.ws.rs.core.Response;

import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.jose.jws.crypto.HashUtils;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMappers;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.representations.IDToken;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.RefreshToken;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.Urls;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * Issues the tokens of a client session, refreshes them, and checks the tokens it issued.
 */
public class TokenManager {

    public static final String BEARER = "Bearer";
    public static final String ID = "ID";
    /**
     * Appended to a token id to form its key in the single-use store; revokeAccessToken writes
     * that key and checkToken reads it.
     */
    private static final String REVOKED = ".revoked";

    private final KeycloakSession session;
    private final RealmModel realm;

    public TokenManager(KeycloakSession session) {
        this.session = session;
        this.realm = session.getContext().getRealm();
    }

    public static int currentTime() {
        // Milliseconds divided by 1000 and truncated to whole seconds.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public String issuer() {
        // Built from the request's base URI, so it is the iss of every token here and also the
        // audience of refresh tokens.
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName());
    }

    /** The access token of a client session, with the claims that the mappers of the flag put in. */
    public AccessToken createAccessToken(DefaultClientSessionContext context, String flag) {
        AuthenticatedClientSessionModel clientSession = context.getClientSession();
        UserSessionModel userSession = clientSession.getUserSession();
        ClientModel client = clientSession.getClient();
        AccessToken token = new AccessToken();
        // Sets a fresh id, iat of now, the issuer, the user's id as sub, type Bearer, and the
        // client id as azp.
        token.id(KeycloakModelUtils.generateId()).issuedNow().issuer(issuer()).subject(userSession.getUser().getId())
                .type(BEARER).issuedFor(client.getClientId());
        String lifespan = client.getAttribute("access.token.lifespan");
        // A non-empty client attribute overrides the realm lifespan, and a non-numeric value makes
        // Integer.parseInt throw. With iat 1000 and the attribute "300", exp is 1300.
        long exp = token.getIat() + (lifespan == null || lifespan.isEmpty() ? realm.getAccessTokenLifespan() : Integer.parseInt(lifespan));
        long sessionExp = sessionExpiration(userSession);
        // A session end of 0 means no cap. With exp 1300 and a session that ends at 1200, the
        // token expires at 1200.
        token.exp(sessionExp > 0 ? Math.min(exp, sessionExp) : exp);
        token.setSessionState(userSession.getId());
        token.setSessionId(userSession.getId());
        token.setScope(context.getScopeString());
        // Mappers run last, after the id, times, session and scope are set.
        OIDCProtocolMappers.apply(token, flag, context);
        return token;
    }

    /** When the session ends by its max lifespan, in seconds; 0 when it does not. */
    private long sessionExpiration(UserSessionModel userSession) {
        // For offline sessions, 0 when the offline max lifespan is disabled. Online sessions
        // always end at their start plus the SSO max lifespan.
        if (userSession.isOffline()) {
            return realm.isOfflineSessionMaxLifespanEnabled() ? userSession.getStarted() + realm.getOfflineSessionMaxLifespan() : 0;
        }
        return userSession.getStarted() + realm.getSsoSessionMaxLifespan();
    }

    /** The token response of a client session: access token, refresh token unless not wanted, ID token for openid. */
    public AccessTokenResponse createResponse(DefaultClientSessionContext context, EventBuilder event, boolean withRefreshToken) {
        UserSessionModel userSession = context.getClientSession().getUserSession();
        // The lightweight mapper set is used only when a client policy has executed the
        // lightweight-token action in this session.
        AccessToken accessToken = createAccessToken(context, session.clientPolicy().executed(ClientPolicyManager.USE_LIGHTWEIGHT_ACCESS_TOKEN)
                ? OIDCProtocolMappers.LIGHTWEIGHT : OIDCProtocolMappers.ACCESS_TOKEN);
        // Read from the context's client and used only for the at_hash algorithm, with the realm
        // default as fallback.
        String algorithm = session.getContext().getClient().getAttribute("access.token.signed.response.alg");
        AccessTokenResponse response = new AccessTokenResponse();
        response.setToken(session.tokens().encode(accessToken));
        response.setTokenType(BEARER);
        // The lifetime in seconds, which reflects any session cap already applied.
        response.setExpiresIn(accessToken.getExp() - accessToken.getIat());
        response.setNotBeforePolicy(realm.getNotBefore());
        response.setSessionState(userSession.getId());
        response.setScope(accessToken.getScope());
        event.detail(Details.TOKEN_ID, accessToken.getId());
        if (withRefreshToken) {
            RefreshToken refreshToken = new RefreshToken();
            // The refresh token's audience is the issuer itself, and its type follows whether the
            // session is offline.
            refreshToken.id(KeycloakModelUtils.generateId()).issuedNow().issuer(issuer()).audience(issuer())
                    .subject(accessToken.getSubject()).type(userSession.isOffline() ? RefreshToken.OFFLINE : RefreshToken.REFRESH)
                    .issuedFor(accessToken.getIssuedFor());
            // Online: the smaller of idle expiry and session max. For example, iat 1000, idle
            // 1800, a start of 0 and a max of 36000 give 2800. Offline: the max lifespan end, or
            // 0.
            long exp = userSession.isOffline() ? sessionExpiration(userSession)
                    : Math.min(refreshToken.getIat() + realm.getSsoSessionIdleTimeout(), sessionExpiration(userSession));
            if (exp > 0) {
                // Offline tokens are further capped by the offline idle timeout, but only when a
                // max lifespan is set. With exp 0 no expiry is set at all.
                refreshToken.exp(userSession.isOffline() ? Math.min(exp, refreshToken.getIat() + realm.getOfflineSessionIdleTimeout()) : exp);
            }
            refreshToken.setSessionState(userSession.getId());
            refreshToken.setSessionId(userSession.getId());
            refreshToken.setScope(accessToken.getScope());
            response.setRefreshToken(session.tokens().encode(refreshToken));
            // A refresh token with no exp reports 0 seconds.
            response.setRefreshExpiresIn(refreshToken.getExp() == null ? 0 : refreshToken.getExp() - refreshToken.getIat());
            event.detail(Details.REFRESH_TOKEN_ID, refreshToken.getId()).detail(Details.REFRESH_TOKEN_TYPE, refreshToken.getType());
        }
        if (context.isOpenIdRequested()) {
            IDToken idToken = new IDToken();
            // Shares iat and exp with the access token, and has the client id as both audience and
            // azp.
            idToken.id(KeycloakModelUtils.generateId()).iat(accessToken.getIat()).exp(accessToken.getExp()).issuer(issuer())
                    .audience(accessToken.getIssuedFor()).subject(accessToken.getSubject()).type(ID).issuedFor(accessToken.getIssuedFor());
            idToken.setSessionState(userSession.getId());
            idToken.setSessionId(userSession.getId());
            String authTime = userSession.getNote(AuthenticationManager.AUTH_TIME);
            // auth_time comes from the session's auth-time note, or the session start when that
            // note is absent.
            idToken.setAuth_time(authTime != null ? Long.parseLong(authTime) : userSession.getStarted());
            String nonce = context.getClientSession().getNote(IDToken.NONCE);
            idToken.setNonce(nonce);
            // at_hash is computed over the encoded access token, so the access token must be
            // encoded first.
            idToken.setAccessTokenHash(HashUtils.accessTokenHash(algorithm == null ? realm.getDefaultSignatureAlgorithm() : algorithm,
                    response.getToken()));
            OIDCProtocolMappers.apply(idToken, OIDCProtocolMappers.ID_TOKEN, context);
            response.setIdToken(session.tokens().encode(idToken));
        }
        return response;
    }

    /** New tokens for a refresh token, or an {@code invalid_grant} error. */
    public AccessTokenResponse refreshAccessToken(ClientModel client, String encodedRefreshToken, EventBuilder event) {
        // Only refresh or offline types pass, so an access token sent here fails with
        // invalid_grant.
        RefreshToken token = encodedRefreshToken == null ? null : session.tokens().decode(encodedRefreshToken, RefreshToken.class);
        if (token == null || !(RefreshToken.REFRESH.equals(token.getType()) || RefreshToken.OFFLINE.equals(token.getType()))) {
            throw invalidGrant(event, Errors.INVALID_TOKEN, "Invalid refresh token");
        }
        // The event gets the user and session before the remaining checks, so later failures are
        // logged with them.
        event.user(token.getSubject()).session(token.getSessionState()).detail(Details.REFRESH_TOKEN_ID, token.getId())
                .detail(Details.REFRESH_TOKEN_TYPE, token.getType());
        if (!client.getClientId().equals(token.getIssuedFor())) {
            throw invalidGrant(event, Errors.INVALID_TOKEN, "Invalid refresh token. Token client and authorized client don't match");
        }
        if (token.isExpired()) {
            throw invalidGrant(event, Errors.INVALID_TOKEN, "Refresh token expired");
        }
        boolean offline = RefreshToken.OFFLINE.equals(token.getType());
        // Offline tokens are looked up among offline sessions and refresh tokens among online
        // sessions, under the token's session state.
        UserSessionModel userSession = offline ? session.sessions().getOfflineUserSession(realm, token.getSessionState())
                : session.sessions().getUserSession(realm, token.getSessionState());
        AuthenticatedClientSessionModel clientSession = userSession == null ? null : userSession.getAuthenticatedClientSessionByClient(client.getId());
        if (clientSession == null) {
            throw invalidGrant(event, Errors.SESSION_EXPIRED, offline ? "Offline session not active" : "Session not active");
        }
        UserModel user = userSession.getUser();
        if (!user.isEnabled()) {
            throw invalidGrant(event, Errors.USER_DISABLED, "User disabled");
        }
        // A token issued before the newest not-before time is refused.
        if (token.getIat() < notBefore(client, user)) {
            throw invalidGrant(event, Errors.INVALID_TOKEN, "Stale token");
        }
        // For a token that is not the current one, it becomes current with a count of 0 if issued
        // no earlier than the client session timestamp. Each use adds one to the count. With max
        // reuse 0, the first use sees 0 and passes, and a second use of that token sees 1 and
        // fails.
        if (realm.isRevokeRefreshToken()) {
            if (!token.getId().equals(clientSession.getCurrentRefreshToken())) {
                if (token.getIat() < clientSession.getTimestamp()) {
                    throw invalidGrant(event, Errors.INVALID_TOKEN, "Stale token");
                }
                clientSession.setCurrentRefreshToken(token.getId());
                clientSession.setCurrentRefreshTokenUseCount(0);
            }
            int count = clientSession.getCurrentRefreshTokenUseCount();
            if (count > realm.getRefreshTokenMaxReuse()) {
                throw invalidGrant(event, Errors.INVALID_TOKEN, "Maximum allowed refresh token reuse exceeded");
            }
            clientSession.setCurrentRefreshTokenUseCount(count + 1);
        }
        // These run only after every check passes. A token reissued now has iat equal to the new
        // timestamp, so it passes the rotation check above.
        int now = currentTime();
        userSession.setLastSessionRefresh(now);
        clientSession.setTimestamp(now);
        String scope = token.getScope();
        // Adds offline_access back to an offline token's scope when it is missing. contains is a
        // substring test.
        if (scope != null && !scope.contains(DefaultClientSessionContext.OFFLINE_ACCESS) && offline) {
            scope = scope + " " + DefaultClientSessionContext.OFFLINE_ACCESS;
        }
        // The refresh token is reissued unless a client policy suppressed rotation.
        return createResponse(DefaultClientSessionContext.fromClientSessionAndScopeParameter(clientSession, scope), event,
                !session.clientPolicy().executed(ClientPolicyManager.SUPPRESS_REFRESH_TOKEN_ROTATION));
    }

    /** The newest of the realm's, the client's and the user's not-before times. */
    private int notBefore(ClientModel client, UserModel user) {
        // A null client counts as not-before 0.
        return Math.max(realm.getNotBefore(), Math.max(client == null ? 0 : client.getNotBefore(), user.getNotBefore()));
    }

    /**
     * Records the error on the event and returns the 400 invalid_grant exception, which the caller
     * throws.
     */
    private ErrorResponseException invalidGrant(EventBuilder event, String error, String description) {
        event.error(error);
        return new ErrorResponseException("invalid_grant", description, Response.Status.BAD_REQUEST);
    }

    /**
     * The token, when it is one this realm issued and still holds: signed by the realm, not expired, not revoked, not
     * older than the not-before times, its session (online or offline) and that session's client session there, its
     * user enabled; else null.
     */
    public <T extends AccessToken> T checkToken(String encoded, Class<T> type) {
        // Cheap checks on the decoded token come first, before any session or client lookup.
        T token = encoded == null ? null : session.tokens().decode(encoded, type);
        if (token == null || token.isExpired() || token.getIssuedFor() == null || token.getSessionState() == null
                || session.singleUseObjects().contains(token.getId() + REVOKED)) {
            return null;
        }
        UserSessionModel userSession = getUserSession(token);
        if (userSession == null || !userSession.getUser().isEnabled()) {
            return null;
        }
        // The client comes from the token's azp; it must exist, be enabled and still have a client
        // session in the user session.
        ClientModel client = session.clients().getClientByClientId(realm, token.getIssuedFor());
        if (client == null || !client.isEnabled() || userSession.getAuthenticatedClientSessionByClient(client.getId()) == null
                || token.getIat() < notBefore(client, userSession.getUser())) {
            return null;
        }
        return token;
    }

    /** The session of a token: the online one, else the offline one. */
    public UserSessionModel getUserSession(JsonWebToken token) {
        // Only IDToken types carry a session state here, and any other token gives null.
        String id = token instanceof IDToken idToken ? idToken.getSessionState() : null;
        if (id == null) {
            return null;
        }
        UserSessionModel userSession = session.sessions().getUserSession(realm, id);
        // The online session is returned unless the token's type is offline. Otherwise, and when
        // no online session exists, the offline one is looked up under the same id.
        return userSession != null && !RefreshToken.OFFLINE.equals(token.getType()) ? userSession
                : session.sessions().getOfflineUserSession(realm, id);
    }

    /** Marks an access token revoked until it expires. */
    public void revokeAccessToken(AccessToken token) {
        // Stored for the token's remaining life: exp 1300 at now 1250 gives 50 seconds. An expired
        // token gives a negative value, raised to 1 second below.
        long lifespan = token.getExp() == null ? realm.getAccessTokenLifespan() : token.getExp() - currentTime();
        session.singleUseObjects().put(token.getId() + REVOKED, Math.max(lifespan, 1), java.util.Map.of());
    }
}
