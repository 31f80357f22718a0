package org.keycloak.services.resources;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.AuthenticationRequest;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.broker.provider.IdentityProviderMappers;
import org.keycloak.broker.provider.IdentityProviders;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.ClientModel;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The identity brokering endpoints of a realm, under {@code /realms/{realm}/broker}: the login through a provider
 * ({@code {alias}/login}), the provider's endpoint ({@code {alias}/endpoint}), the ends of the first and post broker
 * login flows, client-initiated account linking ({@code {alias}/link}) and stored tokens ({@code {alias}/token}).
 * <p>
 * The state a provider round-trips is {@code <session code>.<tab id>.<client id>}: the login's session code (auth note
 * {@code active_code}), its tab in the browser's root authentication session (the AUTH_SESSION_ID cookie) and its
 * client; {@link #authSession(KeycloakSession, String)} finds the login again. An identity that no user has is the
 * first broker login: the identity waits in the auth note {@value #BROKERED_CONTEXT} while the provider's first broker
 * login flow runs at {@code login-actions/first-broker-login}.
 */
public class IdentityBrokerService implements AuthenticationCallback {

    /** Auth note: the brokered identity, as JSON, while the first or post broker login flow runs. */
    public static final String BROKERED_CONTEXT = "PBL_BROKERED_IDENTITY_CONTEXT";
    /** Auth note: the id of the user that has the e-mail or username of the brokered identity. */
    public static final String EXISTING_USER = "EXISTING_USER_INFO";
    /** Auth note: the first broker login flow created the user. */
    public static final String NEW_USER = "BROKER_REGISTERED_NEW_USER";
    /** User session note: the provider's session, {@code <alias>.<session id at the provider>}. */
    public static final String BROKER_SESSION_ID = "BROKER_SESSION_ID";
    private static final String FIRST_LOGIN_DONE = "FIRST_BROKER_LOGIN_SUCCESS";
    private static final String POST_LOGIN_DONE = "POST_BROKER_LOGIN_SUCCESS";
    private static final String LINKING = "LINKING_IDENTITY_PROVIDER";
    private static final String LOGOUT_REDIRECT_URI = "BROKER_LOGOUT_REDIRECT_URI";
    private static final String LOGOUT_STATE = "BROKER_LOGOUT_STATE";
    private static final String CURRENT_LOGIN = IdentityBrokerService.class.getName() + ".authSession";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;

    public IdentityBrokerService(KeycloakSession session) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = new EventBuilder(realm, session).event(EventType.IDENTITY_PROVIDER_LOGIN);
    }

    @POST
    @Path("{provider_alias}/login")
    public Response performPostLogin(@PathParam("provider_alias") String alias, @QueryParam("session_code") String code,
            @QueryParam("client_id") String clientId, @QueryParam("tab_id") String tabId, @QueryParam("client_data") String clientData) {
        return performLogin(alias, code, clientId, tabId, clientData);
    }

    /** Sends the login of the client's tab to the provider. */
    @GET
    @Path("{provider_alias}/login")
    public Response performLogin(@PathParam("provider_alias") String alias, @QueryParam("session_code") String code,
            @QueryParam("client_id") String clientId, @QueryParam("tab_id") String tabId, @QueryParam("client_data") String clientData) {
        AuthenticationSessionModel authSession = new LoginActionsService(session, event).authSession(clientId, tabId);
        event.event(EventType.IDENTITY_PROVIDER_LOGIN).detail(Details.IDENTITY_PROVIDER, alias);
        if (code == null || !code.equals(authSession.getAuthNote(AuthenticationProcessor.ACTIVE_CODE))) {
            event.error(Errors.INVALID_CODE);
            return errorPage(authSession, "staleCodeMessage");
        }
        IdentityProviderModel idp = realm.getIdentityProviderByAlias(alias);
        if (idp == null || !idp.isEnabled() || idp.isLinkOnly()) {
            event.error(idp == null ? Errors.UNKNOWN_IDENTITY_PROVIDER : Errors.IDENTITY_PROVIDER_ERROR);
            return errorPage(authSession, "couldNotSendAuthenticationRequestMessage");
        }
        return login(authSession, idp);
    }

    /** The endpoint object of the provider, where it sends the user back. */
    @Path("{provider_alias}/endpoint")
    public Object getEndpoint(@PathParam("provider_alias") String alias) {
        IdentityProviderModel idp = realm.getIdentityProviderByAlias(alias);
        if (idp == null || !idp.isEnabled()) {
            event.detail(Details.IDENTITY_PROVIDER, alias).error(Errors.UNKNOWN_IDENTITY_PROVIDER);
            throw new ErrorResponseException(errorPage(null, "identityProviderNotFoundMessage"));
        }
        event.detail(Details.IDENTITY_PROVIDER, alias);
        return IdentityProviders.create(session, idp).callback(realm, this, event);
    }

    /** The end of the first broker login flow: the user it found or created gets the link to the identity. */
    @GET
    @Path("after-first-broker-login")
    public Response afterFirstBrokerLogin(@QueryParam("session_code") String code, @QueryParam("client_id") String clientId,
            @QueryParam("tab_id") String tabId) {
        AuthenticationSessionModel authSession = brokerLogin(code, clientId, tabId, FIRST_LOGIN_DONE);
        BrokeredIdentityContext context = brokeredContext(session, authSession);
        UserModel user = authSession.getAuthenticatedUser();
        event.event(EventType.IDENTITY_PROVIDER_FIRST_LOGIN).user(user).detail(Details.IDENTITY_PROVIDER_USERNAME, context.getUsername());
        FederatedIdentityModel identity = identity(context);
        UserModel linked = session.users().getUserByFederatedIdentity(realm, identity);
        if (linked != null && !linked.getId().equals(user.getId())) {
            event.error(Errors.FEDERATED_IDENTITY_EXISTS);
            return errorPage(authSession, "identityProviderAlreadyLinkedMessage", context.getIdp().getAlias());
        }
        if (linked == null) {
            session.users().addFederatedIdentity(realm, user, identity);
        }
        boolean created = Boolean.parseBoolean(authSession.getAuthNote(NEW_USER));
        IdentityProviderMappers.apply(session, realm, user, context, created);
        RoleModel readToken = IdentityProviderMappers.role(session, realm, "broker.read-token");
        if (created && context.getIdp().isAddReadTokenRoleOnCreate() && readToken != null) {
            user.grantRole(readToken);
        }
        event.clone().success();
        return afterLogin(authSession, context);
    }

    /** The end of the provider's post broker login flow. */
    @GET
    @Path("after-post-broker-login")
    public Response afterPostBrokerLoginFlow(@QueryParam("session_code") String code, @QueryParam("client_id") String clientId,
            @QueryParam("tab_id") String tabId) {
        AuthenticationSessionModel authSession = brokerLogin(code, clientId, tabId, POST_LOGIN_DONE);
        return afterLogin(authSession, brokeredContext(session, authSession));
    }

    /**
     * Links the signed-in user (the SSO cookie) to their identity at the provider, for the client that asks: the hash is
     * base64url(SHA-256(nonce, user session id, client id, provider alias)). Problems go back to the redirect URI as
     * {@code link_error}.
     */
    @GET
    @Path("{provider_alias}/link")
    public Response clientInitiatedAccountLinking(@PathParam("provider_alias") String alias, @QueryParam("redirect_uri") String redirectUri,
            @QueryParam("client_id") String clientId, @QueryParam("nonce") String nonce, @QueryParam("hash") String hash) {
        event.event(EventType.CLIENT_INITIATED_ACCOUNT_LINKING).detail(Details.IDENTITY_PROVIDER, alias);
        ClientModel client = clientId == null ? null : session.clients().getClientByClientId(realm, clientId);
        String redirect = client == null ? null : OIDCLoginProtocol.verifyRedirectUri(session, client, redirectUri);
        if (redirect == null) {
            event.error(client == null ? Errors.CLIENT_NOT_FOUND : Errors.INVALID_REDIRECT_URI);
            return errorPage(null, client == null ? "clientNotFoundMessage" : "invalidRedirectUriMessage");
        }
        event.client(client).detail(Details.REDIRECT_URI, redirect);
        AuthenticationManager.AuthResult auth = AuthenticationManager.authenticateIdentityCookie(session, realm);
        IdentityProviderModel idp = realm.getIdentityProviderByAlias(alias);
        ClientModel account = session.clients().getClientByClientId(realm, "account");
        String error = auth == null || auth.session().getAuthenticatedClientSessionByClient(client.getId()) == null ? Errors.NOT_LOGGED_IN
                : nonce == null || !Objects.equals(hash, JWSCrypto.encode(JWSCrypto.digest("SHA-256",
                        (nonce + auth.session().getId() + clientId + alias).getBytes(StandardCharsets.UTF_8)))) ? Errors.INVALID_TOKEN
                : account == null || !List.of("manage-account", "manage-account-links").stream().map(account::getRole)
                        .anyMatch(role -> role != null && auth.user().hasRole(role)) ? Errors.NOT_ALLOWED
                : idp == null || !idp.isEnabled() ? Errors.UNKNOWN_IDENTITY_PROVIDER : null;
        if (error != null) {
            event.error(error);
            return redirect(UriBuilder.fromUri(redirect).queryParam("link_error", error).queryParam("nonce", nonce).build());
        }
        event.user(auth.user()).success();
        AuthenticationSessionManager manager = new AuthenticationSessionManager(session);
        RootAuthenticationSessionModel root = manager.getCurrentRootAuthenticationSession(realm);
        AuthenticationSessionModel authSession = (root != null ? root : manager.createAuthenticationSession(realm, true))
                .createAuthenticationSession(client);
        authSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        authSession.setRedirectUri(redirect);
        authSession.setAuthenticatedUser(auth.user());
        authSession.setAuthNote(LINKING, auth.session().getId());
        return login(authSession, idp);
    }

    @OPTIONS
    @Path("{provider_alias}/link")
    public Response clientIntiatedAccountLinkingPreflight(@PathParam("provider_alias") String alias) {
        return Cors.add(session.getContext().getHttpRequest()).auth().allowedMethods("GET", "OPTIONS").preflight().build();
    }

    /**
     * The token the provider gave the bearer token's user, when the provider stores tokens and the user has the
     * broker client's {@code read-token} role.
     */
    @GET
    @Path("{provider_alias}/token")
    @Produces(MediaType.APPLICATION_JSON)
    public Response retrieveToken(@PathParam("provider_alias") String alias) {
        event.event(EventType.IDENTITY_PROVIDER_RETRIEVE_TOKEN).detail(Details.IDENTITY_PROVIDER, alias);
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        TokenManager tokens = new TokenManager(session);
        AccessToken token = authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? null
                : tokens.checkToken(authorization.substring(7).trim(), AccessToken.class);
        UserSessionModel userSession = token == null || !TokenManager.BEARER.equals(token.getType()) ? null : tokens.getUserSession(token);
        ClientModel client = token == null ? null : session.clients().getClientByClientId(realm, token.getIssuedFor());
        if (userSession == null) {
            event.error(Errors.INVALID_TOKEN);
            return cors(ErrorResponse.error("Invalid token.", Response.Status.UNAUTHORIZED), client);
        }
        UserModel user = userSession.getUser();
        event.client(client).user(user);
        IdentityProviderModel idp = realm.getIdentityProviderByAlias(alias);
        RoleModel readToken = IdentityProviderMappers.role(session, realm, "broker.read-token");
        FederatedIdentityModel identity = session.users().getFederatedIdentitiesStream(realm, user)
                .filter(link -> link.identityProvider().equals(alias)).findFirst().orElse(null);
        String problem = idp == null ? "Identity Provider [" + alias + "] not found."
                : readToken == null || !user.hasRole(readToken) ? "Client [" + token.getIssuedFor()
                        + "] not authorized to retrieve tokens from identity provider [" + alias + "]."
                : !idp.isStoreToken() ? "Identity Provider [" + alias + "] does not support this operation."
                : identity == null ? "User [" + user.getId() + "] is not associated with identity provider [" + alias + "]." : null;
        if (problem != null) {
            event.error(idp == null ? Errors.UNKNOWN_IDENTITY_PROVIDER : Errors.NOT_ALLOWED);
            return cors(ErrorResponse.error(problem, problem.startsWith("Client") ? Response.Status.FORBIDDEN : Response.Status.BAD_REQUEST), client);
        }
        event.success();
        return cors(IdentityProviders.create(session, idp).retrieveToken(session, identity), client);
    }

    @OPTIONS
    @Path("{provider_alias}/token")
    public Response retrieveTokenPreflight() {
        return Cors.add(session.getContext().getHttpRequest()).auth().allowedMethods("GET", "OPTIONS").preflight().build();
    }

    /**
     * The identity the provider brought: linking, when the login links an account; the first broker login when no user
     * has it; else the login of its user goes on, with the mappers applied.
     */
    @Override
    public Response authenticated(BrokeredIdentityContext context) {
        AuthenticationSessionModel authSession = context.getAuthSession();
        String alias = context.getIdp().getAlias();
        session.getContext().setClient(authSession.getClient());
        event.client(authSession.getClient()).detail(Details.IDENTITY_PROVIDER, alias)
                .detail(Details.IDENTITY_PROVIDER_USERNAME, context.getUsername());
        IdentityProviderMappers.preprocess(realm, context);
        FederatedIdentityModel identity = identity(context);
        UserModel linked = session.users().getUserByFederatedIdentity(realm, identity);
        if (authSession.getAuthNote(LINKING) != null) {
            return link(authSession, identity, linked);
        }
        // a login brokered anew: nothing of an earlier one in the tab counts
        List.of(FIRST_LOGIN_DONE, POST_LOGIN_DONE, EXISTING_USER, NEW_USER).forEach(authSession::removeAuthNote);
        authSession.clearExecutionStatus();
        authSession.setAuthenticatedUser(null);
        if (linked == null) {
            authSession.setAuthNote(BROKERED_CONTEXT, context.toJson());
            return redirect(new LoginForms(session).setAuthenticationSession(authSession).actionUrl("first-broker-login"));
        }
        event.user(linked);
        if (!linked.isEnabled()) {
            event.error(Errors.USER_DISABLED);
            return errorPage(authSession, "accountDisabledMessage");
        }
        session.users().updateFederatedIdentity(realm, linked, identity);
        IdentityProviderMappers.apply(session, realm, linked, context, false);
        authSession.setAuthenticatedUser(linked);
        return afterLogin(authSession, context);
    }

    /** The user cancelled at the provider: the login page again (the provider hint dropped), or the linking client's error. */
    @Override
    public Response cancelled() {
        AuthenticationSessionModel authSession = (AuthenticationSessionModel) session.getAttribute(CURRENT_LOGIN);
        event.error(Errors.CONSENT_DENIED);
        if (authSession == null || authSession.getAuthNote(LINKING) != null) {
            return authSession == null ? errorPage(null, "consentDenied") : linkError(authSession, Errors.CONSENT_DENIED);
        }
        authSession.setClientNote("kc_idp_hint", null);
        authSession.clearExecutionStatus();
        return redirect(new LoginForms(session).setAuthenticationSession(authSession).actionUrl(LoginActionsService.AUTHENTICATE_PATH));
    }

    @Override
    public Response error(String message) {
        AuthenticationSessionModel authSession = (AuthenticationSessionModel) session.getAttribute(CURRENT_LOGIN);
        event.error(Errors.IDENTITY_PROVIDER_LOGIN_FAILURE);
        return authSession != null && authSession.getAuthNote(LINKING) != null ? linkError(authSession, message) : errorPage(authSession, message);
    }

    /**
     * The login a provider's round-tripped state names, in the browser's root authentication session; null when the
     * state does not name a login going on. Its client becomes the context's.
     */
    public static AuthenticationSessionModel authSession(KeycloakSession session, String state) {
        String[] parts = state == null ? new String[0] : state.split("\\.", 3);
        RealmModel realm = session.getContext().getRealm();
        ClientModel client = parts.length < 3 ? null : session.clients().getClientByClientId(realm, parts[2]);
        AuthenticationSessionModel authSession = client == null ? null
                : new AuthenticationSessionManager(session).getCurrentAuthenticationSession(realm, client, parts[1]);
        if (authSession == null || !parts[0].equals(authSession.getAuthNote(AuthenticationProcessor.ACTIVE_CODE))) {
            return null;
        }
        session.getContext().setClient(client);
        session.setAttribute(CURRENT_LOGIN, authSession);
        return authSession;
    }

    /** The provider's endpoint URL, where it sends the user back: {@code /realms/{realm}/broker/{alias}/endpoint}. */
    public static String endpointUrl(KeycloakSession session, String alias) {
        return UriBuilder.fromUri(brokerBase(session)).path(alias).path("endpoint").build().toString();
    }

    /** The identity waiting in the login's auth note {@value #BROKERED_CONTEXT}, with the login; null when there is none. */
    public static BrokeredIdentityContext brokeredContext(KeycloakSession session, AuthenticationSessionModel authSession) {
        String json = authSession.getAuthNote(BROKERED_CONTEXT);
        BrokeredIdentityContext context = json == null ? null : BrokeredIdentityContext.fromJson(json, authSession.getRealm());
        if (context != null) {
            context.setAuthSession(authSession);
        }
        return context;
    }

    /** The first (or post) broker login flow succeeded: on to its end at the broker. */
    public static Response brokerFlowDone(KeycloakSession session, AuthenticationSessionModel authSession, boolean firstLogin) {
        authSession.setAuthNote(firstLogin ? FIRST_LOGIN_DONE : POST_LOGIN_DONE, "true");
        return redirect(brokerUrl(session, authSession, firstLogin ? "after-first-broker-login" : "after-post-broker-login"));
    }

    /** The URL that sends the login to the provider: {@code {alias}/login} with the login's session code, client and tab. */
    public static URI loginUrl(KeycloakSession session, AuthenticationSessionModel authSession, String alias) {
        return brokerUrl(session, authSession, alias, "login");
    }

    /** The login page's providers ({@code social.providers}): enabled, for login, not hidden; by GUI order, then name. */
    public static Map<String, Object> socialProviders(KeycloakSession session, AuthenticationSessionModel authSession) {
        if (authSession == null || authSession.getAuthNote(BROKERED_CONTEXT) != null) {
            return null;
        }
        List<Map<String, String>> providers = authSession.getRealm().getIdentityProvidersStream()
                .filter(idp -> idp.isEnabled() && !idp.isLinkOnly() && !Boolean.parseBoolean(idp.getConfig().get("hideOnLoginPage")))
                .map(idp -> Map.of("alias", idp.getAlias(), "providerId", idp.getProviderId(),
                        "displayName", idp.getDisplayName() != null && !idp.getDisplayName().isBlank() ? idp.getDisplayName()
                                : IdentityProviders.SOCIAL.contains(idp.getProviderId()) ? IdentityProviders.PROVIDERS.get(idp.getProviderId()) : idp.getAlias(),
                        "guiOrder", Objects.requireNonNullElse(idp.getConfig().get("guiOrder"), ""),
                        "loginUrl", loginUrl(session, authSession, idp.getAlias()).toString()))
                .sorted(Comparator.<Map<String, String>, Integer>comparing(idp -> idp.get("guiOrder").matches("\\d{1,9}")
                        ? Integer.valueOf(idp.get("guiOrder")) : Integer.MAX_VALUE).thenComparing(idp -> idp.get("displayName")))
                .toList();
        return providers.isEmpty() ? null : Map.of("providers", providers);
    }

    /**
     * The redirect to the logout at the provider the user session came through, when it has one; the session then
     * ends at the provider's logout response ({@link #finishBrowserLogout}). Null when the logout goes on here.
     */
    public static Response browserLogout(KeycloakSession session, UserSessionModel userSession, String redirectUri, String state) {
        String alias = userSession.getNote(Details.IDENTITY_PROVIDER);
        IdentityProviderModel idp = alias == null ? null : userSession.getRealm().getIdentityProviderByAlias(alias);
        Response response = idp == null || !idp.isEnabled() ? null : IdentityProviders.create(session, idp)
                .keycloakInitiatedBrowserLogout(session, userSession, session.getContext().getUri(), userSession.getRealm());
        if (response != null) {
            List.of(LOGOUT_REDIRECT_URI, LOGOUT_STATE).forEach(userSession::removeNote);
            if (redirectUri != null) {
                userSession.setNote(LOGOUT_REDIRECT_URI, redirectUri);
            }
            if (state != null) {
                userSession.setNote(LOGOUT_STATE, state);
            }
        }
        return response;
    }

    /** The provider logged out the user of the session: it ends; the browser goes where its logout asked, else a page says so. */
    public static Response finishBrowserLogout(KeycloakSession session, String userSessionId) {
        RealmModel realm = session.getContext().getRealm();
        EventBuilder event = new EventBuilder(realm, session).event(EventType.LOGOUT);
        UserSessionModel userSession = userSessionId == null ? null : session.sessions().getUserSession(realm, userSessionId);
        if (userSession == null) {
            event.error(Errors.USER_SESSION_NOT_FOUND);
            return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, "failedLogout");
        }
        String redirect = userSession.getNote(LOGOUT_REDIRECT_URI);
        String state = userSession.getNote(LOGOUT_STATE);
        AuthenticationManager.backchannelLogout(session, realm, userSession, null);
        event.user(userSession.getUser()).session(userSession).detail(Details.REDIRECT_URI, redirect).success();
        Response.ResponseBuilder response = redirect == null
                ? Response.fromResponse(new LoginForms(session).setSuccess("youAreLoggedOut").createInfoPage())
                : Response.status(Response.Status.FOUND).location(state == null ? URI.create(redirect)
                        : UriBuilder.fromUri(redirect).queryParam("state", state).build());
        AuthenticationManager.expireIdentityCookie(session, realm, response);
        return response.build();
    }

    /**
     * The realm's user sessions that came through the provider: those of the provider's session (the id it gave, as in
     * {@link BrokeredIdentityContext#getBrokerSessionId()} after {@code <alias>.}), or all of them when it is null.
     */
    public static List<UserSessionModel> brokeredSessions(KeycloakSession session, RealmModel realm, String alias, String providerSessionId) {
        return session.sessions().getUserSessionsStream(realm).filter(userSession -> providerSessionId == null
                ? alias.equals(userSession.getNote(Details.IDENTITY_PROVIDER))
                : (alias + "." + providerSessionId).equals(userSession.getNote(BROKER_SESSION_ID))).toList();
    }

    /** Sends the login to the provider, with the state that names it. */
    private Response login(AuthenticationSessionModel authSession, IdentityProviderModel idp) {
        String state = AuthenticationProcessor.sessionCode(authSession) + "." + authSession.getTabId() + "." + authSession.getClient().getClientId();
        try {
            return IdentityProviders.create(session, idp).performLogin(new AuthenticationRequest(session, realm, authSession,
                    endpointUrl(session, idp.getAlias()), state, session.getContext().getUri()));
        } catch (RuntimeException e) {
            event.error(Errors.IDENTITY_PROVIDER_ERROR);
            return errorPage(authSession, "couldNotSendAuthenticationRequestMessage");
        }
    }

    /** The post broker login flow when the provider has one and it has not run; else the login goes on as the user. */
    private Response afterLogin(AuthenticationSessionModel authSession, BrokeredIdentityContext context) {
        if (context.getIdp().getPostBrokerLoginFlowId() != null && authSession.getAuthNote(POST_LOGIN_DONE) == null) {
            authSession.setAuthNote(BROKERED_CONTEXT, context.toJson());
            return redirect(new LoginForms(session).setAuthenticationSession(authSession).actionUrl("post-broker-login"));
        }
        authSession.setUserSessionNote(Details.IDENTITY_PROVIDER, context.getIdp().getAlias());
        authSession.setUserSessionNote(Details.IDENTITY_PROVIDER_USERNAME, context.getUsername());
        authSession.setUserSessionNote(BROKER_SESSION_ID, context.getBrokerSessionId());
        event.detail(Details.IDENTITY_PROVIDER, context.getIdp().getAlias()).detail(Details.IDENTITY_PROVIDER_USERNAME, context.getUsername());
        return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
    }

    /** Links the user of the linking login to the identity, unless another user has it; back to the client. */
    private Response link(AuthenticationSessionModel authSession, FederatedIdentityModel identity, UserModel linked) {
        UserModel user = authSession.getAuthenticatedUser();
        event.event(EventType.FEDERATED_IDENTITY_LINK).user(user);
        UserSessionModel userSession = session.sessions().getUserSession(realm, authSession.getAuthNote(LINKING));
        if (userSession == null || !userSession.getUser().getId().equals(user.getId())) {
            event.error(Errors.NOT_LOGGED_IN);
            return linkError(authSession, Errors.NOT_LOGGED_IN);
        }
        if (linked != null && !linked.getId().equals(user.getId())) {
            event.error(Errors.FEDERATED_IDENTITY_EXISTS);
            return errorPage(authSession, "identityProviderAlreadyLinkedMessage", identity.identityProvider());
        }
        if (session.users().getFederatedIdentitiesStream(realm, user).anyMatch(link -> link.identityProvider().equals(identity.identityProvider()))) {
            session.users().updateFederatedIdentity(realm, user, identity);
        } else {
            session.users().addFederatedIdentity(realm, user, identity);
        }
        event.success();
        authSession.getParentSession().removeAuthenticationSessionByTabId(authSession.getTabId());
        return redirect(URI.create(authSession.getRedirectUri()));
    }

    private Response linkError(AuthenticationSessionModel authSession, String error) {
        authSession.getParentSession().removeAuthenticationSessionByTabId(authSession.getTabId());
        return redirect(UriBuilder.fromUri(authSession.getRedirectUri()).queryParam("link_error", error).build());
    }

    /** The login of the request when the broker flow of the note has run (its session code given); else an error page is thrown. */
    private AuthenticationSessionModel brokerLogin(String code, String clientId, String tabId, String doneNote) {
        AuthenticationSessionModel authSession = new LoginActionsService(session, event).authSession(clientId, tabId);
        if (code == null || !code.equals(authSession.getAuthNote(AuthenticationProcessor.ACTIVE_CODE)) || authSession.getAuthNote(doneNote) == null
                || authSession.getAuthenticatedUser() == null || brokeredContext(session, authSession) == null) {
            event.error(Errors.INVALID_CODE);
            throw new ErrorResponseException(errorPage(authSession, "staleCodeMessage"));
        }
        return authSession;
    }

    private static FederatedIdentityModel identity(BrokeredIdentityContext context) {
        return new FederatedIdentityModel(context.getIdp().getAlias(), context.getId(), context.getUsername(), context.getToken());
    }

    private Response errorPage(AuthenticationSessionModel authSession, String message, Object... parameters) {
        return new LoginForms(session).setAuthenticationSession(authSession).createErrorPage(Response.Status.BAD_REQUEST, message, parameters);
    }

    private Response cors(Response response, ClientModel client) {
        return Cors.add(session.getContext().getHttpRequest(), Response.fromResponse(response)).auth().allowedOrigins(session, client).build();
    }

    private static Response redirect(URI location) {
        return Response.status(Response.Status.FOUND).location(location).build();
    }

    private static String brokerBase(KeycloakSession session) {
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), session.getContext().getRealm().getName()) + "/broker";
    }

    /** A URL of the broker for the login: its session code, client and tab in the query. */
    private static URI brokerUrl(KeycloakSession session, AuthenticationSessionModel authSession, String... path) {
        UriBuilder uri = UriBuilder.fromUri(brokerBase(session));
        for (String segment : path) {
            uri.path(segment);
        }
        return uri.queryParam("session_code", AuthenticationProcessor.sessionCode(authSession))
                .queryParam("client_id", authSession.getClient().getClientId()).queryParam("tab_id", authSession.getTabId()).build();
    }
}
