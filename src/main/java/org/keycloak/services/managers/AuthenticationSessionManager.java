package org.keycloak.services.managers;

import java.net.URI;

import io.vertx.core.http.Cookie;
import io.vertx.core.http.CookieSameSite;
import io.vertx.core.http.HttpServerResponse;
import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.services.Urls;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The browser's root authentication session of a realm, named by the {@value #AUTH_SESSION_ID} cookie of the realm's
 * path (HttpOnly; Secure and SameSite=None over https, else SameSite=Lax).
 */
public class AuthenticationSessionManager {

    public static final String AUTH_SESSION_ID = "AUTH_SESSION_ID";
    public static final String KC_RESTART = "KC_RESTART";

    private final KeycloakSession session;

    public AuthenticationSessionManager(KeycloakSession session) {
        this.session = session;
    }

    /** A new root session; the browser gets its cookie when asked for. */
    public RootAuthenticationSessionModel createAuthenticationSession(RealmModel realm, boolean browserCookie) {
        RootAuthenticationSessionModel root = session.authenticationSessions().createRootAuthenticationSession(realm);
        if (browserCookie) {
            addCookie(realm, AUTH_SESSION_ID, root.getId(), -1);
        }
        return root;
    }

    /** The root session of the request's cookie, unless it is missing or expired. */
    public RootAuthenticationSessionModel getCurrentRootAuthenticationSession(RealmModel realm) {
        jakarta.ws.rs.core.Cookie cookie = session.getContext().getRequestHeaders().getCookies().get(AUTH_SESSION_ID);
        return cookie == null ? null : session.authenticationSessions().getRootAuthenticationSession(realm, cookie.getValue());
    }

    /** The tab's login of the client in the request's root session. */
    public AuthenticationSessionModel getCurrentAuthenticationSession(RealmModel realm, ClientModel client, String tabId) {
        RootAuthenticationSessionModel root = getCurrentRootAuthenticationSession(realm);
        return root == null ? null : root.getAuthenticationSession(client, tabId);
    }

    /** Removes the root session of the login, and expires the browser's {@value #KC_RESTART} cookie when asked for. */
    public void removeAuthenticationSession(RealmModel realm, AuthenticationSessionModel authSession, boolean expireRestartCookie) {
        session.authenticationSessions().removeRootAuthenticationSession(realm, authSession.getParentSession());
        if (expireRestartCookie) {
            addCookie(realm, KC_RESTART, "", 0);
        }
    }

    /** Adds a cookie of the realm's path to the response of the current request; a negative max age lasts for the browser session. */
    private void addCookie(RealmModel realm, String name, String value, int maxAge) {
        URI base = session.getContext().getUri().getBaseUri();
        boolean secure = "https".equals(base.getScheme());
        Cookie cookie = Cookie.cookie(name, value).setPath(URI.create(Urls.realmIssuer(base, realm.getName())).getRawPath() + "/")
                .setHttpOnly(true).setSecure(secure).setSameSite(secure ? CookieSameSite.NONE : CookieSameSite.LAX);
        if (maxAge >= 0) {
            cookie.setMaxAge(maxAge);
        }
        CurrentRequestManager.get().serverRequest().unwrap(HttpServerResponse.class).addCookie(cookie);
    }
}
