/*
 * Handles an ECP authentication request from start to finish. It reads the AuthnRequest from the
 * SOAP body and checks the requesting client and its assertion consumer URL for POST. It then
 * authenticates the user from HTTP basic credentials and builds an authentication session, which
 * required-action completion turns into the answer. Each rejection before authentication is a SOAP
 * fault, while missing or bad credentials give 401 with a Basic challenge. basicAuthentication
 * records the username and any error on the inherited event builder and updates the brute-force
 * counters.
 */
package org.keycloak.protocol.saml.profile.ecp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.protocol.saml.SamlService;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.sessions.AuthenticationSessionModel;

import org.w3c.dom.Element;

/**
 * The SAML ECP profile: an AuthnRequest in a SOAP envelope from a client allowed the ECP flow
 * ({@code saml.allow.ecp.flow}), the user authenticated by HTTP basic credentials; the answer is the SOAP envelope
 * with the signed Response and the {@code ecp:Response} header naming the assertion consumer URL.
 */
public class SamlEcpProfileService extends SamlService {

    public SamlEcpProfileService(KeycloakSession session) {
        super(session);
    }

    public Response authenticate(InputStream inputStream) {
        Element request = soapBody(inputStream, "AuthnRequest");
        ClientModel client = request == null ? null : client(request);
        // A missing request or unknown client gives Unknown requester; a disabled client or a
        // request that fails verification gives Invalid requester.
        if (client == null || !client.isEnabled() || !SamlProtocol.verified(client, request, null)) {
            return soapFault(client == null ? "Unknown requester" : "Invalid requester");
        }
        if (!SamlProtocol.flag(client, "saml.allow.ecp.flow")) {
            return soapFault("Client is not allowed to use ECP profile");
        }
        // A null result means the requested URL is not acceptable for this client with the POST
        // binding.
        String acs = validAcs(client, request.getAttribute("AssertionConsumerServiceURL"), SamlProtocol.POST);
        if (acs == null) {
            return soapFault("Invalid assertion consumer URL");
        }
        UserModel user = basicAuthentication();
        if (user == null) {
            // The challenge names the realm so the ECP client can retry with credentials; the
            // reason is already on the event from basicAuthentication.
            return Response.status(Response.Status.UNAUTHORIZED)
                    .header(HttpHeaders.WWW_AUTHENTICATE, "Basic realm=\"" + realm.getName() + "\"").build();
        }
        Element policy = SamlXml.child(request, SamlXml.PROTOCOL, "NameIDPolicy");
        // DOM getAttribute returns an empty string for an absent attribute, so an empty Format is
        // treated like having no policy and passes null.
        AuthenticationSessionModel authSession = authSession(session, realm, client, acs, SamlProtocol.SOAP, null, request.getAttribute("ID"),
                policy == null || policy.getAttribute("Format").isEmpty() ? null : policy.getAttribute("Format"), false);
        authSession.setAuthenticatedUser(user);
        // the SOAP answer only: no SSO cookies for the ECP
        Response response = AuthenticationManager.finishedRequiredActions(session, authSession, event);
        // Only the status, entity and media type are copied into the new response; every other
        // header of the finished response is left out.
        return Response.status(response.getStatus()).entity(response.getEntity()).type(response.getMediaType()).build();
    }

    /** The enabled user of the request's HTTP basic credentials (username or e-mail, password), brute force counted; else null. */
    private UserModel basicAuthentication() {
        String header = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        String[] credentials;
        try {
            // The scheme is matched case-insensitively on the six characters Basic plus a space.
            // Splitting with limit 2 keeps colons in the password, so alice:pa:ss gives alice and
            // pa:ss.
            credentials = header == null || !header.regionMatches(true, 0, "Basic ", 0, 6) ? new String[0]
                    : new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            // Malformed base64 is treated the same as having no credentials.
            credentials = new String[0];
        }
        // A decoded value without a colon gives one element and is reported as user not found.
        if (credentials.length < 2) {
            event.error(Errors.USER_NOT_FOUND);
            return null;
        }
        event.detail(Details.USERNAME, credentials[0]);
        UserModel user = session.users().getUserByUsername(realm, credentials[0]);
        // The e-mail lookup is tried only when the realm allows it and the name contains an @.
        if (user == null && realm.isLoginWithEmailAllowed() && credentials[0].contains("@")) {
            user = session.users().getUserByEmail(realm, credentials[0]);
        }
        if (user == null || !user.isEnabled() || BruteForceProtector.isTemporarilyDisabled(session, realm, user)) {
            // Disabled or temporarily locked users are rejected before the password is checked, so
            // these attempts never count as failed logins.
            event.error(user == null ? Errors.USER_NOT_FOUND : user.isEnabled() ? Errors.USER_TEMPORARILY_DISABLED : Errors.USER_DISABLED);
            return null;
        }
        if (!user.credentialManager().isValid(UserCredentialModel.password(credentials[1]))) {
            // A wrong password counts toward brute-force detection, together with the caller's
            // remote address.
            BruteForceProtector.failedLogin(session, realm, user, session.getContext().getConnection().getRemoteAddr());
            event.user(user).error(Errors.INVALID_USER_CREDENTIALS);
            return null;
        }
        BruteForceProtector.successfulLogin(session, realm, user);
        return user;
    }
}
