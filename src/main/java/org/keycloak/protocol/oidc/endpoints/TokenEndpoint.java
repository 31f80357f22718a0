/*
 * Answers the OAuth token request. processGrantRequest reads the form, maps grant_type to an event
 * type, authenticates the client (or, for the UMA grant, hands over to the authorization token
 * service), runs the client policies, then dispatches to one grant method. The grant methods read
 * the form and client fields that processGrantRequest fills, so they only work after it has run.
 * Each user-backed grant ends in clientSession and tokens, which turn a client session and scope
 * into the token response and switch to offline sessions when the scope asks for them. Errors go
 * through error(), and the catch turns any WebApplicationException into a response with CORS
 * headers.
 */
package org.keycloak.protocol.oidc.endpoints;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.authorization.authorization.AuthorizationTokenService;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.grants.ciba.CibaGrantType;
import org.keycloak.protocol.oidc.grants.device.DeviceGrantType;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * The OpenID Connect token endpoint: the client authenticates by the realm's {@code clients} flow, then the grant
 * gives its tokens. Grants of other areas answer {@code unsupported_grant_type} until they come.
 */
public class TokenEndpoint {

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    /**
     * Per-request state: form is set in processGrantRequest, and client is set there or in
     * permissionGrant. Every grant helper reads them, and cors reads client.
     */
    private MultivaluedMap<String, String> form;
    private ClientModel client;

    public TokenEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public Response processGrantRequest() {
        try {
            // The form is read once and kept in a field because codeGrant, passwordGrant,
            // checkPkce, checkScope, refreshTokenGrant and permissionGrant all read from it.
            form = session.getContext().getHttpRequest().getDecodedFormParameters();
            String grantType = form.getFirst(OIDCLoginProtocol.GRANT_TYPE);
            if (grantType == null) {
                throw new ErrorResponseException("invalid_request", "Missing form parameter: grant_type", Response.Status.BAD_REQUEST);
            }
            // This switch both validates grant_type and picks the event type, so an unknown grant
            // fails before any client authentication. For example, grant_type=foo answers 400
            // unsupported_grant_type.
            EventType type = switch (grantType) {
                case OIDCLoginProtocol.AUTHORIZATION_CODE -> EventType.CODE_TO_TOKEN;
                case OIDCLoginProtocol.PASSWORD -> EventType.LOGIN;
                case OIDCLoginProtocol.CLIENT_CREDENTIALS -> EventType.CLIENT_LOGIN;
                case OIDCLoginProtocol.REFRESH_TOKEN -> EventType.REFRESH_TOKEN;
                case AuthorizationTokenService.UMA_GRANT_TYPE -> EventType.PERMISSION_TOKEN;
                case DeviceGrantType.GRANT_TYPE -> EventType.OAUTH2_DEVICE_CODE_TO_TOKEN;
                case CibaGrantType.GRANT_TYPE -> EventType.AUTHREQID_TO_TOKEN;
                default -> throw new ErrorResponseException("unsupported_grant_type", "Unsupported grant_type", Response.Status.BAD_REQUEST);
            };
            event.event(type).detail(Details.GRANT_TYPE, grantType);
            // The UMA grant returns here, before the generic client authentication, because
            // AuthorizationTokenService authenticates the client its own way and builds its own
            // response.
            if (type == EventType.PERMISSION_TOKEN) {
                return permissionGrant();
            }
            AuthenticationProcessor processor = new AuthenticationProcessor(session, event);
            // This must run before any grant method, since they all read the client field.
            client = processor.authenticateClient();
            if (client.isBearerOnly()) {
                throw error(Errors.INVALID_CLIENT, "invalid_client", "Bearer-only not allowed");
            }
            event.detail(Details.CLIENT_AUTH_METHOD, processor.getClientAuthMethod());
            // Client policies see the grant type, client and form before any grant work. A policy
            // that throws stops the request here, and the catch turns the exception into a
            // response.
            session.clientPolicy().triggerOnEvent(grantType, client, form, event);
            // Only the grant types that passed the first switch and were not returned as UMA reach
            // this switch, so the default branch can only be refresh_token.
            AccessTokenResponse response = switch (grantType) {
                case OIDCLoginProtocol.AUTHORIZATION_CODE -> codeGrant();
                case OIDCLoginProtocol.PASSWORD -> passwordGrant(processor);
                case OIDCLoginProtocol.CLIENT_CREDENTIALS -> clientCredentialsGrant();
                // CIBA and device grants do their own validation and call back for the tokens.
                // CIBA hands over a user session, so a client session is created for it, while the
                // device grant hands over an existing client session. Both always ask for a
                // refresh token.
                case CibaGrantType.GRANT_TYPE -> new CibaGrantType(session, event, client).grant(form,
                        (userSession, scope) -> tokens(clientSession(userSession), scope, true));
                case DeviceGrantType.GRANT_TYPE -> new DeviceGrantType(session, event, client).grant(form,
                        (clientSession, scope) -> tokens(clientSession, scope, true));
                default -> refreshTokenGrant();
            };
            // Success is recorded only after the token response has been built; any thrown error
            // skips this line.
            event.success();
            return cors(Response.ok(response, MediaType.APPLICATION_JSON_TYPE));
        } catch (WebApplicationException e) {
            // Error responses go through the same cors helper as successes. client is still null
            // when the failure came before client authentication.
            return cors(Response.fromResponse(e.getResponse()));
        }
    }

