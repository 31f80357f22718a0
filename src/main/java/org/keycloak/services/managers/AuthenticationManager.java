package org.keycloak.services.managers;

import java.net.URI;

import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.NewCookie;
import jakarta.ws.rs.core.Response;

import org.keycloak.crypto.Algorithm;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.representations.AccessToken;
import org.keycloak.services.Urls;

/**
 * The SSO cookies of a realm's browser logins: {@value #KEYCLOAK_IDENTITY_COOKIE} holds a signed token naming the
 * user session, {@value #KEYCLOAK_SESSION_COOKIE} its {@code <realm>/<user id>/<session id>} for scripts.
 */
public final class AuthenticationManager {

    public static final String KEYCLOAK_IDENTITY_COOKIE = "KEYCLOAK_IDENTITY";
    public static final String KEYCLOAK_SESSION_COOKIE = "KEYCLOAK_SESSION";
    public static final String KEYCLOAK_REMEMBER_ME = "KEYCLOAK_REMEMBER_ME";
    /** The {@code typ} of the identity cookie's token. */
    public static final String IDENTITY_TOKEN_TYPE = "Serialized-ID";

    /** A user session that the identity cookie names, with the cookie's token. */
    public record AuthResult(UserModel user, UserSessionModel session, AccessToken token) {
    }

    private AuthenticationManager() {
    }

    /** Adds the SSO cookies of the user session to the response; they last for the browser session unless remember-me. */
    public static void createLoginCookie(KeycloakSession session, RealmModel realm, UserModel user, UserSessionModel userSession,
            Response.ResponseBuilder response) {
        AccessToken token = new AccessToken();
        token.issuedNow().subject(user.getId()).issuer(issuer(session, realm)).type(IDENTITY_TOKEN_TYPE)
                .exp((long) userSession.getStarted() + realm.getSsoSessionMaxLifespan());
        token.setSessionId(userSession.getId());
        int maxAge = userSession.isRememberMe() ? (int) (token.getExp() - token.getIat()) : -1;
        response.cookie(cookie(session, realm, KEYCLOAK_IDENTITY_COOKIE, session.tokens().encode(token, Algorithm.HS512), maxAge, true),
                cookie(session, realm, KEYCLOAK_SESSION_COOKIE, realm.getName() + "/" + user.getId() + "/" + userSession.getId(), maxAge, false));
    }

    /** The user session of the request's identity cookie, when the cookie is valid and the session logged in. */
    public static AuthResult authenticateIdentityCookie(KeycloakSession session, RealmModel realm) {
        Cookie cookie = session.getContext().getRequestHeaders().getCookies().get(KEYCLOAK_IDENTITY_COOKIE);
        AccessToken token = cookie == null ? null : session.tokens().decode(cookie.getValue(), AccessToken.class);
        if (token == null || !token.isActive() || !IDENTITY_TOKEN_TYPE.equals(token.getType()) || token.getSessionId() == null
                || !issuer(session, realm).equals(token.getIssuer())) {
            return null;
        }
        UserSessionModel userSession = session.sessions().getUserSession(realm, token.getSessionId());
        return userSession == null || userSession.getState() != UserSessionModel.State.LOGGED_IN || !userSession.getUser().isEnabled()
                || !userSession.getUser().getId().equals(token.getSubject()) ? null : new AuthResult(userSession.getUser(), userSession, token);
    }

    /** Adds the removal of the SSO cookies to the response. */
    public static void expireIdentityCookie(KeycloakSession session, RealmModel realm, Response.ResponseBuilder response) {
        response.cookie(cookie(session, realm, KEYCLOAK_IDENTITY_COOKIE, "", 0, true), cookie(session, realm, KEYCLOAK_SESSION_COOKIE, "", 0, false));
    }

    /** A cookie of the realm's path; Secure and SameSite=None over https, else SameSite=Lax. */
    private static NewCookie cookie(KeycloakSession session, RealmModel realm, String name, String value, int maxAge, boolean httpOnly) {
        boolean secure = "https".equals(session.getContext().getUri().getBaseUri().getScheme());
        return new NewCookie.Builder(name).value(value).path(URI.create(issuer(session, realm)).getRawPath() + "/").maxAge(maxAge)
                .secure(secure).httpOnly(httpOnly).sameSite(secure ? NewCookie.SameSite.NONE : NewCookie.SameSite.LAX).build();
    }

    private static String issuer(KeycloakSession session, RealmModel realm) {
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName());
    }
}
