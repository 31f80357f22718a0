/*
 * Receives messages from a SAML identity provider and turns them into a brokered login or a
 * logout. All four message routes go to handle, which decodes the POST or redirect encoding,
 * optionally checks the signature, checks Destination and Issuer, and then dispatches: a Response
 * goes to login, a LogoutRequest to logoutRequest, and a LogoutResponse to the broker's
 * browser-logout finish. login takes the auth session from the relay state, or for an unsolicited
 * Response on a client route from a fresh session built by idpInitiatedLogin; it then validates
 * the assertion and hands a BrokeredIdentityContext to the callback. The user-session notes it
 * writes are read back later to build LogoutRequests. Most rejections are recorded on the shared
 * EventBuilder and answered with a 400 page by error.
 */
package org.keycloak.broker.saml;

import java.security.PublicKey;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.broker.provider.IdentityProviderMappers;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.protocol.saml.SamlService;
import org.keycloak.saml.SamlBindings;
import org.keycloak.saml.SamlMessages;
import org.keycloak.saml.SamlSignatures;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.w3c.dom.Element;

import static org.keycloak.saml.SamlXml.ASSERTION;
import static org.keycloak.saml.SamlXml.PROTOCOL;

/**
 * The endpoint where a SAML identity provider sends its messages ({@code broker/{alias}/endpoint}): the Response of a
 * login (also unsolicited, for a client, under {@code clients/{client_id}}), its LogoutRequest and LogoutResponse, by
 * the POST or redirect binding; and this realm's SP descriptor.
 */
public class SAMLEndpoint {

    /**
     * Event error code for a Response whose request, assertion or principal is rejected. The other
     * two are message keys for the error page, and UNEXPECTED_ERROR is also the fallback text
     * passed to callback.error.
     */
    private static final String INVALID_SAML_RESPONSE = "invalid_saml_response";
    private static final String INVALID_REQUESTER = "invalidRequesterMessage";
    private static final String UNEXPECTED_ERROR = "identityProviderUnexpectedErrorMessage";

    /**
     * Fixed for the instance's lifetime; SAMLIdentityProvider.callback builds a new endpoint on
     * each call and passes it its own session.
     */
    private final KeycloakSession session;
    private final RealmModel realm;
    private final SAMLIdentityProvider provider;
    private final AuthenticationCallback callback;
    private final EventBuilder event;

    public SAMLEndpoint(KeycloakSession session, RealmModel realm, SAMLIdentityProvider provider, AuthenticationCallback callback,
            EventBuilder event) {
        this.session = session;
        this.realm = realm;
        this.provider = provider;
        this.callback = callback;
        this.event = event;
    }

    /**
     * Serves this realm's SP metadata as SAMLIdentityProvider.export builds it, passing null as
     * the format.
     */
    @GET
    @Path("descriptor")
    public Response getSPDescriptor() {
        return provider.export(session.getContext().getUri(), realm, null);
    }

    /**
     * Redirect binding: the values arrive in the query, so handle decodes them with inflateBase64
     * and verifies the query signature.
     */
    @GET
    public Response redirectBinding(@QueryParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @QueryParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @QueryParam(SamlProtocol.RELAY_STATE) String relayState) {
        return handle(samlRequest, samlResponse, relayState, null, false);
    }

    /**
     * POST binding: handle only base64-decodes these values and verifies XML signatures instead of
     * a query signature.
     */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response postBinding(@FormParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @FormParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @FormParam(SamlProtocol.RELAY_STATE) String relayState) {
        return handle(samlRequest, samlResponse, relayState, null, true);
    }

    /** An unsolicited Response for the client whose IdP-initiated SSO URL name is {@code client_id}. */
    @GET
    @Path("clients/{client_id}")
    public Response redirectBinding(@QueryParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @QueryParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @QueryParam(SamlProtocol.RELAY_STATE) String relayState,
            @PathParam("client_id") String clientId) {
        return handle(samlRequest, samlResponse, relayState, clientId, false);
    }

