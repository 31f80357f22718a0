/*
 * Serves the login pages of a realm and the forms posted back to them, handing each request on to
 * the authentication flow, the required actions, consent, broker flows, registration, password
 * reset and e-mailed action tokens. Most endpoints first call authSession, which finds the
 * browser's authentication session and sets the client on the event and the context. Form
 * submissions are acted on only when AuthenticationProcessor.useCode accepts the posted code;
 * otherwise the current page is shown again. Most successful paths end in
 * AuthenticationManager.nextActionAfterAuthentication, often through resume or login. The event
 * builder field is shared by every step of a request: each step adds its type, client, user and
 * details before the final success or error. redirectToDetachedInfo and detachedInfo are a pair: a
 * signed cookie carries the message from one request to the next.
 */
package org.keycloak.services.resources;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.authentication.RequiredActionContext;
import org.keycloak.authentication.RequiredActionProvider;
import org.keycloak.authentication.RequiredActions;
import org.keycloak.authentication.actiontoken.ActionTokens;
import org.keycloak.authentication.actiontoken.DefaultActionToken;
import org.keycloak.authentication.requiredactions.UpdatePassword;
import org.keycloak.authentication.requiredactions.UpdateProfile;
import org.keycloak.authentication.requiredactions.VerifyEmail;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.crypto.Algorithm;
import org.keycloak.email.EmailException;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserConsentModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.policy.PolicyError;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The login actions of a realm: forms and their submissions, under {@code /realms/{realm}/login-actions}. A request
 * names its authentication session by {@code client_id} and {@code tab_id} within the browser's AUTH_SESSION_ID cookie.
 */
public class LoginActionsService {

    public static final String AUTHENTICATE_PATH = "authenticate";
    public static final String REGISTRATION_PATH = "registration";
    public static final String RESET_CREDENTIALS_PATH = "reset-credentials";
    public static final String REQUIRED_ACTION = "required-action";
    public static final String CONSENT_PATH = "consent";
    /**
     * Query parameter names: CLIENT_ID and TAB_ID select the authentication session, SESSION_CODE
     * must pass useCode before a submission is acted on, and EXECUTION names a flow execution or,
     * for required actions, the action's alias.
     */
    public static final String AUTH_SESSION_ID = "auth_session_id";
    public static final String SESSION_CODE = "session_code";
    public static final String EXECUTION = "execution";
    public static final String CLIENT_ID = "client_id";
    public static final String TAB_ID = "tab_id";
    /** The parameter of the detached info page, and the cookie that holds the page's message. */
    public static final String STATE_CHECKER = "kc_state_checker";
    public static final String STATE_CHECKER_COOKIE = "KC_STATE_CHECKER";

    /**
     * The realm is taken from the session context once, in the constructor, so that context must
     * already hold the realm when the service is built.
     */
    protected final KeycloakSession session;
    protected final RealmModel realm;
    /**
     * One builder per request; methods overwrite its type and add details, so a later step's event
     * also carries what earlier steps put on it.
     */
    protected final EventBuilder event;

    public LoginActionsService(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
    }

    /**
     * Sends the browser to the detached info page of a message (an info page, or an error page of another status),
     * kept in a signed cookie for the realm's user action lifespan: for pages shown when no login goes on.
     */
    public static Response redirectToDetachedInfo(KeycloakSession session, ClientModel client, Response.Status status, String messageKey) {
        RealmModel realm = session.getContext().getRealm();
        // The random token id is also the state value placed in the redirect URL; detachedInfo
        // accepts the cookie only when the two match. With no client, issuedFor stays null.
        JsonWebToken info = new JsonWebToken().id(KeycloakModelUtils.generateId()).issuedNow().issuedFor(client == null ? null : client.getClientId());
        // Expiry is the issue time plus the user action lifespan, e.g. issued at 1000 with a 300
        // second lifespan gives exp 1300; the cookie below gets the same 300 seconds.
        info.exp(info.getIat() + realm.getAccessCodeLifespanUserAction());
        // Both claims are read back by detachedInfo; the status is stored as its numeric code
        // (e.g. 400) and turned back into a Status there.
        info.setOtherClaims("messageKey", messageKey);
        info.setOtherClaims("status", status.getStatusCode());
        // A 302 to detached-info with kc_state_checker set to the token id; the token travels in
        // the cookie, encoded with HS512 through session.tokens() and decoded the same way in
        // detachedInfo.
        return Response.status(Response.Status.FOUND).location(new LoginForms(session).actionUrl("detached-info", STATE_CHECKER, info.getId()))
                .cookie(AuthenticationManager.cookie(session, realm, STATE_CHECKER_COOKIE, session.tokens().encode(info, Algorithm.HS512),
                        realm.getAccessCodeLifespanUserAction(), true)).build();
    }

