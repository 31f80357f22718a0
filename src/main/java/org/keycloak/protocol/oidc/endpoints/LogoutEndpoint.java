/*
 * Ends browser and token sessions for the OpenID Connect logout endpoint. A GET, or a POST form
 * without refresh_token, checks id_token_hint, client_id and post_logout_redirect_uri. With a
 * valid ID token it ends that session at once in browserLogout. Without one, it parks the
 * parameters in an authentication session marked LOGGING_OUT with a random code and shows a
 * confirmation page. That page's POST finds the session again by client_id and tab_id, compares
 * the code, then logs out and removes it. A form with refresh_token ends that token's session, and
 * backchannel-logout checks a logout token's claims before removing the sessions it names. All of
 * these paths end sessions through removeUserSession, which also records one success event per
 * session.
 */
package org.keycloak.protocol.oidc.endpoints;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.IDToken;
import org.keycloak.representations.RefreshToken;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The OpenID Connect logout endpoint: RP-initiated logout of the browser (with a confirmation page when no ID token
 * names the session), logout by a refresh token, and back-channel logout by a logout token.
 */
public class LogoutEndpoint {

    /**
     * The key that the logout token's events claim must contain for a back-channel logout to be
     * accepted.
     */
    public static final String BACKCHANNEL_LOGOUT_EVENT = "http://schemas.openid.net/event/backchannel-logout";
    /**
     * The action that marks an authentication session as waiting for logout confirmation;
     * logoutSession() ignores any other action.
     */
    private static final String LOGGING_OUT = "LOGGING_OUT";
    /**
     * Names both the auth note and the query parameter carrying the random code that ties the
     * confirmation POST to its page.
     */
    private static final String SESSION_CODE = "session_code";
    private static final String ID_TOKEN_HINT = "id_token_hint";
    private static final String POST_LOGOUT_REDIRECT_URI = "post_logout_redirect_uri";
    private static final String STATE = "state";
    private static final String UI_LOCALES = "ui_locales";
    private static final String TAB_ID = "tab_id";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;