    @POST
    @Path("clients/{client_id}")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response postBinding(@FormParam(SamlProtocol.SAML_REQUEST) String samlRequest,
            @FormParam(SamlProtocol.SAML_RESPONSE) String samlResponse, @FormParam(SamlProtocol.RELAY_STATE) String relayState,
            @PathParam("client_id") String clientId) {
        return handle(samlRequest, samlResponse, relayState, clientId, true);
    }

    /** Decodes the message, checks its signature when the provider's are validated, and dispatches on its type. */
    private Response handle(String samlRequest, String samlResponse, String relayState, String clientId, boolean post) {
        // Exactly one of the two must be present. Both null (true == true) or both set (false ==
        // false) is rejected, so a message is never read as both kinds.
        if ((samlRequest == null) == (samlResponse == null)) {
            return error(Errors.INVALID_REQUEST, INVALID_REQUESTER);
        }
        String encoded = samlRequest != null ? samlRequest : samlResponse;
        Element message;
        try {
            // The redirect binding's value is DEFLATE-compressed as well as base64-encoded, while
            // POST carries plain base64. Decoding or parse problems that surface as
            // IllegalArgumentException become a 400.
            message = SamlXml.parse(post ? SamlBindings.unbase64(encoded) : SamlBindings.inflateBase64(encoded))
                    .getDocumentElement();
        } catch (IllegalArgumentException e) {
            return error(Errors.INVALID_REQUEST, INVALID_REQUESTER);
        }
        // The signature is checked before any field of the message is relied on. When
        // validateSignature is unset or anything but "true", no signature is checked.
        if (provider.flag("validateSignature") && !signatureValid(message, post)) {
            return error(Errors.INVALID_SIGNATURE, INVALID_REQUESTER);
        }
        String destination = message.getAttribute("Destination");
        String issuer = provider.config("idpEntityId");
        // The Issuer may sit on the message or only inside its Assertion, so the assertion's
        // Issuer is the fallback.
        String messageIssuer = SamlXml.text(message, ASSERTION, "Issuer");
        if (messageIssuer == null) {
            messageIssuer = SamlXml.text(SamlXml.child(message, ASSERTION, "Assertion"), ASSERTION, "Issuer");
        }
        // && binds tighter than ||. The message is rejected when a non-empty Destination differs
        // from this request's absolute URL, or when idpEntityId is configured and differs from the
        // message issuer. DOM getAttribute gives "" for a missing Destination, so an absent one
        // passes; with no idpEntityId the issuer is not compared.
        if (!destination.isEmpty() && !destination.equals(session.getContext().getUri().getAbsolutePath().toString())
                || issuer != null && !issuer.equals(messageIssuer)) {
            return error(Errors.INVALID_REQUEST, INVALID_REQUESTER);
        }
        // Only a root in the SAML protocol namespace is matched by local name. Any other root maps
        // to "" and falls to the default error.
        return switch (PROTOCOL.equals(message.getNamespaceURI()) ? message.getLocalName() : "") {
            case "Response" -> login(message, relayState, clientId);
            case "LogoutRequest" -> logoutRequest(message, relayState, post);
            // The relay state here is the user session ID that
            // SAMLIdentityProvider.keycloakInitiatedBrowserLogout sent out, so the broker can
            // finish that session's logout.
            case "LogoutResponse" -> IdentityBrokerService.finishBrowserLogout(session, relayState);
            default -> error(Errors.INVALID_REQUEST, INVALID_REQUESTER);
        };
    }

    /** The redirect binding's query signature; for POST the document's, or for a Response its assertion's. */
    private boolean signatureValid(Element message, boolean post) {
        // The keys come from the provider's configured certificates; a malformed one throws from
        // signingKeys rather than returning false.
        List<PublicKey> keys = provider.signingKeys();
        if (!post) {
            // The raw query is verified, still percent-encoded, because the redirect binding signs
            // the encoded parameters as sent.
            return SamlSignatures.verifyQuery(session.getContext().getUri().getRequestUri().getRawQuery(), keys);
        }
        List<Element> assertions = SamlXml.children(message, ASSERTION, "Assertion");
        // A signed document passes. Without one, only a message with exactly one Assertion can
        // pass, through that assertion's own signature; two signed assertions in an unsigned
        // message do not pass.
        return SamlSignatures.verify(message, keys) || assertions.size() == 1 && SamlSignatures.verify(assertions.get(0), keys);
    }

