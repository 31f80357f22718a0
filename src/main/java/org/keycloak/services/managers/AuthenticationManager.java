package org.keycloak.services.managers;

import java.net.URI;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.NewCookie;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.BrowserAuthenticators;
import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.authentication.RequiredActions;
import org.keycloak.crypto.Algorithm;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.UserConsentModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.grants.device.DeviceGrantType;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.representations.AccessToken;
import org.keycloak.services.Urls;
import org.keycloak.services.resources.LoginActionsService;
import org.keycloak.services.util.DefaultClientSessionContext;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The SSO cookies of a realm's browser logins ({@value #KEYCLOAK_IDENTITY_COOKIE} holds a signed token naming the
 * user session, {@value #KEYCLOAK_SESSION_COOKIE} its {@code <realm>/<user id>/<session id>} for scripts), and the
 * end of a browser login: required actions, consent, then the user and client sessions and the client's response.
 */
public final class AuthenticationManager {

    public static final String KEYCLOAK_IDENTITY_COOKIE = "KEYCLOAK_IDENTITY";
    public static final String KEYCLOAK_SESSION_COOKIE = "KEYCLOAK_SESSION";
    public static final String KEYCLOAK_REMEMBER_ME = "KEYCLOAK_REMEMBER_ME";
    /** The {@code typ} of the identity cookie's token. */
    public static final String IDENTITY_TOKEN_TYPE = "Serialized-ID";
    /** The user session note of when the user last authenticated other than by the SSO cookie (seconds). */
    public static final String AUTH_TIME = "AUTH_TIME";
    /** An auth note: the login ends with an info page once the required actions are done (action tokens). */
    public static final String END_AFTER_REQUIRED_ACTIONS = "END_AFTER_REQUIRED_ACTIONS";
    /** The auth note of the required action whose page is shown. */
    public static final String CURRENT_REQUIRED_ACTION = "CURRENT_REQUIRED_ACTION";
    /** Actions of an authentication session: its flow runs, its user does required actions, consents. */
    public static final String AUTHENTICATE = "AUTHENTICATE";
    public static final String REQUIRED_ACTIONS = "REQUIRED_ACTIONS";
    public static final String OAUTH_GRANT = "OAUTH_GRANT";

    /** A user session that the identity cookie names, with the cookie's token. */
    public record AuthResult(UserModel user, UserSessionModel session, AccessToken token) {
    }

    private AuthenticationManager() {
    }

    /** Adds the SSO cookies of the user session to the response; they last for the browser session unless remember-me. */
    public static void createLoginCookie(KeycloakSession session, RealmModel realm, UserModel user, UserSessionModel userSession,
            Response.ResponseBuilder response) {
        AccessToken token = new AccessToken();
        // The expiry is fixed by the session's start, not the login. Started at 1000 with a 36000
        // s lifespan gives exp 37000 for every cookie issued in that session.
        token.issuedNow().subject(user.getId()).issuer(issuer(session, realm)).type(IDENTITY_TOKEN_TYPE)
                .exp((long) userSession.getStarted() + realm.getSsoSessionMaxLifespan());
        token.setSessionId(userSession.getId());
        // -1 leaves out Max-Age, so the cookies last for the browser session. With remember-me a
        // cookie issued at 5000 in that example gets max age 32000.
        int maxAge = userSession.isRememberMe() ? (int) (token.getExp() - token.getIat()) : -1;
        // The identity cookie is signed (HS512) and HttpOnly. The session cookie is plain text and
        // readable by scripts.
        response.cookie(cookie(session, realm, KEYCLOAK_IDENTITY_COOKIE, session.tokens().encode(token, Algorithm.HS512), maxAge, true),
                cookie(session, realm, KEYCLOAK_SESSION_COOKIE, realm.getName() + "/" + user.getId() + "/" + userSession.getId(), maxAge, false));
    }

    /** The user session of the request's identity cookie, when the cookie is valid and the session logged in. */
    public static AuthResult authenticateIdentityCookie(KeycloakSession session, RealmModel realm) {
        Cookie cookie = session.getContext().getRequestHeaders().getCookies().get(KEYCLOAK_IDENTITY_COOKIE);
        AccessToken token = cookie == null ? null : session.tokens().decode(cookie.getValue(), AccessToken.class);
        // Each failed check means no SSO rather than an error. The type check rejects other tokens
        // signed with the same key, and the issuer check rejects cookies of another realm or base
        // URL.
        if (token == null || !token.isActive() || !IDENTITY_TOKEN_TYPE.equals(token.getType()) || token.getSessionId() == null
                || !issuer(session, realm).equals(token.getIssuer())) {
            return null;
        }
        UserSessionModel userSession = session.sessions().getUserSession(realm, token.getSessionId());
        // The session must still be logged in, its user enabled and the same user as the token's
        // subject.
        return userSession == null || userSession.getState() != UserSessionModel.State.LOGGED_IN || !userSession.getUser().isEnabled()
                || !userSession.getUser().getId().equals(token.getSubject()) ? null : new AuthResult(userSession.getUser(), userSession, token);
    }

    /** Ends the user session: its SAML clients (but the one asking for the logout, when given) hear of it first. */
    public static void backchannelLogout(KeycloakSession session, RealmModel realm, UserSessionModel userSession, ClientModel except) {
        // SAML clients are told while the user session still exists. It is removed only
        // afterwards.
        SamlProtocol.backchannelLogout(session, userSession, except);
        session.sessions().removeUserSession(realm, userSession);
    }

    /** Adds the removal of the SSO cookies to the response. */
    public static void expireIdentityCookie(KeycloakSession session, RealmModel realm, Response.ResponseBuilder response) {
        // An empty value with max age 0 deletes the cookies. Their name, path and attributes come
        // from cookie() as on creation, so the browser replaces them.
        response.cookie(cookie(session, realm, KEYCLOAK_IDENTITY_COOKIE, "", 0, true), cookie(session, realm, KEYCLOAK_SESSION_COOKIE, "", 0, false));
    }

    /** A LOGIN event with the details of a browser login: client, code_id, redirect_uri, auth method and type, response type and mode, user. */
    public static EventBuilder loginEvent(EventBuilder event, AuthenticationSessionModel authSession) {
        String responseType = authSession.getClientNote(OIDCLoginProtocol.RESPONSE_TYPE);
        event.event(EventType.LOGIN).client(authSession.getClient()).detail(Details.CODE_ID, authSession.getParentSession().getId())
                .detail(Details.REDIRECT_URI, authSession.getRedirectUri()).detail(Details.AUTH_METHOD, authSession.getProtocol())
                .detail(Details.AUTH_TYPE, OIDCLoginProtocol.CODE).detail(Details.RESPONSE_TYPE, responseType)
                .detail(Details.RESPONSE_MODE, OIDCLoginProtocol.responseMode(authSession.getClientNote(OIDCLoginProtocol.RESPONSE_MODE), responseType));
        UserModel user = authSession.getAuthenticatedUser();
        return user == null ? event : event.user(user).detail(Details.USERNAME, user.getUsername());
    }

    /**
     * What follows the authentication of the session's user: the page of the first required action (the user's and the
     * session's, by the realm's priority), then the consent page when the client needs consent to scopes not yet
     * granted (a device's verification always does), then {@link #finishedRequiredActions}. With {@code prompt=none} a
     * needed page is an {@code interaction_required} error.
     */
    public static Response nextActionAfterAuthentication(KeycloakSession session, AuthenticationSessionModel authSession, EventBuilder event) {
        RealmModel realm = authSession.getRealm();
        UserModel user = authSession.getAuthenticatedUser();
        loginEvent(event, authSession);
        // prompt=none: any page that would be shown becomes an interaction_required error.
        boolean passive = OIDCLoginProtocol.hasValue(authSession.getClientNote(OIDCLoginProtocol.PROMPT), "none");
        // Triggers run first, because they may add required actions to the user or the session
        // before the list below is built.
        realm.getRequiredActionProvidersStream().filter(RequiredActionProviderModel::isEnabled).forEach(model -> {
            RequiredActionProvider provider = RequiredActions.get(model.getAlias());
            if (provider != null) {
                provider.evaluateTriggers(new RequiredActionContext(session, authSession, event, model.getAlias()));
            }
        });
        // An action on both the user and the session runs once. Unknown, disabled or provider-less
        // aliases are dropped. Equal priorities are ordered by name.
        List<RequiredActionProviderModel> actions = Stream.concat(user.getRequiredActionsStream(), authSession.getRequiredActions().stream())
                .distinct().map(realm::getRequiredActionProviderByAlias)
                .filter(model -> model != null && model.isEnabled() && RequiredActions.get(model.getAlias()) != null)
                .sorted(Comparator.comparingInt(RequiredActionProviderModel::getPriority).thenComparing(RequiredActionProviderModel::getName)).toList();
        // Actions already satisfied return null from requiredActionDone and are removed, so the
        // loop goes on. The first one needing a page ends it.
        for (RequiredActionProviderModel model : actions) {
            if (passive) {
                return OIDCLoginProtocol.sendError(session, authSession, "interaction_required");
            }
            RequiredActionContext context = new RequiredActionContext(session, authSession, event, model.getAlias());
            RequiredActions.get(model.getAlias()).requiredActionChallenge(context);
            Response response = requiredActionDone(session, authSession, context, model.getAlias());
            if (response != null) {
                return response;
            }
        }
        ClientModel client = authSession.getClient();
        // Consent is asked only when some displayed scope is still ungranted. Otherwise the login
        // continues without a page.
        if (client.isConsentRequired() || DeviceGrantType.isVerification(authSession)) {
            List<ClientScopeModel> scopes = clientScopesToApprove(session, authSession);
            if (!scopes.isEmpty()) {
                if (passive) {
                    return OIDCLoginProtocol.sendError(session, authSession, "interaction_required");
                }
                // Marks the session as awaiting consent for the consent submission.
                authSession.setAction(OAUTH_GRANT);
                LoginForms forms = new LoginForms(session).setAuthenticationSession(authSession).setUser(user);
                return forms.setActionUri(forms.actionUrl(LoginActionsService.CONSENT_PATH)).createOAuthGrant(scopes);
            }
        }
        // Persisted consent is recorded when the client requires consent and the user has any
        // consent for it.
        event.detail(Details.CONSENT, client.isConsentRequired() && getConsent(session, authSession) != null
                ? Details.CONSENT_VALUE_PERSISTED_CONSENT : Details.CONSENT_VALUE_NO_CONSENT_REQUIRED);
        return finishedRequiredActions(session, authSession, event);
    }

    /**
     * The outcome of a required action's challenge or submission: its page, the client's {@code access_denied} on
     * failure, or null when it is done (it then leaves the user and the session).
     */
    public static Response requiredActionDone(KeycloakSession session, AuthenticationSessionModel authSession,
            RequiredActionContext context, String alias) {
        // The alias is kept so the form submission is routed to the same action.
        if (context.getStatus() == RequiredActionContext.Status.CHALLENGE) {
            authSession.setAction(REQUIRED_ACTIONS);
            authSession.setAuthNote(CURRENT_REQUIRED_ACTION, alias);
            return context.getChallenge();
        }
        // On failure the action stays on the user and the session, so the next login asks again.
        if (context.getStatus() == RequiredActionContext.Status.FAILURE) {
            context.getEvent().error(Errors.REJECTED_BY_USER);
            return OIDCLoginProtocol.sendError(session, authSession, "access_denied");
        }
        // Removed from both, so neither this loop nor later logins show it again.
        authSession.getAuthenticatedUser().removeRequiredAction(alias);
        authSession.removeRequiredAction(alias);
        authSession.removeAuthNote(CURRENT_REQUIRED_ACTION);
        return null;
    }

    /** The user's consent to the session's client, or null. */
    public static UserConsentModel getConsent(KeycloakSession session, AuthenticationSessionModel authSession) {
        // Matched by client id; the first match wins.
        return session.users().getConsentsStream(authSession.getRealm(), authSession.getAuthenticatedUser().getId())
                .filter(consent -> consent.client().getId().equals(authSession.getClient().getId())).findFirst().orElse(null);
    }

    /**
     * The client scopes of the request shown on the consent screen that the user has not granted to the client; all of
     * them with {@code prompt=consent}.
     */
    public static List<ClientScopeModel> clientScopesToApprove(KeycloakSession session, AuthenticationSessionModel authSession) {
        // prompt=consent ignores the stored consent, so every displayed scope is asked again.
        UserConsentModel consent = OIDCLoginProtocol.hasValue(authSession.getClientNote(OIDCLoginProtocol.PROMPT), "consent")
                ? null : getConsent(session, authSession);
        // Grants are compared by scope id, not name.
        Set<String> granted = consent == null ? Set.of() : consent.grantedClientScopes().stream().map(ClientScopeModel::getId).collect(Collectors.toSet());
        return DefaultClientSessionContext.resolveClientScopes(authSession.getClient(), DefaultClientSessionContext.parseScopeParameter(
                authSession.getClientNote(OIDCLoginProtocol.SCOPE))).stream()
                .filter(scope -> scope.isDisplayOnConsentScreen() && !granted.contains(scope.getId())).toList();
    }

    /**
     * The end of a browser login: the user session of the SSO cookie when it is the user's (else a new one), the
     * client session with the request's notes, the LOGIN event, the SSO and remember-me cookies and the client's
     * response; the authentication session ends. With {@value #END_AFTER_REQUIRED_ACTIONS} an info page says the
     * account is updated instead.
     */
    public static Response finishedRequiredActions(KeycloakSession session, AuthenticationSessionModel authSession, EventBuilder event) {
        RealmModel realm = authSession.getRealm();
        ClientModel client = authSession.getClient();
        UserModel user = authSession.getAuthenticatedUser();
        // This path creates no user or client session and sets no cookies. The whole
        // authentication session ends.
        if (authSession.getAuthNote(END_AFTER_REQUIRED_ACTIONS) != null) {
            Response page = new LoginForms(session).setAuthenticationSession(authSession).setSuccess("accountUpdatedMessage")
                    .setAttribute("pageRedirectUri", authSession.getRedirectUri()).createInfoPage();
            new AuthenticationSessionManager(session).removeAuthenticationSession(realm, authSession, true);
            return page;
        }
        AuthResult sso = authenticateIdentityCookie(session, realm);
        // The SSO session is reused only for the same user. Another user's SSO session is logged
        // out before the new one is created.
        UserSessionModel userSession = sso != null && sso.user().getId().equals(user.getId()) ? sso.session() : null;
        if (userSession == null) {
            if (sso != null) {
                backchannelLogout(session, realm, sso.session(), null);
            }
            // The username as typed, when recorded, is the session's login username.
            String username = authSession.getAuthNote(BrowserAuthenticators.ATTEMPTED_USERNAME);
            userSession = session.sessions().createUserSession(realm, user, username != null ? username : user.getUsername(),
                    session.getContext().getConnection().getRemoteAddr(), authSession.getProtocol(),
                    Boolean.parseBoolean(authSession.getAuthNote(Details.REMEMBER_ME)), null, null);
        }
        int now = TokenManager.currentTime();
        // A login through the SSO cookie keeps the earlier AUTH_TIME. Any other authentication
        // sets it to now.
        if (!Boolean.parseBoolean(authSession.getAuthNote(BrowserAuthenticators.SSO_AUTH))) {
            userSession.setNote(AUTH_TIME, String.valueOf(now));
        }
        // Notes of the same name overwrite the session's earlier values.
        authSession.getUserSessionNotes().forEach(userSession::setNote);
        // One client session per client and user session; a repeated login updates it.
        AuthenticatedClientSessionModel clientSession = userSession.getAuthenticatedClientSessionByClient(client.getId());
        if (clientSession == null) {
            clientSession = session.sessions().createClientSession(realm, client, userSession);
        }
        clientSession.setRedirectUri(authSession.getRedirectUri());
        clientSession.setProtocol(authSession.getProtocol());
        authSession.getClientNotes().forEach(clientSession::setNote);
        clientSession.setTimestamp(now);
        userSession.setLastSessionRefresh(now);
        // REMEMBER_ME is added only when true.
        loginEvent(event, authSession).session(userSession).detail(Details.REMEMBER_ME, userSession.isRememberMe() ? "true" : null).success();
        // SAML sessions answer by the SAML protocol, all others by OIDC.
        Response.ResponseBuilder response = SamlProtocol.LOGIN_PROTOCOL.equals(authSession.getProtocol())
                ? SamlProtocol.authenticated(session, authSession, clientSession, event)
                : OIDCLoginProtocol.authenticated(session, authSession, clientSession, event);
        // The cookies are issued again on each login with the same expiry, since exp depends on
        // the session's start.
        createLoginCookie(session, realm, user, userSession, response);
        // With remember-me, "username:<login username>" is kept for 31536000 s (365 × 86400, one
        // year). Otherwise the empty value with max age 0 deletes it.
        response.cookie(cookie(session, realm, KEYCLOAK_REMEMBER_ME, userSession.isRememberMe() ? "username:" + userSession.getLoginUsername() : "",
                userSession.isRememberMe() ? 31536000 : 0, true));
        // Only this tab's authentication session ends. Logins in other tabs of the same browser
        // continue.
        authSession.getParentSession().removeAuthenticationSessionByTabId(authSession.getTabId());
        return response.build();
    }

    /** A cookie of the realm's path; Secure and SameSite=None over https, else SameSite=Lax. */
    public static NewCookie cookie(KeycloakSession session, RealmModel realm, String name, String value, int maxAge, boolean httpOnly) {
        // Browsers accept SameSite=None only with Secure, so plain http falls back to Lax.
        boolean secure = "https".equals(session.getContext().getUri().getBaseUri().getScheme());
        // The path is the issuer's path plus "/". For an issuer ending in /realms/demo the path is
        // /realms/demo/, which keeps cookies of different realms apart.
        return new NewCookie.Builder(name).value(value).path(URI.create(issuer(session, realm)).getRawPath() + "/").maxAge(maxAge)
                .secure(secure).httpOnly(httpOnly).sameSite(secure ? NewCookie.SameSite.NONE : NewCookie.SameSite.LAX).build();
    }

    private static String issuer(KeycloakSession session, RealmModel realm) {
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName());
    }
}
