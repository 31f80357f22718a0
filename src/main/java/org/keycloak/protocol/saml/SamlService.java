package org.keycloak.protocol.saml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.container.AsyncResponse;
import jakarta.ws.rs.container.Suspended;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.saml.installation.SamlClientInstallation;
import org.keycloak.protocol.saml.profile.ecp.SamlEcpProfileService;
import org.keycloak.saml.SamlBindings;
import org.keycloak.saml.SamlMessages;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.AuthenticationSessionManager;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SAML protocol of a realm, under {@code /realms/{realm}/protocol/saml}: the IdP metadata, AuthnRequests and
 * LogoutRequests by the HTTP-Redirect and HTTP-POST bindings, IdP-initiated SSO, the artifact resolution service and
 * the ECP's SOAP binding.
 */
public class SamlService {

    protected final KeycloakSession session;
    protected final RealmModel realm;
    protected final EventBuilder event;

    public SamlService(KeycloakSession session) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = new EventBuilder(realm, session).event(EventType.LOGIN);
    }

    @GET
    @Path("descriptor")
    @Produces(MediaType.APPLICATION_XML)
    public String getDescriptor() {
        return SamlClientInstallation.idpDescriptor(session, realm, session.getContext().getUri().getBaseUri());
    }

    /** A message of the HTTP-Redirect binding (deflated, its query signed); artifacts from the SP are not resolved. */
    @GET
    public void redirectBinding(@Suspended AsyncResponse asyncResponse, @QueryParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @QueryParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @QueryParam(SamlProtocol.RELAY_STATE) String relayState,
            @QueryParam(SamlProtocol.SAML_ART) String artifact) {
        asyncResponse.resume(handle(samlRequest, samlResponse, relayState, true));
    }

    /** A message of the HTTP-POST binding (its document signed). */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public void postBinding(@Suspended AsyncResponse asyncResponse, @FormParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @FormParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @FormParam(SamlProtocol.RELAY_STATE) String relayState,
            @FormParam(SamlProtocol.SAML_ART) String artifact) {
        asyncResponse.resume(handle(samlRequest, samlResponse, relayState, false));
    }

    /** IdP-initiated SSO: a login of the client whose {@code saml_idp_initiated_sso_url_name} is the name, answered unsolicited. */
    @GET
    @Path("clients/{client}")
    public Response idpInitiatedSSO(@PathParam("client") String clientUrlName, @QueryParam(SamlProtocol.RELAY_STATE) String relayState) {
        if (!realm.isEnabled()) {
            return error(Errors.REALM_DISABLED, "realmNotEnabledMessage");
        }
        // The first client carrying the URL name is taken. A non-SAML client with that name gives
        // "client not found" and is not passed over for a later match.
        ClientModel client = session.clients().getClientsStream(realm, null, null)
                .filter(c -> clientUrlName.equals(c.getAttribute("saml_idp_initiated_sso_url_name"))).findFirst().orElse(null);
        if (client == null || !SamlProtocol.LOGIN_PROTOCOL.equals(client.getProtocol())) {
            return error(Errors.CLIENT_NOT_FOUND, "clientNotFoundMessage");
        }
        event.client(client);
        if (!client.isEnabled()) {
            return error(Errors.CLIENT_DISABLED, "clientDisabledMessage");
        }
        // REDIRECT is asked only when the client has a redirect consumer URL and no POST one;
        // binding() may still force POST.
        String binding = binding(client, SamlProtocol.attribute(client, SamlProtocol.ACS_POST) == null
                && SamlProtocol.attribute(client, SamlProtocol.ACS_REDIRECT) != null ? SamlProtocol.REDIRECT : SamlProtocol.POST);
        String acs = acs(client, binding);
        if (acs == null) {
            return error(Errors.INVALID_REDIRECT_URI, "invalidRedirectUriMessage");
        }
        // A RelayState in the query overrides the client's configured one. With no request ID the
        // answer is unsolicited.
        return login(authSession(session, realm, client, acs, binding, relayState != null ? relayState
                : SamlProtocol.attribute(client, "saml_idp_initiated_sso_relay_state"), null, null, true), false, false);
    }

    /** The SOAP binding's ArtifactResolve: an ArtifactResponse with the message kept under the artifact for its issuer. */
    @POST
    @Path("resolve")
    @Consumes({ "application/soap+xml", MediaType.TEXT_XML })
    public Response artifactResolutionService(InputStream inputStream) {
        Element resolve = soapBody(inputStream, "ArtifactResolve");
        ClientModel client = resolve == null ? null : client(resolve);
        // Without an ArtifactResolve in the body, or with an unknown issuer, the fault says
        // "Unknown requester". A disabled client or bad signature gives "Invalid requester". Only
        // a signature inside the document is checked here.
        if (client == null || !client.isEnabled() || !SamlProtocol.verified(client, resolve, null)) {
            return soapFault(client == null ? "Unknown requester" : "Invalid requester");
        }
        Document response = SamlMessages.artifactResponse(resolve.getAttribute("ID"), SamlProtocol.issuer(session, realm),
                SamlProtocol.resolveArtifact(session, client, SamlXml.text(resolve, SamlXml.PROTOCOL, "Artifact")));
        // The ArtifactResponse is signed only when the client asks for server signatures.
        if (SamlProtocol.flag(client, "saml.server.signature")) {
            SamlProtocol.sign(session, client, response.getDocumentElement());
        }
        return SamlProtocol.soap(response.getDocumentElement(), null);
    }

    /** The ECP profile: a SOAP AuthnRequest with the user's HTTP basic credentials. */
    @POST
    @Consumes({ "application/soap+xml", MediaType.TEXT_XML })
    public Response soapBinding(InputStream inputStream) {
        return new SamlEcpProfileService(session).authenticate(inputStream);
    }

    /** Decodes, checks the issuer, signature and destination of a message, then handles an AuthnRequest, LogoutRequest or LogoutResponse. */
    private Response handle(String samlRequest, String samlResponse, String relayState, boolean redirect) {
        if (!realm.isEnabled()) {
            return error(Errors.REALM_DISABLED, "realmNotEnabledMessage");
        }
        // SAMLRequest is taken first when both parameters are sent.
        String encoded = samlRequest != null ? samlRequest : samlResponse;
        if (encoded == null) {
            return error(Errors.INVALID_REQUEST, "invalidRequestMessage");
        }
        Element message;
        try {
            // Bad base64, deflate data or XML all surface as IllegalArgumentException.
            message = SamlXml.parse(redirect ? SamlBindings.inflateBase64(encoded) : SamlBindings.unbase64(encoded)).getDocumentElement();
        } catch (IllegalArgumentException e) {
            return error(Errors.INVALID_REQUEST, "invalidRequestMessage");
        }
        ClientModel client = client(message);
        if (client == null) {
            return error(Errors.CLIENT_NOT_FOUND, "unknownLoginRequesterMessage");
        }
        if (!client.isEnabled()) {
            return error(Errors.CLIENT_DISABLED, "loginRequesterNotEnabledMessage");
        }
        // For the redirect binding the signature covers the raw query string as sent, so the
        // undecoded query is passed; for POST, null makes the signature inside the document count
        // instead.
        if (!SamlProtocol.verified(client, message, redirect ? session.getContext().getUri().getRequestUri().getRawQuery() : null)) {
            return error(Errors.INVALID_SIGNATURE, "invalidRequesterMessage");
        }
        String destination = message.getAttribute("Destination");
        // An absent Destination reads as "" and is accepted. A present one must name this endpoint
        // exactly.
        if (!destination.isEmpty() && !destination.equals(SamlProtocol.issuer(session, realm) + "/protocol/saml")) {
            return error(Errors.INVALID_REQUEST, "invalidRequestMessage");
        }
        String binding = redirect ? SamlProtocol.REDIRECT : SamlProtocol.POST;
        // A root element outside the protocol namespace gets no type, so it is rejected below.
        String type = SamlXml.PROTOCOL.equals(message.getNamespaceURI()) ? message.getLocalName() : "";
        if (samlRequest != null && type.equals("AuthnRequest")) {
            return authnRequest(client, message, relayState, binding);
        }
        if (samlRequest != null && type.equals("LogoutRequest")) {
            return logoutRequest(client, message, relayState, binding);
        }
        // A LogoutResponse ends nothing more. It only expires the cookies and shows the logged-out
        // page. A LogoutResponse sent as SAMLRequest, like a request sent as SAMLResponse, is an
        // invalid request.
        return samlResponse != null && type.equals("LogoutResponse") ? loggedOut(null)
                : error(Errors.INVALID_REQUEST, "invalidRequestMessage");
    }

    /** A login for the AuthnRequest: its assertion consumer URL must be one of the client's; its NameIDPolicy, ForceAuthn and IsPassive count. */
    private Response authnRequest(ClientModel client, Element request, String relayState, String requestBinding) {
        String protocolBinding = request.getAttribute("ProtocolBinding");
        String binding = binding(client, SamlXml.BINDING_POST.equals(protocolBinding) ? SamlProtocol.POST
                : SamlXml.BINDING_REDIRECT.equals(protocolBinding) ? SamlProtocol.REDIRECT : requestBinding);
        String acs = validAcs(client, request.getAttribute("AssertionConsumerServiceURL"), binding);
        if (acs == null) {
            return error(Errors.INVALID_REDIRECT_URI, "invalidRedirectUriMessage");
        }
        Element policy = SamlXml.child(request, SamlXml.PROTOCOL, "NameIDPolicy");
        return login(authSession(session, realm, client, acs, binding, relayState, request.getAttribute("ID"),
                policy == null || policy.getAttribute("Format").isEmpty() ? null : policy.getAttribute("Format"), true),
                Boolean.parseBoolean(request.getAttribute("ForceAuthn")), Boolean.parseBoolean(request.getAttribute("IsPassive")));
    }

    /**
     * The asked assertion consumer URL when it is one of the client's ACS URLs or matches its redirect URIs, else null;
     * without one the client's URL for the binding.
     */
    protected String validAcs(ClientModel client, String asked, String binding) {
        // DOM getAttribute gives "" for a missing attribute, so an AuthnRequest without
        // AssertionConsumerServiceURL falls back to the client's configured URL.
        if (asked == null || asked.isEmpty()) {
            return acs(client, binding);
        }
        // A configured ACS URL must match exactly. Any other URL passes only through the client's
        // redirect URI rules.
        return asked.equals(client.getAttribute(SamlProtocol.ACS_POST)) || asked.equals(client.getAttribute(SamlProtocol.ACS_REDIRECT))
                || OIDCLoginProtocol.verifyRedirectUri(session, client, asked) != null ? asked : null;
    }

    /** The binding of the answer: POST when the client forces it or has no redirect consumer URL, else the asked one. */
    private static String binding(ClientModel client, String asked) {
        // && binds tighter than ||: POST when forced, or when only a POST consumer URL exists.
        // With redirect ACS null and POST ACS set, an asked REDIRECT becomes POST. With neither
        // set, the asked binding stands.
        return SamlProtocol.flag(client, SamlProtocol.FORCE_POST_BINDING) || SamlProtocol.attribute(client, SamlProtocol.ACS_REDIRECT) == null
                && SamlProtocol.attribute(client, SamlProtocol.ACS_POST) != null ? SamlProtocol.POST : asked;
    }

    /** The client's assertion consumer URL for the binding, else its other one, else its admin URL. */
    private static String acs(ClientModel client, String binding) {
        String url = SamlProtocol.REDIRECT.equals(binding) ? SamlProtocol.attribute(client, SamlProtocol.ACS_REDIRECT, SamlProtocol.ACS_POST)
                : SamlProtocol.attribute(client, SamlProtocol.ACS_POST, SamlProtocol.ACS_REDIRECT);
        // An empty admin URL counts as none, giving null and the invalid redirect URI error.
        return url != null ? url : client.getManagementUrl() == null || client.getManagementUrl().isEmpty() ? null : client.getManagementUrl();
    }

    /** A new authentication session of the client for a SAML login, the request's values in its client notes. */
    public static AuthenticationSessionModel authSession(KeycloakSession session, RealmModel realm, ClientModel client, String acs,
            String binding, String relayState, String requestId, String nameIdFormat, boolean browser) {
        AuthenticationSessionManager manager = new AuthenticationSessionManager(session);
        // A browser login joins the root session of the current cookie when there is one.
        // Otherwise, and always for a non-browser login, a fresh root session is made.
        RootAuthenticationSessionModel root = browser ? manager.getCurrentRootAuthenticationSession(realm) : null;
        AuthenticationSessionModel authSession = (root != null ? root : manager.createAuthenticationSession(realm, browser))
                .createAuthenticationSession(client);
        authSession.setProtocol(SamlProtocol.LOGIN_PROTOCOL);
        authSession.setRedirectUri(acs);
        authSession.setAction(AuthenticationManager.AUTHENTICATE);
        authSession.setClientNote(SamlProtocol.BINDING, binding);
        String[][] notes = { { SamlProtocol.RELAY_STATE, relayState }, { SamlProtocol.REQUEST_ID, requestId },
                { SamlProtocol.NAME_ID_FORMAT, nameIdFormat } };
        for (String[] note : notes) {
            // Null or empty values leave no note, so a missing RelayState, ID or format reads
            // later as absent, not as "".
            if (note[1] != null && !note[1].isEmpty()) {
                authSession.setClientNote(note[0], note[1]);
            }
        }
        return authSession;
    }

    /** Runs the browser flow (a new login with ForceAuthn; none with IsPassive: NoPassive unless the SSO cookie does). */
    private Response login(AuthenticationSessionModel authSession, boolean force, boolean passive) {
        if (force || passive) {
            // ForceAuthn wins when both are set: the prompt becomes "login".
            authSession.setClientNote(OIDCLoginProtocol.PROMPT, force ? "login" : "none");
        }
        AuthenticationManager.loginEvent(event, authSession);
        Response challenge = new AuthenticationProcessor(session, event, authSession).authenticate();
        // A null challenge means the flow finished without user interaction, so the user goes on
        // to the next required action or the SP.
        if (challenge == null) {
            return AuthenticationManager.nextActionAfterAuthentication(session, authSession, event);
        }
        // With IsPassive no login page may be shown, so any challenge turns into a login_required
        // error to the SP.
        return passive ? SamlProtocol.sendError(session, authSession, "login_required") : challenge;
    }

    /**
     * Ends the user session of the SSO cookie (else those of the request's SessionIndex that the client is in), with
     * back-channel logout of its other SAML clients, and answers a LogoutResponse to the client's single logout URL.
     */
    private Response logoutRequest(ClientModel client, Element request, String relayState, String binding) {
        // The event began as LOGIN in the constructor. From here on it is recorded as LOGOUT.
        event.event(EventType.LOGOUT);
        AuthenticationManager.AuthResult cookie = AuthenticationManager.authenticateIdentityCookie(session, realm);
        // The SSO cookie's session wins, and the SessionIndex values are read only without one.
        // Indexes naming no session, or a session the client has no client session in, end
        // nothing.
        List<UserSessionModel> sessions = cookie != null ? List.of(cookie.session()) : SamlXml.children(request, SamlXml.PROTOCOL, "SessionIndex")
                .stream().map(index -> session.sessions().getUserSession(realm, index.getTextContent().trim()))
                .filter(s -> s != null && s.getAuthenticatedClientSessionByClient(client.getId()) != null).toList();
        for (UserSessionModel userSession : sessions) {
            AuthenticationManager.backchannelLogout(session, realm, userSession, client);
            // Each session gets its own cloned event, so users and sessions do not carry over
            // between them.
            event.clone().user(userSession.getUser()).session(userSession).success();
        }
        String redirectSlo = SamlProtocol.attribute(client, SamlProtocol.SLO_REDIRECT);
        String postSlo = SamlProtocol.attribute(client, SamlProtocol.SLO_POST);
        // Redirect when it is the only SLO URL, or when both exist, the request came by redirect
        // and POST is not forced. With only a POST URL, POST is always used.
        boolean redirect = redirectSlo != null && (postSlo == null || SamlProtocol.REDIRECT.equals(binding)
                && !SamlProtocol.flag(client, SamlProtocol.FORCE_POST_BINDING));
        String slo = redirect ? redirectSlo : postSlo;
        return loggedOut(slo == null ? null : SamlProtocol.send(session, client, slo, SamlProtocol.SAML_RESPONSE, SamlMessages.logoutResponse(
                request.getAttribute("ID"), SamlProtocol.issuer(session, realm), slo, SamlXml.STATUS_SUCCESS), relayState,
                redirect ? SamlProtocol.REDIRECT : SamlProtocol.POST));
    }

    /** The response, else the logged-out page, with the SSO cookies expired. */
    private Response loggedOut(Response response) {
        Response.ResponseBuilder builder = Response.fromResponse(response != null ? response
                : new LoginForms(session).setSuccess("youAreLoggedOut").createInfoPage());
        // The cookies expire on every path, also when the answer is a LogoutResponse to the SP.
        AuthenticationManager.expireIdentityCookie(session, realm, builder);
        return builder.build();
    }

    /** The SAML client named by the message's Issuer (enabled or not), or null. */
    protected ClientModel client(Element message) {
        String issuer = SamlXml.text(message, SamlXml.ASSERTION, "Issuer");
        ClientModel client = issuer == null ? null : session.clients().getClientByClientId(realm, issuer);
        // The issuer goes on the event before the lookup, so an error for an unknown or non-SAML
        // issuer still records who asked.
        event.client(issuer);
        if (client == null || !SamlProtocol.LOGIN_PROTOCOL.equals(client.getProtocol())) {
            return null;
        }
        session.getContext().setClient(client);
        return client;
    }

    /** The element of the SOAP message's body, or null. */
    protected static Element soapBody(InputStream inputStream, String localName) {
        try {
            // The whole body is read as UTF-8. Read or parse errors and a missing element all give
            // null.
            Element body = SamlXml.child(SamlXml.parse(new String(inputStream.readAllBytes(), StandardCharsets.UTF_8)).getDocumentElement(),
                    SamlXml.SOAP, "Body");
            return SamlXml.child(body, SamlXml.PROTOCOL, localName);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A SOAP fault (400) of the client with the reason. */
    protected Response soapFault(String reason) {
        event.error(Errors.INVALID_REQUEST);
        Document fault = SamlXml.parse("<soap:Fault xmlns:soap=\"" + SamlXml.SOAP + "\"><faultcode>soap:Client</faultcode><faultstring>"
                + reason + "</faultstring></soap:Fault>");
        // SOAP faults always go out as 400.
        return Response.fromResponse(SamlProtocol.soap(fault.getDocumentElement(), null)).status(Response.Status.BAD_REQUEST).build();
    }

    protected Response error(String eventError, String message) {
        event.error(eventError);
        // Every error page here is a 400.
        return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, message);
    }
}