    /** A login's Response: status, answered request, assertion conditions and subject; then the brokering goes on. */
    private Response login(Element response, String relayState, String clientId) {
        // An unsolicited login on a client route gets a fresh session. Otherwise the relay state
        // must name the auth session that performLogin started. A null from either path means
        // there is no state to continue.
        AuthenticationSessionModel authSession = clientId != null ? idpInitiatedLogin(clientId, relayState)
                : IdentityBrokerService.authSession(session, relayState);
        if (authSession == null) {
            return error(Errors.INVALID_REQUEST, "identityProviderMissingStateMessage");
        }
        Element status = SamlXml.child(SamlXml.child(response, PROTOCOL, "Status"), PROTOCOL, "StatusCode");
        // A missing StatusCode counts as a failure. The provider's StatusMessage, if present, goes
        // to the callback; otherwise the generic message key does.
        if (status == null || !SamlXml.STATUS_SUCCESS.equals(status.getAttribute("Value"))) {
            String statusMessage = SamlXml.text(SamlXml.child(response, PROTOCOL, "Status"), PROTOCOL, "StatusMessage");
            return callback.error(statusMessage != null ? statusMessage : UNEXPECTED_ERROR);
        }
        List<Element> assertions = SamlXml.children(response, ASSERTION, "Assertion");
        // Zero or several assertions leave assertion null, which the next check rejects.
        Element assertion = assertions.size() == 1 ? assertions.get(0) : null;
        // && binds tighter than ||. A solicited Response must echo the REQUEST_ID stored by
        // performLogin; a missing InResponseTo reads as "" and never matches, while unsolicited
        // ones skip this check. The assertion's own signature is required only when both
        // validateSignature and wantAssertionsSigned are "true", even if the whole document was
        // signed.
        if (clientId == null && !response.getAttribute("InResponseTo").equals(authSession.getAuthNote(SAMLIdentityProvider.REQUEST_ID))
                || assertion == null || !valid(assertion) || provider.flag("validateSignature")
                && provider.flag("wantAssertionsSigned") && !SamlSignatures.verify(assertion, provider.signingKeys())) {
            return error(INVALID_SAML_RESPONSE, INVALID_REQUESTER);
        }
        Element nameId = SamlXml.child(SamlXml.child(assertion, ASSERTION, "Subject"), ASSERTION, "NameID");
        Map<String, List<String>> attributes = attributes(assertion);
        // The NameID text is trimmed; subject is null when the Subject has no NameID.
        String subject = nameId == null ? null : nameId.getTextContent().trim();
        String principalType = provider.config("principalType");
        // When principalType is unset or SUBJECT, the NameID is used. Any other value takes the
        // first value of the attribute named by principalAttribute, matched by Name or
        // FriendlyName. E.g. principalAttribute "mail" with values [a@x, b@x] gives "a@x"; an
        // absent attribute or an unset principalAttribute gives null.
        String principal = principalType == null || principalType.equals("SUBJECT") ? subject
                : attributes.getOrDefault(provider.config("principalAttribute"), List.of()).stream().findFirst().orElse(null);
        // A NameID whose text trims to "" is rejected here, as a missing one is.
        if (principal == null || principal.isEmpty()) {
            return error(INVALID_SAML_RESPONSE, UNEXPECTED_ERROR);
        }
        BrokeredIdentityContext identity = new BrokeredIdentityContext(principal, provider.model);
        identity.setUsername(principal);
        identity.setAuthSession(authSession);
        identity.getContextData().put(IdentityProviderMappers.SAML_ATTRIBUTES, attributes);
        if (subject != null) {
            // The email is taken from the NameID only when its Format is the email format.
            if (SamlXml.NAMEID_EMAIL.equals(nameId.getAttribute("Format"))) {
                identity.setEmail(subject);
            }
            identity.getContextData().put(IdentityProviderMappers.SAML_NAME_ID, subject);
            // These notes are read back by SAMLIdentityProvider.logoutRequest to address the
            // provider, and this class's logoutRequest matches sessions on NAMEID.
            authSession.setUserSessionNote(SAMLIdentityProvider.NAMEID, subject);
            authSession.setUserSessionNote(SAMLIdentityProvider.NAMEID_FORMAT, nameId.getAttribute("Format"));
        }
        Element authn = SamlXml.child(assertion, ASSERTION, "AuthnStatement");
        if (authn != null && authn.hasAttribute("SessionIndex")) {
            // E.g. alias idp1 and SessionIndex s42 give the broker session ID "idp1.s42";
            // logoutRequest looks up sessions by alias and index.
            identity.setBrokerSessionId(provider.model.getAlias() + "." + authn.getAttribute("SessionIndex"));
            authSession.setUserSessionNote(SAMLIdentityProvider.SESSION_INDEX, authn.getAttribute("SessionIndex"));
        }
        if (provider.model.isStoreToken()) {
            // The stored token is the assertion's XML, which retrieveToken later returns.
            identity.setToken(SamlXml.toString(assertion));
        }
        return callback.authenticated(identity);
    }

