/*
 * Handles an OpenID Connect authorization request: the GET query and the POST form both feed
 * process, which checks the realm, HTTPS, the client and the redirect URI in that order. Until the
 * redirect URI is verified, failures render a 400 error page. After that, redirectError sends the
 * error back to the client using the fields redirectUri, state and responseMode, which process and
 * checkRequest fill in along the way, so these must be set before the errors that read them. A
 * request that passes checkRequest, checkPkce and the client policies gets a new child
 * authentication session of the browser's root session, with the allowed parameters copied in as
 * client notes. The browser flow then runs, or in register mode the browser is sent to the
 * registration page.
 */
package org.keycloak.protocol.oidc.endpoints;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.common.Profile;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.OIDCLoginProtocolService;
import org.keycloak.protocol.oidc.grants.device.endpoints.DeviceEndpoint;
import org.keycloak.protocol.oidc.par.endpoints.ParEndpoint;
import org.keycloak.services.clientpolicy.ClientPolicyException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.services.resources.LoginActionsService;
import org.keycloak.services.util.DefaultClientSessionContext;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The OpenID Connect authorization endpoint: checks the client's request (an unknown client or redirect URI is an
 * error page, other errors go to the redirect URI), keeps it in a new authentication session of the browser and runs
 * the browser flow; in register mode it leads to the registration page.
 */
public class AuthorizationEndpoint {

    /** The request parameters kept as client notes of the authentication session. */
    private static final List<String> NOTES = List.of(OIDCLoginProtocol.RESPONSE_TYPE, OIDCLoginProtocol.REDIRECT_URI,
            OIDCLoginProtocol.STATE, OIDCLoginProtocol.NONCE, OIDCLoginProtocol.SCOPE, OIDCLoginProtocol.CODE_CHALLENGE,
            OIDCLoginProtocol.CODE_CHALLENGE_METHOD, OIDCLoginProtocol.RESPONSE_MODE, OIDCLoginProtocol.PROMPT,
            OIDCLoginProtocol.LOGIN_HINT, "kc_idp_hint", "ui_locales");
    private static final Set<String> RESPONSE_TYPES = Set.of(OIDCLoginProtocol.CODE, OIDCLoginProtocol.RESPONSE_TYPE_ID_TOKEN,
            OIDCLoginProtocol.TOKEN, "none");
    /**
     * A PKCE code challenge is 43 to 128 characters of letters, digits and "-._~". A 42-character
     * value fails and a 43-character one passes.
     */
    private static final String PKCE_CHALLENGE = "[0-9a-zA-Z\\-._~]{43,128}";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private boolean register;
    /**
     * Per-request state filled in by process and checkRequest and read by redirectError; one
     * instance serves one request.
     */
    private ClientModel client;
    private String redirectUri;
    private String responseMode;
    private String state;