    /**
     * Every event from this endpoint starts as LOGOUT.
     */
    public LogoutEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event.event(EventType.LOGOUT);
    }

    /**
     * RP-initiated logout; {@code redirect_uri} is the legacy parameter, refused as Keycloak does by default;
     * {@code initiating_idp} waits for identity brokering.
     */
    @GET
    public Response logout(@QueryParam("redirect_uri") String deprecatedRedirectUri, @QueryParam(ID_TOKEN_HINT) String encodedIdToken,
            @QueryParam(OIDCLoginProtocol.CLIENT_ID) String clientId, @QueryParam(POST_LOGOUT_REDIRECT_URI) String postLogoutRedirectUri,
            @QueryParam(STATE) String state, @QueryParam(UI_LOCALES) String uiLocales, @QueryParam("initiating_idp") String initiatingIdp) {
        // Any use of the legacy parameter is refused, whatever its value.
        if (deprecatedRedirectUri != null) {
            return error(Errors.INVALID_REQUEST, "invalidParameterMessage", "redirect_uri");
        }
        // A null decode result counts as invalid. The token must also be of ID type and issued by
        // this realm's issuer.
        IDToken idToken = encodedIdToken == null ? null : session.tokens().decode(encodedIdToken, IDToken.class);
        if (encodedIdToken != null && (idToken == null || !TokenManager.ID.equals(idToken.getType())
                || !new TokenManager(session).issuer().equals(idToken.getIssuer()))) {
            return error(Errors.INVALID_TOKEN, "invalidParameterMessage", ID_TOKEN_HINT);
        }
        // Without client_id, the client comes from the ID token's azp (issued-for) claim.
        ClientModel client = idToken == null || idToken.getIssuedFor() == null ? null
                : session.clients().getClientByClientId(realm, idToken.getIssuedFor());
        if (clientId != null) {
            // An explicit client_id must name the same client as the ID token, when there is one.
            if (client != null && !client.getClientId().equals(clientId)) {
                return error(Errors.INVALID_CLIENT, "invalidParameterMessage", OIDCLoginProtocol.CLIENT_ID);
            }
            client = session.clients().getClientByClientId(realm, clientId);
            if (client == null) {
                return error(Errors.CLIENT_NOT_FOUND, "invalidParameterMessage", OIDCLoginProtocol.CLIENT_ID);
            }
        }
        // A post-logout redirect can only be checked against a known client, so one of
        // id_token_hint or client_id is needed.
        if (postLogoutRedirectUri != null && client == null) {
            return error(Errors.INVALID_REQUEST, "missingParameterMessage", ID_TOKEN_HINT);
        }
        if (postLogoutRedirectUri != null && !isValidPostLogoutRedirectUri(client, postLogoutRedirectUri)) {
            return error(Errors.INVALID_REDIRECT_URI, "invalidRedirectUriMessage");
        }
        // A valid ID token logs its session out at once, without a confirmation page.
        if (idToken != null) {
            return browserLogout(idToken.getSessionId(), postLogoutRedirectUri, state);
        }
        // without an ID token the user confirms: the parameters wait in a logout session of the browser
        if (client == null) {
            // With neither an ID token nor a client_id, the confirmation session belongs to the
            // account client.
            client = session.clients().getClientByClientId(realm, "account");
        }
        AuthenticationSessionManager authSessions = new AuthenticationSessionManager(session);
        RootAuthenticationSessionModel root = authSessions.getCurrentRootAuthenticationSession(realm);
        AuthenticationSessionModel logoutSession = (root != null ? root : authSessions.createAuthenticationSession(realm, true))
                .createAuthenticationSession(client);
        logoutSession.setAction(LOGGING_OUT);
        logoutSession.setAuthNote(SESSION_CODE, KeycloakModelUtils.generateId());
        if (postLogoutRedirectUri != null) {
            logoutSession.setAuthNote(POST_LOGOUT_REDIRECT_URI, postLogoutRedirectUri);
        }
        if (state != null) {
            logoutSession.setAuthNote(STATE, state);
        }
        if (uiLocales != null) {
            logoutSession.setClientNote(UI_LOCALES, uiLocales);
        }
        return confirmationPage(logoutSession);
    }

    /** The form variant: RP-initiated logout, or the logout of a refresh token's session when the form has one. */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response logout() {
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        // A refresh_token field selects token logout, even when RP-logout parameters are also
        // present.
        return form.containsKey(OIDCLoginProtocol.REFRESH_TOKEN) ? logoutToken(form.getFirst(OIDCLoginProtocol.REFRESH_TOKEN))
                : logout(form.getFirst("redirect_uri"), form.getFirst(ID_TOKEN_HINT), form.getFirst(OIDCLoginProtocol.CLIENT_ID),
                        form.getFirst(POST_LOGOUT_REDIRECT_URI), form.getFirst(STATE), form.getFirst(UI_LOCALES), form.getFirst("initiating_idp"));
    }

    /** The confirmation page again, as for a change of language. */
    @GET
    @Path("logout-confirm")
    public Response logoutConfirmGet() {
        AuthenticationSessionModel logoutSession = logoutSession();
        // An expired or unknown logout session shows the failedLogout page instead.
        return logoutSession == null ? error(Errors.SESSION_EXPIRED, "failedLogout") : confirmationPage(logoutSession);
    }

    @POST
    @Path("logout-confirm")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response logoutConfirmAction() {
        AuthenticationSessionModel logoutSession = logoutSession();
        // The code arrives in the query string, where confirmationPage put it into the form's
        // action URL.
        String code = session.getContext().getUri().getQueryParameters().getFirst(SESSION_CODE);
        // Fails when the session is gone or the code differs, for example when the page comes from
        // another logout session with its own code.
        if (logoutSession == null || !logoutSession.getAuthNote(SESSION_CODE).equals(code)) {
            return error(Errors.SESSION_EXPIRED, "failedLogout");
        }
        // A null session id makes browserLogout fall back to the session of the SSO cookie.
        Response response = browserLogout(null, logoutSession.getAuthNote(POST_LOGOUT_REDIRECT_URI), logoutSession.getAuthNote(STATE));
        // Removed after the response is built; a repeated POST then finds no session and gets
        // failedLogout.
        new AuthenticationSessionManager(session).removeAuthenticationSession(realm, logoutSession, false);
        return response;
    }

    /** Back-channel logout (OpenID Connect Back-Channel Logout 1.0) by a logout token signed with the realm's keys. */
    @POST
    @Path("backchannel-logout")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response backchannelLogout() {
        String encoded = session.getContext().getHttpRequest().getDecodedFormParameters().getFirst("logout_token");
        IDToken token = encoded == null ? null : session.tokens().decode(encoded, IDToken.class);
        // The checks run in order and the first failure is reported. For example, a token with sid
        // and a nonce gets the nonce message, even if it also lacks jti.
        String invalid = encoded == null ? "No logout token" : token == null ? "The logout token is not valid"
                : !(token.getOtherClaims().get("events") instanceof Map<?, ?> events && events.containsKey(BACKCHANNEL_LOGOUT_EVENT))
                        ? "The logout token contains no backchannel-logout event"
                : token.getNonce() != null ? "The logout token cannot contain a nonce claim"
                : token.getId() == null ? "The logout token has no jti claim"
                : token.getIat() == null ? "The logout token has no iat claim"
                : token.getSessionId() == null && token.getSubject() == null ? "Either sid or sub must be present in the logout token"
                : null;
        if (invalid != null) {
            event.error(Errors.INVALID_TOKEN);
            // A failing token gets 400 with invalid_request and the message as the description.
            return ErrorResponseException.response(Errors.INVALID_REQUEST, invalid, 400).build();
        }
        // With sid: that one session, kept only if sub is absent or matches its user. Without sid:
        // every session of the user named by sub. An unknown sid or sub gives an empty stream, and
        // the reply is still 200.
        Stream<UserSessionModel> sessions = token.getSessionId() != null
                ? Stream.ofNullable(session.sessions().getUserSession(realm, token.getSessionId()))
                        .filter(s -> token.getSubject() == null || s.getUser().getId().equals(token.getSubject()))
                : Stream.ofNullable(session.users().getUserById(realm, token.getSubject()))
                        .flatMap(user -> session.sessions().getUserSessionsStream(realm, user));
        // Collected into a list first, so no session is removed while the stream is still being
        // read. Each removal gets its own cloned event and its own success record.
        sessions.toList().forEach(userSession -> removeUserSession(userSession, event.clone()));
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().build();
    }

    @OPTIONS
    public Response issueUserInfoPreflight() {
        // CORS preflight answer for cross-origin calls to this endpoint.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().preflight().build();
    }

    /**
     * Ends the session of the ID token, else that of the SSO cookie; expires the cookies; redirects or says so. A session
     * that came through an identity provider with a logout of its own goes there first, and ends at its logout response.
     */
    private Response browserLogout(String sessionId, String redirectUri, String state) {
        // The ID token's session is preferred; if it is absent or already gone, the SSO cookie's
        // session is used.
        UserSessionModel userSession = sessionId == null ? null : session.sessions().getUserSession(realm, sessionId);
        if (userSession == null) {
            AuthenticationManager.AuthResult cookie = AuthenticationManager.authenticateIdentityCookie(session, realm);
            userSession = cookie == null ? null : cookie.session();
        }
        // A non-null response means the identity provider's logout takes over here. This request
        // then neither removes the session nor expires the cookies.
        Response brokered = userSession == null ? null : IdentityBrokerService.browserLogout(session, userSession, redirectUri, state);
        if (brokered != null) {
            return brokered;
        }
        if (userSession != null) {
            removeUserSession(userSession, event.detail(Details.REDIRECT_URI, redirectUri));
        }
        Response.ResponseBuilder response = redirectUri == null
                ? Response.fromResponse(new LoginForms(session).setSuccess("youAreLoggedOut").createInfoPage())
                : Response.status(Response.Status.FOUND).location(state == null ? URI.create(redirectUri)
                        : UriBuilder.fromUri(redirectUri).queryParam(STATE, state).build());
        // Cookies are expired on both the page and the redirect variant.
        AuthenticationManager.expireIdentityCookie(session, realm, response);
        return response.build();
    }

    /** Logout by a refresh token (or offline token) of the authenticated client: 204, also when its session is gone. */
    private Response logoutToken(String encoded) {
        try {
            ClientModel client = new AuthenticationProcessor(session, event).authenticateClient();
            session.clientPolicy().triggerOnEvent(ClientPolicyManager.LOGOUT_REQUEST, client, null, event);
            RefreshToken token = session.tokens().decode(encoded, RefreshToken.class);
            // Only refresh or offline tokens issued to the authenticated client are accepted; a
            // token of another client fails like an invalid one.
            if (token == null || !List.of(RefreshToken.REFRESH, RefreshToken.OFFLINE).contains(token.getType())
                    || !client.getClientId().equals(token.getIssuedFor())) {
                event.error(Errors.INVALID_TOKEN);
                throw new ErrorResponseException("invalid_grant", "Invalid refresh token", Response.Status.BAD_REQUEST);
            }
            UserSessionModel userSession = new TokenManager(session).getUserSession(token);
            // A session that is already gone still gets 204, so repeated logout calls succeed.
            if (userSession != null) {
                removeUserSession(userSession, event);
            }
            return cors(Response.noContent());
        } catch (WebApplicationException e) {
            return cors(Response.fromResponse(e.getResponse()));
        }
    }

    private Response cors(Response.ResponseBuilder response) {
        // Allows POST from the origins of the context's client.
        return Cors.add(session.getContext().getHttpRequest(), response).auth().allowedMethods("POST")
                .allowedOrigins(session, session.getContext().getClient()).build();
    }

    private void removeUserSession(UserSessionModel userSession, EventBuilder event) {
        // Offline sessions are removed from the offline store; regular ones go through the
        // back-channel logout of AuthenticationManager.
        if (userSession.isOffline()) {
            session.sessions().removeOfflineUserSession(realm, userSession);
        } else {
            AuthenticationManager.backchannelLogout(session, realm, userSession, null);
        }
        event.user(userSession.getUser()).session(userSession).success();
    }

    /** The logout session named by the {@code client_id} and {@code tab_id} query parameters, while it waits for confirmation. */
    private AuthenticationSessionModel logoutSession() {
        MultivaluedMap<String, String> query = session.getContext().getUri().getQueryParameters();
        String clientId = query.getFirst(OIDCLoginProtocol.CLIENT_ID);
        ClientModel client = clientId == null ? null : session.clients().getClientByClientId(realm, clientId);
        AuthenticationSessionModel logoutSession = client == null ? null
                : new AuthenticationSessionManager(session).getCurrentAuthenticationSession(realm, client, query.getFirst(TAB_ID));
        // Only sessions still marked LOGGING_OUT count, so a normal login session of the same tab
        // is never taken for a logout.
        return logoutSession != null && LOGGING_OUT.equals(logoutSession.getAction()) ? logoutSession : null;
    }

    /** The page asking the user to confirm; its form posts to {@code logout/logout-confirm} with the session code. */
    private Response confirmationPage(AuthenticationSessionModel logoutSession) {
        URI action = UriBuilder.fromUri(Urls.logoutEndpoint(session.getContext().getUri().getBaseUri(), realm.getName()))
                .path("logout-confirm").queryParam(SESSION_CODE, logoutSession.getAuthNote(SESSION_CODE))
                .queryParam(OIDCLoginProtocol.CLIENT_ID, logoutSession.getClient().getClientId())
                .queryParam(TAB_ID, logoutSession.getTabId()).build();
        return new LoginForms(session).setAuthenticationSession(logoutSession).setActionUri(action).createLogoutConfirmPage();
    }

    /** Whether the URI is one of the client's post logout redirect URIs ({@code ##}-separated; {@code +}: its redirect URIs). */
    private boolean isValidPostLogoutRedirectUri(ClientModel client, String uri) {
        String attribute = client.getAttribute("post.logout.redirect.uris");
        Set<String> valid = new HashSet<>(attribute == null ? List.of() : Arrays.asList(attribute.split("##")));
        if (valid.remove("+")) {
            valid.addAll(client.getRedirectUris());
        }
        // A null result from the check against this set means the URI does not match.
        return OIDCLoginProtocol.verifyRedirectUri(session, client, uri, valid) != null;
    }

    /**
     * A 400 error page with the event error recorded.
     */
    private Response error(String error, String message, Object... parameters) {
        event.error(error);
        return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, message, parameters);
    }
}