    /** The assertion's validity period (with the allowed clock skew) and, when restricted, its audience. */
    private boolean valid(Element assertion) {
        // Without Conditions there are no time or audience limits, so the assertion counts as
        // valid.
        Element conditions = SamlXml.child(assertion, ASSERTION, "Conditions");
        if (conditions == null) {
            return true;
        }
        String skew = provider.config("allowedClockSkew");
        try {
            // The skew widens both ends of the window. E.g. with skew 30, a NotBefore up to 30 s
            // in the future is accepted, and a NotOnOrAfter 10 s in the past is still valid
            // because it is after now minus 30 s.
            long seconds = skew == null ? 0 : Long.parseLong(skew.trim());
            Instant now = Instant.now();
            // Every AudienceRestriction needs at least one Audience equal to this realm's entity
            // ID; with no restrictions allMatch is true.
            return (!conditions.hasAttribute("NotBefore")
                    || !Instant.parse(conditions.getAttribute("NotBefore")).isAfter(now.plusSeconds(seconds)))
                    && (!conditions.hasAttribute("NotOnOrAfter")
                    || Instant.parse(conditions.getAttribute("NotOnOrAfter")).isAfter(now.minusSeconds(seconds)))
                    && SamlXml.children(conditions, ASSERTION, "AudienceRestriction").stream().allMatch(restriction -> SamlXml
                            .children(restriction, ASSERTION, "Audience").stream()
                            .anyMatch(audience -> audience.getTextContent().trim().equals(provider.entityId(realm))));
        } catch (DateTimeParseException | NumberFormatException e) {
            // An unparsable timestamp or a non-numeric skew makes the assertion invalid rather
            // than failing the request.
            return false;
        }
    }

    /** The assertion's attribute values by name and by friendly name. */
    private static Map<String, List<String>> attributes(Element assertion) {
        // LinkedHashMap keeps first-seen order, so findFirst in login sees values in the
        // provider's order.
        Map<String, List<String>> attributes = new LinkedHashMap<>();
        SamlXml.children(assertion, ASSERTION, "AttributeStatement").stream()
                .flatMap(statement -> SamlXml.children(statement, ASSERTION, "Attribute").stream()).forEach(attribute -> {
                    List<String> values = SamlXml.children(attribute, ASSERTION, "AttributeValue").stream()
                            .map(value -> value.getTextContent().trim()).toList();
                    // Each attribute is stored under its Name and its FriendlyName, skipping the
                    // "" that DOM returns for an absent one. Repeated names concatenate, e.g. two
                    // role attributes [a] and [b] give role=[a, b].
                    Stream.of(attribute.getAttribute("Name"), attribute.getAttribute("FriendlyName")).filter(name -> !name.isEmpty())
                            .forEach(name -> attributes.merge(name, values, (a, b) -> Stream.concat(a.stream(), b.stream()).toList()));
                });
        return attributes;
    }

