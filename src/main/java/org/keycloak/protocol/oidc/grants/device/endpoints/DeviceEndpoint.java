package org.keycloak.protocol.oidc.grants.device.endpoints;

import java.net.URI;
import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.grants.device.DeviceGrantType;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.services.util.DefaultClientSessionContext;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The device authorization grant's endpoints (RFC 8628): the device authorization request at
 * {@code protocol/openid-connect/auth/device}, and the verification page at {@code /realms/{realm}/device} where the
 * user enters the user code, then signs in and consents through the browser flow; the login ends at {@code status}.
 */
public class DeviceEndpoint {

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    /** Reached as the verification page: both have a POST at their root, told apart by the path they came by. */
    private final boolean verification;

    public DeviceEndpoint(KeycloakSession session, EventBuilder event, boolean verification) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
        this.verification = verification;
    }

    /** The device authorization request of a client, authenticated as at the token endpoint: the device and user codes. */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response handleDeviceRequest() {
        if (verification) {
            return verifyUserCode();
        }
        event.event(EventType.OAUTH2_DEVICE_AUTH);
        ClientModel client = null;
        try {
            client = new AuthenticationProcessor(session, event).authenticateClient();
            if (!DeviceGrantType.isEnabled(client)) {
                throw error(Errors.NOT_ALLOWED, "unauthorized_client",
                        "Client is not allowed to initiate OAuth 2.0 Device Authorization Grant. The flow is disabled for the client.");
            }
            String scope = form().getFirst(OIDCLoginProtocol.SCOPE);
            if (!DefaultClientSessionContext.unknownScopes(client, DefaultClientSessionContext.parseScopeParameter(scope)).isEmpty()) {
                throw error(Errors.INVALID_REQUEST, "invalid_scope", "Invalid scopes: " + scope);
            }
            session.clientPolicy().triggerOnEvent(ClientPolicyManager.DEVICE_AUTHORIZATION_REQUEST, client, form(), event);
            Map<String, Object> response = DeviceGrantType.authorize(session, client, scope);
            event.success();
            return cors(Response.ok(response, MediaType.APPLICATION_JSON_TYPE), client);
        } catch (WebApplicationException e) {
            return cors(Response.fromResponse(e.getResponse()), client);
        }
    }

    private ErrorResponseException error(String eventError, String error, String description) {
        event.error(eventError);
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }

    private Response cors(Response.ResponseBuilder response, ClientModel client) {
        return Cors.add(session.getContext().getHttpRequest(), response).auth().allowedMethods("POST").allowedOrigins(session, client).build();
    }

    private MultivaluedMap<String, String> form() {
        return session.getContext().getHttpRequest().getDecodedFormParameters();
    }

    @OPTIONS
    public Response preflight() {
        return Cors.add(session.getContext().getHttpRequest(), Response.ok()).auth().preflight().allowedMethods("POST", "OPTIONS").build();
    }

    /** The verification page; with a user code (from {@code verification_uri_complete}) its login starts at once. */
    @GET
    public Response verifyUserCode(@QueryParam("user_code") String userCode) {
        return userCode == null || userCode.isBlank() ? page(null) : verify(userCode);
    }

    /** The user code posted by the verification page ({@code device_user_code}). */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response verifyUserCode() {
        return verification ? verify(form().getFirst("device_user_code")) : handleDeviceRequest();
    }

    /** The login of a pending request's client with its scope, through the browser flow, consent and required actions. */
    private Response verify(String userCode) {
        event.event(EventType.OAUTH2_DEVICE_VERIFY_USER_CODE);
        Map<String, String> request = DeviceGrantType.request(session, userCode);
        ClientModel client = request == null ? null : session.clients().getClientById(realm, request.get(DeviceGrantType.CLIENT));
        if (client == null || !client.isEnabled()) {
            event.error(Errors.INVALID_OAUTH2_USER_CODE);
            return page("oauth2DeviceInvalidUserCodeMessage");
        }
        event.client(client);
        if (!DeviceGrantType.isPending(request)) {
            event.error(Errors.EXPIRED_OAUTH2_DEVICE_CODE);
            return page("oauth2DeviceExpiredUserCodeMessage");
        }
        event.success();
        session.getContext().setClient(client);
        AuthenticationSessionManager manager = new AuthenticationSessionManager(session);
        RootAuthenticationSessionModel root = manager.getCurrentRootAuthenticationSession(realm);
        AuthenticationSessionModel authSession = (root != null ? root : manager.createAuthenticationSession(realm, true))
                .createAuthenticationSession(client);
        authSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        authSession.setRedirectUri(DeviceGrantType.verificationUri(session) + "/status");
        authSession.setAction(AuthenticationManager.AUTHENTICATE);
        authSession.setClientNote(DeviceGrantType.USER_CODE_NOTE, request.get(DeviceGrantType.USER_CODE));
        if (request.get(OIDCLoginProtocol.SCOPE) != null) {
            authSession.setClientNote(OIDCLoginProtocol.SCOPE, request.get(OIDCLoginProtocol.SCOPE));
        }
        EventBuilder login = AuthenticationManager.loginEvent(new EventBuilder(realm, session), authSession);
        Response challenge = new AuthenticationProcessor(session, login, authSession).authenticate();
        return challenge != null ? challenge : AuthenticationManager.nextActionAfterAuthentication(session, authSession, login);
    }

    /** The outcome of a verification's login: approved, or the verification page with the error. */
    @GET
    @Path("status")
    public Response status(@QueryParam("error") String error) {
        if (error != null) {
            return page("access_denied".equals(error) ? "oauth2DeviceConsentDeniedMessage" : "oauth2DeviceExpiredUserCodeMessage");
        }
        return new LoginForms(session).setAttribute("messageHeader", "oauth2DeviceVerificationCompleteHeader").setAttribute("skipLink", true)
                .setSuccess("oauth2DeviceVerificationCompleteMessage").createInfoPage();
    }

    /** The page where the user enters the user code, with an error message when there is one. */
    private Response page(String error) {
        LoginForms forms = new LoginForms(session).setActionUri(URI.create(DeviceGrantType.verificationUri(session)));
        return (error == null ? forms : forms.setError(error)).createForm("login-oauth2-device-verify-user-code.ftl");
    }
}