    /**
     * The authentication session of the request, its client made the context's; when there is none, the page saying
     * so (already logged in, or the cookie is missing) is thrown.
     */
    protected AuthenticationSessionModel authSession(String clientId, String tabId) {
        // The type is set to LOGIN here, so errors thrown below are logged as login errors;
        // callers that need another type set it after this method returns.
        event.event(EventType.LOGIN);
        // A missing client_id is handled exactly like an unknown client.
        ClientModel client = clientId == null ? null : session.clients().getClientByClientId(realm, clientId);
        if (client == null || !client.isEnabled()) {
            event.error(client == null ? Errors.CLIENT_NOT_FOUND : Errors.CLIENT_DISABLED);
            // The error page is thrown as an ErrorResponseException, so the calling endpoint
            // returns it without running any further code.
            throw new ErrorResponseException(new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST,
                    client == null ? "unknownLoginRequesterMessage" : "loginRequesterNotEnabledMessage"));
        }
        // The client goes on the event and the context before the session lookup, so pages
        // rendered later, including the errors below, use it.
        event.client(client);
        session.getContext().setClient(client);
        // The session is looked up by realm, client and tab id; a null result means this browser
        // has no login in progress for that tab.
        AuthenticationSessionModel authSession = new AuthenticationSessionManager(session).getCurrentAuthenticationSession(realm, client, tabId);
        if (authSession != null) {
            return authSession;
        }
        // A valid identity cookie without a login in progress means the user is already signed in:
        // an info page is shown and no event error is recorded.
        if (AuthenticationManager.authenticateIdentityCookie(session, realm) != null) {
            throw new ErrorResponseException(new LoginForms(session).setSuccess("alreadyLoggedInMessage").createInfoPage());
        }
        // Otherwise the browser has neither a login nor an identity, which is reported as a
        // missing cookie with a 400 page.
        event.error(Errors.COOKIE_NOT_FOUND);
        throw new ErrorResponseException(new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, "cookieNotFoundMessage"));
    }

    /**
     * The login goes on from where it is: once authenticated, with what follows the authentication; else in the flow,
     * with the form posted to the execution, or its current page.
     */
    protected Response resume(AuthenticationSessionModel authSession, String execution) {
        // Fills the shared event from the authentication session before either branch below logs
        // to it.
        AuthenticationManager.loginEvent(event, authSession);
        // Once a user is authenticated and the session has moved past AUTHENTICATE (e.g. to
        // required actions or consent), the flow is not run again. While the action is still
        // AUTHENTICATE, the flow runs even when a user is already set.
        if (!AuthenticationManager.AUTHENTICATE.equals(authSession.getAction()) && authSession.getAuthenticatedUser() != null) {
            return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
        }
        AuthenticationProcessor processor = new AuthenticationProcessor(session, event, authSession);
        // With no execution, authenticate returns the current step's page; with one, action
        // handles the form posted to it. A null challenge means the flow is finished, and the next
        // step after authentication follows.
        Response challenge = execution == null ? processor.authenticate() : processor.action(execution);
        return challenge != null ? challenge : AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
    }

    @GET
    @Path(AUTHENTICATE_PATH)
    public Response authenticate(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        // The GET ignores code and execution: it only shows where the login currently is.
        return resume(authSession(clientId, tabId), null);
    }

    /** A form of the browser flow posted to its execution; without the login's session code, its current page. */
    @POST
    @Path(AUTHENTICATE_PATH)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response authenticateForm(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        // The execution is passed on only when useCode accepts the code; a stale or missing code
        // falls back to showing the current page instead of an error.
        return resume(authSession, AuthenticationProcessor.useCode(session, authSession, code) ? execution : null);
    }

    /** Starts the flow of the login again: no user, no executions done, no notes, no required actions. */
    @GET
    @Path("restart")
    public Response restartSession(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(CLIENT_ID) String clientId,
            @QueryParam(TAB_ID) String tabId, @QueryParam("skip_logout") String skipLogout) {
        event.event(EventType.RESTART_AUTHENTICATION);
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        authSession.setAuthenticatedUser(null);
        authSession.clearExecutionStatus();
        authSession.clearAuthNotes();
        // The actions are walked on a copy, so removeRequiredAction never changes the collection
        // being iterated.
        List.copyOf(authSession.getRequiredActions()).forEach(authSession::removeRequiredAction);
        // With the action set back to AUTHENTICATE, resume runs the flow again on the next request
        // instead of going to nextActionAfterAuthentication.
        authSession.setAction(AuthenticationManager.AUTHENTICATE);
        // Returns a 302 to the authenticate URL of the same session.
        return Response.status(Response.Status.FOUND).location(new LoginForms(session).setAuthenticationSession(authSession)
                .actionUrl(AUTHENTICATE_PATH)).build();
    }

    /** The page that {@link #redirectToDetachedInfo} left for the state in the URL. */
    @GET
    @Path("detached-info")
    public Response detachedInfo(@QueryParam(STATE_CHECKER) String stateChecker) {
        Cookie cookie = session.getContext().getRequestHeaders().getCookies().get(STATE_CHECKER_COOKIE);
        // No cookie leaves info null, which takes the first rejection below.
        JsonWebToken info = cookie == null ? null : session.tokens().decode(cookie.getValue(), JsonWebToken.class);
        // Four cases give the same 400 expiredActionMessage page: no readable token, an expired
        // token, no state in the URL, or a state other than the token's id. The last check ties
        // the page to the browser that received the redirect.
        if (info == null || info.isExpired() || stateChecker == null || !stateChecker.equals(info.getId())) {
            return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, "expiredActionMessage");
        }
        // The client is restored only when the token names one and it still exists; otherwise the
        // context client stays unset.
        ClientModel client = info.getIssuedFor() == null ? null : session.clients().getClientByClientId(realm, info.getIssuedFor());
        if (client != null) {
            session.getContext().setClient(client);
        }
        String messageKey = (String) info.getOtherClaims().get("messageKey");
        // Only OK gives an info page; any other status gives an error page with that status. For
        // example, a redirect made with BAD_REQUEST and "x" shows a 400 error page with message
        // "x".
        Response.Status status = Response.Status.fromStatusCode(((Number) info.getOtherClaims().get("status")).intValue());
        return status == Response.Status.OK ? new LoginForms(session).setInfo(messageKey).createInfoPage()
                : new LoginForms(session).createErrorPage(status, messageKey);
    }

    /** A link of the required action's page (e.g. to send the e-mail again): as {@link #requiredActionPOST}. */
    @GET
    @Path(REQUIRED_ACTION)
    public Response requiredActionGET(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String action, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        // GET and POST share one path, both taking code and alias from the query.
        return processRequiredAction(code, action, clientId, tabId);
    }

    @POST
    @Path(REQUIRED_ACTION)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response requiredActionPOST(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String action, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        return processRequiredAction(code, action, clientId, tabId);
    }

    /** The submission of the required action shown (its alias is the execution); done, the login goes on. Else the current page. */
    private Response processRequiredAction(String code, String action, String clientId, String tabId) {
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        // A missing alias gives no provider, which sends the request to the fallback below.
        RequiredActionProvider provider = action == null ? null : RequiredActions.get(action);
        // All four must hold: the code is accepted, the alias names a known action, the session is
        // in its required actions phase, and the alias is the action currently shown. If any
        // fails, the current page is shown again, so a stale or out-of-order submission never runs
        // a different action.
        if (!AuthenticationProcessor.useCode(session, authSession, code) || provider == null
                || !AuthenticationManager.REQUIRED_ACTIONS.equals(authSession.getAction())
                || !action.equals(authSession.getAuthNote(AuthenticationManager.CURRENT_REQUIRED_ACTION))) {
            return resume(authSession, null);
        }
        // Records the alias on a CUSTOM_REQUIRED_ACTION event.
        AuthenticationManager.loginEvent(event, authSession).event(EventType.CUSTOM_REQUIRED_ACTION).detail(Details.CUSTOM_REQUIRED_ACTION, action);
        RequiredActionContext context = new RequiredActionContext(session, authSession, event, action);
        provider.processAction(context);
        // A non-null response, such as the action's page shown again, is returned as is, and no
        // success is logged. Only null leads to the success event and the next step.
        Response response = AuthenticationManager.requiredActionDone(session, authSession, context, action);
        if (response != null) {
            return response;
        }
        // Success is sent on a clone, so the shared builder keeps its state for
        // nextActionAfterAuthentication.
        event.clone().success();
        return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
    }

    /** The consent page's answer: {@code accept} grants the scopes shown and ends the login; {@code cancel} denies access. */
    @POST
    @Path(CONSENT_PATH)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response processConsent() {
        // client_id and tab_id come from the query string, while the code comes from the form
        // field "code" instead of a query parameter.
        MultivaluedMap<String, String> query = session.getContext().getUri().getQueryParameters();
        AuthenticationSessionModel authSession = authSession(query.getFirst(CLIENT_ID), query.getFirst(TAB_ID));
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        // A rejected code, or a session that is not at the consent step, shows the current page
        // again.
        if (!AuthenticationProcessor.useCode(session, authSession, form.getFirst("code"))
                || !AuthenticationManager.OAUTH_GRANT.equals(authSession.getAction())) {
            return resume(authSession, null);
        }
        AuthenticationManager.loginEvent(event, authSession);
        // A cancel field wins over anything else in the form: the client receives an access_denied
        // error through the OIDC protocol.
        if (form.containsKey("cancel")) {
            event.error(Errors.REJECTED_BY_USER);
            return OIDCLoginProtocol.sendError(session, authSession, "access_denied");
        }
        UserConsentModel consent = AuthenticationManager.getConsent(session, authSession);
        // Copied into a HashSet so that addAll below never changes the collection returned by
        // clientScopesToApprove.
        Set<ClientScopeModel> scopes = new HashSet<>(AuthenticationManager.clientScopesToApprove(session, authSession));
        // This step is reached only in the OAUTH_GRANT phase, where the code expects an
        // authenticated user.
        String userId = authSession.getAuthenticatedUser().getId();
        // With no stored consent, a new one is added with the scopes to approve, even if that set
        // is empty. With a stored consent and new scopes, the union is saved: granted {profile}
        // plus shown {email} becomes {profile, email}. With a stored consent and nothing new,
        // nothing is written.
        if (consent == null) {
            session.users().addConsent(realm, userId, new UserConsentModel(authSession.getClient(), scopes, null, null));
        } else if (!scopes.isEmpty()) {
            scopes.addAll(consent.grantedClientScopes());
            session.users().updateConsent(realm, userId, new UserConsentModel(authSession.getClient(), scopes, null, null));
        }
        event.detail(Details.CONSENT, Details.CONSENT_VALUE_CONSENT_GRANTED);
        // Consent is the last step, so the login finishes here instead of going back into
        // nextActionAfterAuthentication.
        return AuthenticationManager.finishedRequiredActions(session, authSession, event);
    }

    // The first and post broker login flows of the provider that brought the identity.

    @GET
    @Path("first-broker-login")
    public Response firstBrokerLoginGet(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        // The four broker endpoints differ only in the firstLogin flag: true for
        // first-broker-login, false for post-broker-login.
        return brokerLoginFlow(code, execution, clientId, tabId, true);
    }

    @POST
    @Path("first-broker-login")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response firstBrokerLoginPost(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        return brokerLoginFlow(code, execution, clientId, tabId, true);
    }

    @GET
    @Path("post-broker-login")
    public Response postBrokerLoginGet(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        return brokerLoginFlow(code, execution, clientId, tabId, false);
    }

    @POST
    @Path("post-broker-login")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response postBrokerLoginPost(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        return brokerLoginFlow(code, execution, clientId, tabId, false);
    }

    /**
     * Runs the first (or post) broker login flow of the brokered identity's provider on the login, with the page posted
     * to its execution; once the flow succeeds, the broker links and signs in its user.
     */
    private Response brokerLoginFlow(String code, String execution, String clientId, String tabId, boolean firstLogin) {
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        // Set after authSession, which sets the type to LOGIN, so this type is the one that holds.
        event.event(firstLogin ? EventType.IDENTITY_PROVIDER_FIRST_LOGIN : EventType.IDENTITY_PROVIDER_POST_LOGIN);
        // Null when the authentication session carries no brokered identity.
        BrokeredIdentityContext context = IdentityBrokerService.brokeredContext(session, authSession);
        // Choosing the flow: with no brokered context, no flow is found. On a first login, the
        // provider's first-login flow id is used, or the realm's first broker login flow when the
        // provider sets none. On a post login, the provider's post-login flow id is used, and with
        // none there is no flow.
        String flowId = context == null ? null : firstLogin ? context.getIdp().getFirstBrokerLoginFlowId() : context.getIdp().getPostBrokerLoginFlowId();
        AuthenticationFlowModel flow = flowId != null ? realm.getAuthenticationFlowById(flowId)
                : context != null && firstLogin ? realm.getFirstBrokerLoginFlow() : null;
        // A missing flow, or a stored id that names no flow, gives the staleCodeMessage 400 page.
        if (flow == null) {
            event.error(Errors.INVALID_REQUEST);
            return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, "staleCodeMessage");
        }
        // A non-null flow implies a non-null context, since both ways of choosing a flow require
        // one, so context can be dereferenced here.
        event.detail(Details.IDENTITY_PROVIDER, context.getIdp().getAlias()).detail(Details.IDENTITY_PROVIDER_USERNAME, context.getUsername());
        AuthenticationProcessor processor = new AuthenticationProcessor(session, event, authSession)
                .setFlow(flow, firstLogin ? "first-broker-login" : "post-broker-login");
        // The posted page goes to its execution only when an execution is named and the code is
        // accepted; otherwise the flow's current step is shown.
        Response challenge = execution != null && AuthenticationProcessor.useCode(session, authSession, code)
                ? processor.action(execution) : processor.authenticate();
        // A null challenge means the broker flow finished, and brokerFlowDone completes the
        // brokered login.
        return challenge != null ? challenge : IdentityBrokerService.brokerFlowDone(session, authSession, firstLogin);
    }

    // Registration, credential reset and action tokens.

    /** The registration page of the login, when the realm lets users register. */
    @GET
    @Path(REGISTRATION_PATH)
    public Response registerPage(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        // With no code and submitted set to false, the GET always shows the blank registration
        // page.
        return register(clientId, tabId, null, false);
    }

    /**
     * Registers the user of the form (a valid REGISTRATION_PROFILE, the password confirmed and accepted by the realm's
     * policy; enabled, with the realm's defaults), then the login goes on as them.
     */
    @POST
    @Path(REGISTRATION_PATH)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response processRegister(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        // The code from the query is checked in register before the form is read.
        return register(clientId, tabId, code, true);
    }

    /** The page asking whose password to reset; with a {@code key}, the link of an action token. */
    @GET
    @Path(RESET_CREDENTIALS_PATH)
    public Response resetCredentialsGET(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId,
            @QueryParam("key") String key) {
        // A key turns the request into an action token link, handled with the same query values;
        // without one, the password reset page is shown.
        return key != null ? executeActionToken(authSessionId, key, execution, clientId, tabId) : resetCredentials(clientId, tabId, null, false);
    }

    /**
     * E-mails the user of the username (or e-mail) a reset-credentials link; the page says the same whether there is
     * such a user or not.
     */
    @POST
    @Path(RESET_CREDENTIALS_PATH)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response resetCredentialsPOST(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam(SESSION_CODE) String code,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId,
            @QueryParam("key") String key) {
        // As in the GET, a key takes precedence over the reset form.
        return key != null ? executeActionToken(authSessionId, key, execution, clientId, tabId) : resetCredentials(clientId, tabId, code, true);
    }

    /**
     * Does what an e-mailed action token says, once: verify-email verifies the user's e-mail; execute-actions runs its
     * required actions, reset-credentials the update of the password. In the browser tab of the login that sent the
     * link, that login goes on; else a new one ends after the actions.
     */
    @GET
    @Path("action-token")
    public Response executeActionToken(@QueryParam(AUTH_SESSION_ID) String authSessionId, @QueryParam("key") String key,
            @QueryParam(EXECUTION) String execution, @QueryParam(CLIENT_ID) String clientId, @QueryParam(TAB_ID) String tabId) {
        event.event(EventType.EXECUTE_ACTION_TOKEN);
        // Unlike authSession, these lookups never throw: an unknown client or tab simply leaves no
        // current login, and the token is still handled.
        ClientModel linkClient = clientId == null ? null : session.clients().getClientByClientId(realm, clientId);
        AuthenticationSessionModel authSession = linkClient == null ? null
                : new AuthenticationSessionManager(session).getCurrentAuthenticationSession(realm, linkClient, tabId);
        // A null result is treated below as an expired code.
        DefaultActionToken token = ActionTokens.parse(session, realm, key);
        UserModel user = token == null ? null : session.users().getUserById(realm, token.getSubject());
        ClientModel client = token == null ? null : session.clients().getClientByClientId(realm, token.getIssuedFor());
        boolean verifyEmail = token != null && ActionTokens.VERIFY_EMAIL.equals(token.getType());
        // The first failing check decides the error: no token, unknown user, disabled user,
        // missing or disabled client, verify-email address no longer the user's, or an already
        // used token. The single use mark comes last, so a token refused for another reason is not
        // used up. It is kept for the token's remaining life: exp 1300 at time 1000 keeps it for
        // 300 seconds, and any second use within that time finds it present.
        String error = token == null ? Errors.EXPIRED_CODE : user == null ? Errors.USER_NOT_FOUND : !user.isEnabled() ? Errors.USER_DISABLED
                : client == null || !client.isEnabled() ? Errors.CLIENT_DISABLED
                : verifyEmail && !Objects.equals(token.getEmail(), user.getEmail()) ? Errors.INVALID_EMAIL
                : !session.singleUseObjects().putIfAbsent(token.getId(), token.getExp() - TokenManager.currentTime()) ? Errors.EXPIRED_CODE : null;
        if (error != null) {
            event.error(error);
            // The default case covers EXPIRED_CODE. When this tab still has its login, the page
            // says so with expiredActionTokenSessionExistsMessage.
            return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, switch (error) {
                case Errors.USER_NOT_FOUND -> "invalidUserMessage";
                case Errors.USER_DISABLED -> "accountDisabledMessage";
                case Errors.CLIENT_DISABLED -> "loginRequesterNotEnabledMessage";
                case Errors.INVALID_EMAIL -> "staleEmailVerificationLink";
                default -> authSession != null ? "expiredActionTokenSessionExistsMessage" : "expiredActionMessage";
            });
        }
        // The token is non-null past the error check, so its id and type can be recorded.
        event.client(client).user(user).detail(Details.TOKEN_ID, token.getId()).detail(Details.ACTION, token.getType());
        // the login of the tab goes on when it is the user's, or (but for verify-email) nobody's yet
        UserModel authenticated = authSession == null ? null : authSession.getAuthenticatedUser();
        // A dropped login means either the info page for verify-email or a new session below.
        if (authenticated == null ? verifyEmail : !authenticated.getId().equals(user.getId())) {
            authSession = null;
        }
        // The verify event is sent on a clone, so the shared event keeps EXECUTE_ACTION_TOKEN for
        // the rest of the request.
        if (verifyEmail) {
            user.setEmailVerified(true);
            user.removeRequiredAction(UserModel.RequiredAction.VERIFY_EMAIL.name());
            event.clone().event(EventType.VERIFY_EMAIL).detail(Details.EMAIL, user.getEmail()).success();
            return authSession == null ? new LoginForms(session).setSuccess("emailVerifiedMessage").createInfoPage() : login(authSession, user);
        }
        if (authSession == null) {
            // A new root session and a client session for the token's client, using the OIDC
            // protocol and the token's redirect URI. The END_AFTER_REQUIRED_ACTIONS note makes
            // this login end after its actions.
            authSession = new AuthenticationSessionManager(session).createAuthenticationSession(realm, true).createAuthenticationSession(client);
            authSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
            authSession.setRedirectUri(token.getRedirectUri());
            authSession.setAuthNote(AuthenticationManager.END_AFTER_REQUIRED_ACTIONS, "true");
        }
        (ActionTokens.RESET_CREDENTIALS.equals(token.getType()) ? List.of(UserModel.RequiredAction.UPDATE_PASSWORD.name())
                : Objects.requireNonNullElse(token.getRequiredActions(), List.<String>of())).forEach(authSession::addRequiredAction);
        // Before this, reset-credentials added only UPDATE_PASSWORD, while other token types added
        // the token's own list, treating null as empty. login then runs those actions through
        // nextActionAfterAuthentication.
        return login(authSession, user);
    }

    /** The registration page, or the registration of its form (posted with the login's current session code). */
    private Response register(String clientId, String tabId, String code, boolean submitted) {
        // Checked before authSession, so a realm without registration gives its own error page
        // even when there is no login session.
        Response refused = refused("registrationAllowed", EventType.REGISTER, Errors.REGISTRATION_DISABLED, "registrationNotAllowedMessage");
        if (refused != null) {
            return refused;
        }
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        AuthenticationManager.loginEvent(event, authSession).event(EventType.REGISTER);
        // A rejected code turns a post into a plain display of the form, without an error.
        submitted = submitted && AuthenticationProcessor.useCode(session, authSession, code);
        LoginForms page = new LoginForms(session).setAuthenticationSession(authSession);
        // The form's action URL carries the session's current code, so the next post of this page
        // can pass useCode.
        page.setActionUri(page.actionUrl(REGISTRATION_PATH, SESSION_CODE, AuthenticationProcessor.sessionCode(authSession)));
        if (!submitted) {
            return page.createRegistration();
        }
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        UserRepresentation rep = UpdateProfile.profile(session, realm, null, form);
        page.setFormData(form);
        String error = UpdateProfile.validate(session, realm, rep, null, "REGISTRATION_PROFILE", page);
        // The details are added before the outcome is known, so both the success and the error
        // events carry them.
        event.detail(Details.REGISTER_METHOD, "form").detail(Details.USERNAME, rep.getUsername()).detail(Details.EMAIL, rep.getEmail())
                .detail(Details.FIRST_NAME, rep.getFirstName()).detail(Details.LAST_NAME, rep.getLastName());
        // the whole form is checked before the user is created: a refused form leaves no user behind
        PolicyError invalid = error != null ? null
                : UpdatePassword.check(realm, null, rep.getUsername(), rep.getEmail(), form.getFirst("password"), form.getFirst("password-confirm"));
        // Only a form that passes both checks creates an enabled user, with the password from the
        // form as their credential.
        if (error == null && invalid == null) {
            rep.setEnabled(true);
            UserModel user = RepresentationToModel.createUser(session, realm, rep);
            user.credentialManager().updateCredential(UserCredentialModel.password(form.getFirst("password")));
            event.user(user).success();
            return login(authSession, user);
        }
        // A password policy failure shows the policy's message and parameters. Profile errors are
        // left to validate, which was given the page.
        if (invalid != null) {
            page.setError(invalid.message(), invalid.parameters());
        }
        // A failed password check (where error is null) and INVALID_INPUT are both logged as
        // INVALID_REGISTRATION; other profile error codes are logged as they are. The page is
        // shown again with the posted form data.
        event.error(error == null || error.equals(Errors.INVALID_INPUT) ? Errors.INVALID_REGISTRATION : error);
        return page.createRegistration();
    }

    /** The page asking whose password to reset, or the sending of the reset-credentials e-mail (posted with the session code). */
    private Response resetCredentials(String clientId, String tabId, String code, boolean submitted) {
        // As in register, the realm setting is checked before any session lookup.
        Response refused = refused("resetPasswordAllowed", EventType.RESET_PASSWORD, Errors.NOT_ALLOWED, "resetCredentialNotAllowedMessage");
        if (refused != null) {
            return refused;
        }
        AuthenticationSessionModel authSession = authSession(clientId, tabId);
        AuthenticationManager.loginEvent(event, authSession).event(EventType.RESET_PASSWORD);
        submitted = submitted && AuthenticationProcessor.useCode(session, authSession, code);
        LoginForms page = new LoginForms(session).setAuthenticationSession(authSession);
        page.setActionUri(page.actionUrl(RESET_CREDENTIALS_PATH, SESSION_CODE, AuthenticationProcessor.sessionCode(authSession)));
        String username = submitted ? session.getContext().getHttpRequest().getDecodedFormParameters().getFirst("username") : null;
        // A missing or blank username on a submission shows an error on the same page; on a GET it
        // simply shows the empty page.
        if (username == null || username.isBlank()) {
            if (submitted) {
                event.error(Errors.USERNAME_MISSING);
                page.setError("missingUsernameMessage");
            }
            return page.createPasswordReset();
        }
        // Trimmed before both lookups, so " bob " finds bob.
        username = username.trim();
        UserModel user = session.users().getUserByUsername(realm, username);
        // The e-mail lookup is tried only when no username matches, the realm allows login by
        // e-mail, and the input contains '@'.
        if (user == null && realm.isLoginWithEmailAllowed() && username.contains("@")) {
            user = session.users().getUserByEmail(realm, username);
        }
        event.user(user).detail(Details.USERNAME, username);
        // Checks in order: no user, disabled user, user without an e-mail. Any failure is only
        // logged, and the page below stays the same.
        String error = user == null ? Errors.USER_NOT_FOUND : !user.isEnabled() ? Errors.USER_DISABLED : user.getEmail() == null ? Errors.INVALID_EMAIL : null;
        if (error != null) {
            event.error(error);
        } else {
            event.event(EventType.SEND_RESET_PASSWORD).detail(Details.EMAIL, user.getEmail());
            try {
                // The e-mailed link carries a RESET_CREDENTIALS action token, which
                // executeActionToken handles when the link is opened.
                VerifyEmail.sendEmail(session, authSession, user, ActionTokens.RESET_CREDENTIALS, "password-reset", "passwordResetSubject");
                event.success();
            } catch (EmailException e) {
                event.error(Errors.EMAIL_SEND_FAILED);
            }
        }
        return page.setSuccess("emailSentMessage").createInfoPage();
    }

    /** The error page of a page that the realm's setting does not allow; null when it allows it. */
    private Response refused(String setting, EventType type, String error, String message) {
        // Read with a default of false, so a realm that lacks the attribute refuses the page.
        if (realm.getAttribute(setting, false)) {
            return null;
        }
        // The event type is set here because refused runs before any other step of the request has
        // set one.
        event.event(type).error(error);
        return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, message);
    }

    /** The login goes on as the user: required actions, then the client's response. */
    private Response login(AuthenticationSessionModel authSession, UserModel user) {
        authSession.setAuthenticatedUser(user);
        // executeActionToken never goes through authSession, so this is where the context client
        // is set for the pages rendered next.
        session.getContext().setClient(authSession.getClient());
        return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
    }
}