    /**
     * A new login of the SAML client whose {@code saml_idp_initiated_sso_url_name} is the name, to be answered unsolicited
     * by the POST binding as the protocol's IdP-initiated SSO is; null when no enabled client has it with a POST ACS URL.
     */
    private AuthenticationSessionModel idpInitiatedLogin(String name, String relayState) {
        // The first matching client is taken, and any later client with the same URL name is
        // ignored.
        ClientModel client = session.clients().getClientsStream(realm, null, null)
                .filter(c -> name.equals(c.getAttribute("saml_idp_initiated_sso_url_name"))).findFirst().orElse(null);
        String acs = client == null ? null : client.getAttribute(SamlProtocol.ACS_POST);
        // Returns null when the client is missing, disabled, not a SAML client, or has no POST ACS
        // URL, because the answer goes out by POST.
        if (acs == null || acs.isEmpty() || !client.isEnabled() || !SamlProtocol.LOGIN_PROTOCOL.equals(client.getProtocol())) {
            return null;
        }
        String clientRelayState = client.getAttribute("saml_idp_initiated_sso_relay_state");
        // A relay state sent by the provider overrides the client's configured default.
        return SamlService.authSession(session, realm, client, acs, SamlProtocol.POST, relayState != null ? relayState : clientRelayState,
                null, null, true);
    }

    /** The provider's logout of its user: this realm's sessions of that login end; a LogoutResponse goes back. */
    private Response logoutRequest(Element request, String relayState, boolean post) {
        // The NameID is used only when the request names no SessionIndex.
        String nameId = SamlXml.text(request, ASSERTION, "NameID");
        List<String> indexes = SamlXml.children(request, PROTOCOL, "SessionIndex").stream()
                .map(index -> index.getTextContent().trim()).toList();
        // With SessionIndex elements, each index selects sessions by alias and index. Without
        // them, every brokered session of this alias whose NAMEID note equals the request's NameID
        // is taken, and a missing NameID matches none. The matches are collected with toList
        // before any logout runs.
        String alias = provider.model.getAlias();
        (indexes.isEmpty() ? IdentityBrokerService.brokeredSessions(session, realm, alias, null).stream()
                .filter(userSession -> nameId != null && nameId.equals(userSession.getNote(SAMLIdentityProvider.NAMEID)))
                : indexes.stream().flatMap(index -> IdentityBrokerService.brokeredSessions(session, realm, alias, index).stream()))
                .toList().forEach(this::logout);
        String slo = provider.config("singleLogoutServiceUrl");
        // With no SLO URL, the browser just sees a logged-out page. Otherwise a success
        // LogoutResponse, built from the request's ID, goes back by the binding the request
        // arrived on, together with the relay state.
        return slo == null ? new LoginForms(session).setSuccess("youAreLoggedOut").createInfoPage() : provider.send(realm, slo,
                SamlProtocol.SAML_RESPONSE, SamlMessages.logoutResponse(request.getAttribute("ID"), provider.entityId(realm), slo,
                        SamlXml.STATUS_SUCCESS), relayState, post);
    }

    /**
     * Ends the user session by back channel and records a LOGOUT event. The clone keeps the user
     * and session set here off the shared builder that later sessions and error() use.
     */
    private void logout(UserSessionModel userSession) {
        AuthenticationManager.backchannelLogout(session, realm, userSession, null);
        event.clone().event(EventType.LOGOUT).user(userSession.getUser()).session(userSession).success();
    }

    /**
     * Records the event error code, then renders a 400 page with the given message key; callers
     * return this Response directly.
     */
    private Response error(String error, String message) {
        event.error(error);
        return new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, message);
    }
}