    /**
     * The event starts as LOGIN; register() switches it to REGISTER before process runs.
     */
    public AuthorizationEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event.event(EventType.LOGIN);
    }

    /** Register mode: the request leads to the registration page. */
    public AuthorizationEndpoint register() {
        // Returns this so that the caller can chain the resource methods onto the register-mode
        // instance.
        register = true;
        event.event(EventType.REGISTER);
        return this;
    }

    @GET
    public Response buildGet() {
        return process(session.getContext().getUri().getQueryParameters());
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response buildPost() {
        // Same path as GET, but the parameters come from the decoded form body instead of the
        // query string.
        return process(session.getContext().getHttpRequest().getDecodedFormParameters());
    }

    /** The device authorization endpoint of RFC 8628, while the {@code device-flow} feature is on. */
    @Path("device")
    public DeviceEndpoint authorizeDevice() {
        // A NotFoundException gives a 404, so while the feature is off the device path looks as if
        // it does not exist.
        if (!Profile.isFeatureEnabled("device-flow")) {
            throw new NotFoundException();
        }
        return new DeviceEndpoint(session, OIDCLoginProtocolService.checkSsl(session, event), false);
    }

    private Response process(MultivaluedMap<String, String> params) {
        if (!realm.isEnabled()) {
            return errorPage(Errors.REALM_DISABLED, "realmNotEnabledMessage");
        }
        if (OIDCLoginProtocolService.httpsRequired(session)) {
            return errorPage(Errors.SSL_REQUIRED, "httpsRequiredMessage");
        }
        String clientId = params.getFirst(OIDCLoginProtocol.CLIENT_ID);
        if (clientId == null) {
            return errorPage(Errors.INVALID_REQUEST, "missingParameterMessage", OIDCLoginProtocol.CLIENT_ID);
        }
        // The client id is recorded on the event before the lookup, so the "client not found"
        // event still names it.
        event.client(clientId);
        client = session.clients().getClientByClientId(realm, clientId);
        if (client == null) {
            return errorPage(Errors.CLIENT_NOT_FOUND, "clientNotFoundMessage");
        }
        if (!client.isEnabled()) {
            return errorPage(Errors.CLIENT_DISABLED, "clientDisabledMessage");
        }
        if (client.isBearerOnly()) {
            return errorPage(Errors.NOT_ALLOWED, "bearerOnlyMessage");
        }
        session.getContext().setClient(client);
        // With request_uri, the pushed parameters replace the request's parameters entirely. A
        // null result means the reference is unknown to ParEndpoint.pushed.
        if (params.containsKey(ParEndpoint.REQUEST_URI)) {
            params = ParEndpoint.pushed(session, client, params.getFirst(ParEndpoint.REQUEST_URI));
            if (params == null) {
                return errorPage(Errors.INVALID_REQUEST, "invalidParameterMessage", ParEndpoint.REQUEST_URI);
            }
        }
        event.detail(Details.REDIRECT_URI, params.getFirst(OIDCLoginProtocol.REDIRECT_URI));
        // A null result means the client does not accept this URI.
        redirectUri = OIDCLoginProtocol.verifyRedirectUri(session, client, params.getFirst(OIDCLoginProtocol.REDIRECT_URI));
        if (redirectUri == null) {
            return errorPage(Errors.INVALID_REDIRECT_URI, "invalidParameterMessage", OIDCLoginProtocol.REDIRECT_URI);
        }
        event.detail(Details.REDIRECT_URI, redirectUri);
        // State is read before the first redirected error, so every error from here on echoes it
        // back to the client.
        state = params.getFirst(OIDCLoginProtocol.STATE);
        if (!params.containsKey(ParEndpoint.REQUEST_URI) && ParEndpoint.isRequired(client)) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Pushed Authorization Request is only allowed.");
        }
        Response error = checkRequest(params);
        if (error != null) {
            return error;
        }
        // A policy refusal sends its error code both as the event error and as the OAuth error,
        // with its detail as the description.
        try {
            session.clientPolicy().triggerOnEvent(ClientPolicyManager.AUTHORIZATION_REQUEST, client, params, null);
        } catch (ClientPolicyException e) {
            event.detail(Details.REASON, e.getErrorDetail());
            return redirectError(e.getError(), e.getError(), e.getErrorDetail());
        }

        AuthenticationSessionManager manager = new AuthenticationSessionManager(session);
        // Reuses the browser's root authentication session when one exists, otherwise creates one.
        // Each request then opens its own child session for this client.
        RootAuthenticationSessionModel root = manager.getCurrentRootAuthenticationSession(realm);
        AuthenticationSessionModel authSession = (root != null ? root : manager.createAuthenticationSession(realm, true))
                .createAuthenticationSession(client);
        authSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        authSession.setRedirectUri(redirectUri);
        authSession.setAction(AuthenticationManager.AUTHENTICATE);
        // Only the first value of each parameter is kept, and only for names in NOTES. For
        // example, scope=openid profile is stored as is, while an unlisted parameter such as
        // prompt_extra is dropped.
        params.forEach((name, values) -> values.stream().findFirst().filter(value -> NOTES.contains(name))
                .ifPresent(value -> authSession.setClientNote(name, value)));
        String maxAge = params.getFirst(OIDCLoginProtocol.MAX_AGE);
        // max_age is kept only as 1 to 9 digits: "300" is kept, while "-1" or "1e3" is dropped.
        // Nine digits stay below Integer.MAX_VALUE.
        if (maxAge != null && maxAge.matches("\\d{1,9}")) {
            authSession.setClientNote(OIDCLoginProtocol.MAX_AGE, maxAge);
        }
        AuthenticationManager.loginEvent(event, authSession).event(register ? EventType.REGISTER : EventType.LOGIN);

        // Register mode: a 302 to the registration action of the new session. The identity cookie
        // is expired on that response.
        if (register) {
            Response.ResponseBuilder registration = Response.status(Response.Status.FOUND).location(new LoginForms(session)
                    .setAuthenticationSession(authSession).actionUrl(LoginActionsService.REGISTRATION_PATH));
            AuthenticationManager.expireIdentityCookie(session, realm, registration);
            return registration.build();
        }
        // A null challenge means the flow finished without needing the user, so the
        // post-authentication action runs. Otherwise the challenge is a page for the user, which
        // prompt=none replaces with a login_required error.
        Response challenge = new AuthenticationProcessor(session, event, authSession).authenticate();
        if (challenge == null) {
            return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
        }
        return OIDCLoginProtocol.hasValue(params.getFirst(OIDCLoginProtocol.PROMPT), "none")
                ? OIDCLoginProtocol.sendError(session, authSession, "login_required") : challenge;
    }

    /** The first thing wrong with the response type, response mode, scope, nonce or PKCE parameters; null when none is. */
    private Response checkRequest(MultivaluedMap<String, String> params) {
        String responseType = params.getFirst(OIDCLoginProtocol.RESPONSE_TYPE);
        if (responseType == null) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: response_type");
        }
        event.detail(Details.RESPONSE_TYPE, responseType);
        // Example: "code id_token" gives {code, id_token} and passes. "none code" fails the "none"
        // rule. "code  token" with two spaces yields an empty member, which is not in
        // RESPONSE_TYPES and so fails.
        Set<String> types = new HashSet<>(Arrays.asList(responseType.split(" ")));
        if (!RESPONSE_TYPES.containsAll(types) || types.contains("none") && types.size() > 1) {
            return redirectError(Errors.INVALID_REQUEST, "unsupported_response_type", null);
        }
        String mode = params.getFirst(OIDCLoginProtocol.RESPONSE_MODE);
        if (mode != null && !List.of(OIDCLoginProtocol.QUERY, OIDCLoginProtocol.FRAGMENT, OIDCLoginProtocol.FORM_POST).contains(mode)) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Invalid parameter: response_mode");
        }
        // The effective mode is derived from the explicit mode and the response type. Errors
        // before this line redirect with a null responseMode.
        responseMode = OIDCLoginProtocol.responseMode(mode, responseType);
        event.detail(Details.RESPONSE_MODE, responseMode);
        boolean implicit = OIDCLoginProtocol.isImplicitOrHybrid(responseType);
        if (implicit && OIDCLoginProtocol.QUERY.equals(responseMode)) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Response_mode 'query' not allowed for implicit or hybrid flow");
        }
        // A response type of code or none needs the standard flow; one with token or id_token
        // (implicit or hybrid) needs the implicit flow.
        if ((types.contains(OIDCLoginProtocol.CODE) || types.contains("none")) && !client.isStandardFlowEnabled()) {
            return redirectError(Errors.NOT_ALLOWED, "unauthorized_client",
                    "Client is not allowed to initiate browser login with given response_type. Standard flow is disabled for the client.");
        }
        if (implicit && !client.isImplicitFlowEnabled()) {
            return redirectError(Errors.NOT_ALLOWED, "unauthorized_client",
                    "Client is not allowed to initiate browser login with given response_type. Implicit flow is disabled for the client.");
        }
        String scope = params.getFirst(OIDCLoginProtocol.SCOPE);
        Set<String> scopes = DefaultClientSessionContext.parseScopeParameter(scope);
        if (!DefaultClientSessionContext.unknownScopes(client, scopes).isEmpty()) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_scope", "Invalid scopes: " + scope);
        }
        // Implicit and hybrid requests need a nonce, unless the response type is exactly "token"
        // and scope lacks openid. For example, "token" with scope=profile passes without a nonce,
        // while "id_token" never does.
        if (implicit && params.getFirst(OIDCLoginProtocol.NONCE) == null
                && (scopes.contains(DefaultClientSessionContext.OPENID) || !OIDCLoginProtocol.TOKEN.equals(responseType))) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: nonce");
        }
        // Pure implicit requests have no authorization code, so PKCE is checked only when code is
        // among the types.
        return implicit && !types.contains(OIDCLoginProtocol.CODE) ? null : checkPkce(params.getFirst(OIDCLoginProtocol.CODE_CHALLENGE),
                params.getFirst(OIDCLoginProtocol.CODE_CHALLENGE_METHOD));
    }

    /** RFC 7636 parameters: required, of the configured method, for clients with {@code pkce.code.challenge.method}. */
    private Response checkPkce(String challenge, String method) {
        String required = client.getAttribute("pkce.code.challenge.method");
        // An absent or empty attribute means the client does not enforce PKCE.
        boolean enforced = required != null && !required.isEmpty();
        if (enforced && method == null) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: code_challenge_method");
        }
        if (enforced && !method.equals(required)) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Invalid parameter: code challenge method is not configured one");
        }
        // A challenge without a method skips the method check and is only matched against
        // PKCE_CHALLENGE.
        if (challenge == null) {
            return enforced || method != null ? redirectError(Errors.INVALID_REQUEST, "invalid_request", "Missing parameter: code_challenge") : null;
        }
        if (method != null && !method.equals("S256") && !method.equals("plain")) {
            return redirectError(Errors.INVALID_REQUEST, "invalid_request", "Invalid parameter: code_challenge_method");
        }
        return challenge.matches(PKCE_CHALLENGE) ? null : redirectError(Errors.INVALID_REQUEST, "invalid_request", "Invalid parameter: code_challenge");
    }

    /**
     * Records the event error and redirects to the verified redirectUri with the state and
     * response mode. Here error is the OAuth error code and description may be null.
     */
    private Response redirectError(String eventError, String error, String description) {
        event.error(eventError);
        return OIDCLoginProtocol.error(session, client, redirectUri, responseMode, state, error, description);
    }

    /**
     * A 400 error page for failures where no verified redirect URI is available.
     */
    private Response errorPage(String eventError, String message, Object... params) {
        event.error(eventError);
        return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, message, params);
    }
}