    private Response cors(Response.ResponseBuilder response) {
        return Cors.clientPost(session, client, response);
    }

    /**
     * Records the event error as a side effect and returns the exception instead of throwing it,
     * so callers write "throw error(...)" and the branch visibly ends. Every error built here is a
     * 400.
     */
    private ErrorResponseException error(String eventError, String error, String description) {
        event.error(eventError);
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }

    /** The UMA grant, whose client may authenticate by the requesting party's bearer token. */
    private Response permissionGrant() {
        AuthorizationTokenService uma = new AuthorizationTokenService(session, event, form);
        client = uma.authenticateClient();
        session.clientPolicy().triggerOnEvent(AuthorizationTokenService.UMA_GRANT_TYPE, client, form, event);
        return cors(uma.grant());
    }

    private AccessTokenResponse passwordGrant(AuthenticationProcessor processor) {
        // The client flags are checked before the scope, and both before any user authentication.
        if (!client.isDirectAccessGrantsEnabled()) {
            throw error(Errors.NOT_ALLOWED, "unauthorized_client", "Client not allowed for direct access grants");
        }
        if (client.isConsentRequired()) {
            throw error(Errors.CONSENT_DENIED, "invalid_client", "Client requires user consent");
        }
        String scope = checkScope();
        event.detail(Details.AUTH_METHOD, OIDCLoginProtocol.LOGIN_PROTOCOL);
        // A per-client binding under the key "direct_grant" replaces the realm's direct grant
        // flow. Without that key, the realm flow is used.
        String flowId = client.getAuthenticationFlowBindingOverrides().get("direct_grant");
        AuthenticationFlowModel flow = flowId != null ? realm.getAuthenticationFlowById(flowId) : realm.getDirectGrantFlow();
        UserModel user = processor.authenticateUser(flow);
        // Any pending required action refuses the grant with invalid_grant, even when the
        // credentials were correct.
        if (user.getRequiredActionsStream().findAny().isPresent()) {
            throw error(Errors.RESOLVE_REQUIRED_ACTIONS, "invalid_grant", "Account is not fully set up");
        }
        // A successful login is reported to the brute-force protector only after the user and
        // required-action checks pass.
        BruteForceProtector.successfulLogin(session, realm, user);
        // The user session takes the submitted username as its login name and the caller's remote
        // address.
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, form.getFirst("username"),
                session.getContext().getConnection().getRemoteAddr(), OIDCLoginProtocol.LOGIN_PROTOCOL, false, null, null);
        return tokens(clientSession(userSession), scope, true);
    }

    /**
     * The tokens of an authorization code: code {@code <id>.<user session>.<client>}, used once (a second use ends
     * the client session), of this client, with the redirect_uri of the request and the PKCE verifier of its challenge.
     */
    private AccessTokenResponse codeGrant() {
        String code = form.getFirst(OIDCLoginProtocol.CODE);
        if (code == null) {
            throw error(Errors.INVALID_CODE, "invalid_request", "Missing parameter: code");
        }
        // The split uses a limit of 3, so any further dots stay in the client part. For example,
        // "a.b.c" gives id a, user session b and client c. A code with fewer than three parts
        // skips the lookup and falls into the invalid-code branch.
        String[] parts = code.split("\\.", 3);
        UserSessionModel userSession = parts.length < 3 ? null : session.sessions().getUserSession(realm, parts[1]);
        if (userSession == null) {
            throw error(Errors.INVALID_CODE, "invalid_grant", "Code not valid");
        }
        event.detail(Details.CODE_ID, parts[1]).session(parts[1]);
        AuthenticatedClientSessionModel clientSession = userSession.getAuthenticatedClientSessionByClient(parts[2]);
        // The code's notes are removed from single-use storage before the remaining checks, so a
        // code that fails a later check is still spent.
        Map<String, String> notes = session.singleUseObjects().remove(parts[0]);
        // The code is rejected unless its notes exist, the user session has a client session for
        // the code's client, and the notes name the same user session as the code. On rejection, a
        // client session that was found is detached before the error.
        if (notes == null || clientSession == null || !parts[1].equals(notes.get(OIDCLoginProtocol.USER_SESSION_ID))) {
            if (clientSession != null) {
                clientSession.detachFromUserSession();
            }
            throw error(Errors.INVALID_CODE, "invalid_grant", "Code not valid");
        }
        UserModel user = userSession.getUser();
        event.user(user);
        if (!user.isEnabled()) {
            throw error(Errors.USER_DISABLED, "invalid_grant", "User disabled");
        }
        String redirectUri = notes.get(OIDCLoginProtocol.REDIRECT_URI);
        // The redirect_uri check is an exact string match against the value stored with the code.
        // When no redirect_uri was stored, none is required.
        if (redirectUri != null && !redirectUri.equals(form.getFirst(OIDCLoginProtocol.REDIRECT_URI))) {
            throw error(Errors.INVALID_CODE, "invalid_grant", "Incorrect redirect_uri");
        }
        // The client part of the code holds the internal id, so it is compared with getId and not
        // with the clientId.
        if (!client.getId().equals(parts[2])) {
            throw error(Errors.INVALID_CODE, "invalid_grant", "Auth error");
        }
        if (!client.isStandardFlowEnabled()) {
            throw error(Errors.NOT_ALLOWED, "unauthorized_client", "Client not allowed to exchange code");
        }
        // PKCE is checked last among the code checks. checkPkce returns at once when the code
        // carried no challenge.
        checkPkce(notes.get(OIDCLoginProtocol.CODE_CHALLENGE), notes.get(OIDCLoginProtocol.CODE_CHALLENGE_METHOD));
        // The client session's nonce note is set to this code's nonce, or removed when the code
        // had none, so no note from an earlier request survives.
        String nonce = notes.get(OIDCLoginProtocol.NONCE);
        if (nonce == null) {
            clientSession.removeNote(OIDCLoginProtocol.NONCE);
        } else {
            clientSession.setNote(OIDCLoginProtocol.NONCE, nonce);
        }
        // The scope comes from the stored notes and not from the form, so a scope parameter sent
        // to the token request has no effect here.
        return tokens(clientSession, notes.get(OIDCLoginProtocol.SCOPE), true);
    }

    /** RFC 7636: the code_verifier must give the code's challenge, by S256 or plain. */
    private void checkPkce(String challenge, String method) {
        // A code issued without a challenge skips PKCE entirely, even when the client sends a
        // verifier.
        if (challenge == null) {
            return;
        }
        String verifier = form.getFirst(OIDCLoginProtocol.CODE_VERIFIER);
        if (verifier == null) {
            throw error(Errors.CODE_VERIFIER_MISSING, "invalid_grant", "PKCE code verifier not specified");
        }
        // A verifier must be 43 to 128 characters drawn from letters, digits, "-", ".", "_" and
        // "~". A 42-character verifier fails here, before any hashing.
        if (!verifier.matches("[0-9a-zA-Z\\-._~]{43,128}")) {
            throw error(Errors.INVALID_CODE_VERIFIER, "invalid_grant", "Invalid code verifier");
        }
        try {
            // Any method other than S256, including null, is treated as plain, so the verifier
            // must equal the challenge. For S256, the verifier's ASCII bytes are hashed with
            // SHA-256 and base64url-encoded without padding. The 32-byte digest gives a
            // 43-character string to compare with the challenge.
            String encoded = !"S256".equals(method) ? verifier : Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
            if (!challenge.equals(encoded)) {
                throw error(Errors.PKCE_VERIFICATION_FAILED, "invalid_grant", "PKCE verification failed");
            }
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    private AccessTokenResponse clientCredentialsGrant() {
        // Public clients and clients without service accounts are refused before any user lookup.
        if (client.isPublicClient()) {
            throw error(Errors.INVALID_CLIENT, "unauthorized_client", "Public client not allowed to retrieve service account");
        }
        if (!client.isServiceAccountsEnabled()) {
            throw error(Errors.INVALID_CLIENT, "unauthorized_client", "Client not enabled to retrieve service account");
        }
        String scope = checkScope();
        UserModel user = session.users().getServiceAccount(client);
        if (user == null || !user.isEnabled()) {
            throw error(Errors.USER_NOT_FOUND, "invalid_request", "Service account user for the client not found or disabled");
        }
        event.user(user).detail(Details.USERNAME, user.getUsername());
        String address = session.getContext().getConnection().getRemoteAddr();
        // A new user session is created for each request, with protocol "client_credentials" and
        // the service account's username as login name.
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, user.getUsername(), address,
                "client_credentials", false, null, null);
        // These notes record which client created the session and the host and address it came
        // from.
        userSession.setNote("clientId", client.getClientId());
        userSession.setNote("clientHost", session.getContext().getConnection().getRemoteHost());
        userSession.setNote("clientAddress", address);
        // A refresh token is issued only when the client attribute parses as true, ignoring case.
        // A missing attribute parses as false.
        return tokens(clientSession(userSession), scope, Boolean.parseBoolean(client.getAttribute("client_credentials.use_refresh_token")));
    }

    /**
     * The code and device grants reuse a client session they already have. The other user-backed
     * grants create a new one here for the authenticated client and mark it OIDC.
     */
    private AuthenticatedClientSessionModel clientSession(UserSessionModel userSession) {
        AuthenticatedClientSessionModel clientSession = session.sessions().createClientSession(realm, client, userSession);
        clientSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        return clientSession;
    }

    /** The tokens of the client session, made offline when the scope asks for it. */
    private AccessTokenResponse tokens(AuthenticatedClientSessionModel clientSession, String scope, boolean withRefreshToken) {
        UserSessionModel userSession = clientSession.getUserSession();
        event.session(userSession);
        // The context resolves the client session and scope parameter into roles and scopes. It is
        // built again in the offline branch because the offline client session replaces the online
        // one.
        DefaultClientSessionContext context = DefaultClientSessionContext.fromClientSessionAndScopeParameter(clientSession, scope);
        if (context.isOfflineTokenRequested()) {
            // Offline tokens need a realm role, not a client role, named OFFLINE_ACCESS among the
            // context's roles; without it the request fails with not_allowed.
            if (context.getRoles().stream().noneMatch(role -> !role.isClientRole() && DefaultClientSessionContext.OFFLINE_ACCESS.equals(role.getName()))) {
                throw error(Errors.NOT_ALLOWED, "not_allowed", "Offline tokens not allowed for the user or client");
            }
            // An existing offline session with the same id is reused, so repeated offline grants
            // on one user session share a single offline session.
            UserSessionModel offline = session.sessions().getOfflineUserSession(realm, userSession.getId());
            offline = offline != null ? offline : session.sessions().createOfflineUserSession(userSession);
            context = DefaultClientSessionContext.fromClientSessionAndScopeParameter(
                    session.sessions().createOfflineClientSession(clientSession, offline), scope);
        }
        // The event records the resolved scope string of the context, not the raw scope parameter.
        event.detail(Details.SCOPE, context.getScopeString());
        return new TokenManager(session).createResponse(context, event, withRefreshToken);
    }

    /** The scope parameter, when the client has every scope it asks for. */
    private String checkScope() {
        String scope = form.getFirst(OIDCLoginProtocol.SCOPE);
        // One scope the client does not have fails the whole request, and the raw parameter is
        // echoed in the error description.
        if (!DefaultClientSessionContext.unknownScopes(client, DefaultClientSessionContext.parseScopeParameter(scope)).isEmpty()) {
            throw error(Errors.INVALID_REQUEST, "invalid_scope", "Invalid scopes: " + scope);
        }
        return scope;
    }

    private AccessTokenResponse refreshTokenGrant() {
        String refreshToken = form.getFirst(OIDCLoginProtocol.REFRESH_TOKEN);
        if (refreshToken == null) {
            throw error(Errors.INVALID_TOKEN, "invalid_request", "Missing parameter: refresh_token");
        }
        // TokenManager.refreshAccessToken validates the refresh token against the client.
        return new TokenManager(session).refreshAccessToken(client, refreshToken, event);
    }

    @OPTIONS
    public Response preflight() {
        // Answers the CORS preflight for POST and OPTIONS without any client authentication.
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().preflight().allowedMethods("POST", "OPTIONS").build();
    }

    @Path("introspect")
    public TokenIntrospectionEndpoint introspect() {
        // Sub-resource locator: requests under "introspect" go to a new TokenIntrospectionEndpoint
        // that shares this session and event builder.
        return new TokenIntrospectionEndpoint(session, event);
    }
}
