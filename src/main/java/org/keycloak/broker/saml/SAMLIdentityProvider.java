/*
 * Drives the SAML side of brokering toward one configured identity provider. performLogin builds
 * an AuthnRequest and remembers its ID in the auth session, callback builds the SAMLEndpoint that
 * receives the reply, and logout goes out by the browser or the back channel depending on
 * configuration. Settings come from the model's config map through config, which treats blank as
 * null, and flag, which is true only for "true". send and signed serve the login, the logout and
 * the endpoint's LogoutResponse, signing with the realm's active RS256 key when
 * wantAuthnRequestsSigned is set. The constants are notes the endpoint writes during login and
 * that are read back here to build LogoutRequests.
 */
package org.keycloak.broker.saml;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.logging.Logger;
import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.AuthenticationRequest;
import org.keycloak.broker.provider.IdentityProvider;
import org.keycloak.crypto.Algorithm;
import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.events.EventBuilder;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.saml.SamlBindings;
import org.keycloak.saml.SamlMessages;
import org.keycloak.saml.SamlSignatures;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.Urls;
import org.keycloak.services.resources.IdentityBrokerService;
import org.w3c.dom.Document;

/**
 * A SAML 2.0 identity provider: the AuthnRequest and LogoutRequest sent to it (signed with the realm's key when it wants
 * them signed), this realm's SP metadata, and the endpoint receiving its messages.
 */
public class SAMLIdentityProvider implements IdentityProvider {

    /** User session notes of the brokered login, for the logout at the provider. */
    static final String NAMEID = "SAML_FEDERATED_SUBJECT_NAMEID";
    static final String NAMEID_FORMAT = "SAML_FEDERATED_SUBJECT_NAMEID_FORMAT";
    static final String SESSION_INDEX = "SAML_FEDERATED_SESSION_INDEX";
    /** Auth note: the ID of the AuthnRequest the Response must answer. */
    static final String REQUEST_ID = "SAML_REQUEST_ID_BROKER";

    private static final Logger LOG = Logger.getLogger(SAMLIdentityProvider.class);
    /**
     * One client shared by all back-channel calls. Its 10 s connect timeout is paired with a 10 s
     * per-request timeout in backchannelLogout.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    final KeycloakSession session;
    final IdentityProviderModel model;

    public SAMLIdentityProvider(KeycloakSession session, IdentityProviderModel model) {
        this.session = session;
        this.model = model;
    }

    /**
     * Blank values count as unset, so callers need only a null test before falling back to a
     * default.
     */
    String config(String name) {
        String value = model.getConfig().get(name);
        return value == null || value.isBlank() ? null : value;
    }

    /**
     * Only "true", in any case, gives true; a missing key gives false.
     */
    boolean flag(String name) {
        return Boolean.parseBoolean(model.getConfig().get(name));
    }

    @Override
    public Response performLogin(AuthenticationRequest request) {
        String id = SamlMessages.newId();
        // Stored before sending, so SAMLEndpoint.login can require the Response's InResponseTo to
        // equal it.
        request.authSession().setAuthNote(REQUEST_ID, id);
        String sso = config("singleSignOnServiceUrl");
        // An OIDC prompt=none becomes a passive request, so the provider is asked not to interact
        // with the user.
        boolean passive = "none".equals(request.authSession().getClientNote(OIDCLoginProtocol.PROMPT));
        // postBindingResponse picks the binding the provider is asked to answer with, while
        // postBindingAuthnRequest picks how this request is sent; the auth state travels as the
        // relay state.
        Document authnRequest = SamlMessages.authnRequest(id, entityId(request.realm()), sso, request.redirectUri(),
                flag("postBindingResponse") ? SamlXml.BINDING_POST : SamlXml.BINDING_REDIRECT, nameIdFormat(),
                flag("forceAuthn"), passive);
        return send(request.realm(), sso, SamlProtocol.SAML_REQUEST, authnRequest, request.state(), flag("postBindingAuthnRequest"));
    }

    @Override
    public Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event) {
        return new SAMLEndpoint(session, realm, this, callback, event);
    }

    @Override
    public Response retrieveToken(KeycloakSession session, FederatedIdentityModel identity) {
        // Returns the stored token, which SAMLEndpoint sets to the assertion XML when storeToken
        // is on.
        return Response.ok(identity.token(), MediaType.APPLICATION_JSON_TYPE).build();
    }

    /** A LogoutRequest to the provider's SLO URL, by the back channel when it supports it (then null) or the browser. */
    @Override
    public Response keycloakInitiatedBrowserLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo,
            RealmModel realm) {
        String slo = config("singleLogoutServiceUrl");
        // With no SLO URL, or a provider that supports the back channel, backchannelLogout runs (a
        // no-op without a URL) and null means no browser redirect is needed.
        if (slo == null || flag("backchannelSupported")) {
            backchannelLogout(session, userSession, uriInfo, realm);
            return null;
        }
        // The user session ID sent as the relay state comes back with the LogoutResponse, and
        // SAMLEndpoint hands it to finishBrowserLogout.
        return send(realm, slo, SamlProtocol.SAML_REQUEST, logoutRequest(realm, userSession, slo), userSession.getId(),
                flag("postBindingLogout"));
    }

    /** POSTs a LogoutRequest to the provider's SLO URL when it supports the back channel. */
    @Override
    public void backchannelLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo, RealmModel realm) {
        String slo = config("singleLogoutServiceUrl");
        if (slo == null || !flag("backchannelSupported")) {
            return;
        }
        // The form value is the XML, signed if requests are signed, base64-encoded and then
        // URL-encoded for the form body.
        String form = SamlProtocol.SAML_REQUEST + "=" + URLEncoder.encode(SamlBindings.base64(signed(realm,
                logoutRequest(realm, userSession, slo))), StandardCharsets.UTF_8);
        try {
            // The reply body is discarded. An I/O failure is only logged, so the local logout
            // still goes on.
            HTTP.send(HttpRequest.newBuilder(URI.create(slo)).timeout(Duration.ofSeconds(10))
                    .header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED).POST(HttpRequest.BodyPublishers.ofString(form))
                    .build(), HttpResponse.BodyHandlers.discarding());
        } catch (IOException e) {
            LOG.warnf("Back-channel logout at identity provider %s failed: %s", model.getAlias(), e.getMessage());
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** This realm's SP metadata for the provider: its endpoint as ACS and SLO service, the signing certificate when signing. */
    @Override
    public Response export(UriInfo uriInfo, RealmModel realm, String format) {
        // The same broker endpoint URL is advertised both for assertion consumption and for single
        // logout.
        String endpoint = IdentityBrokerService.endpointUrl(session, model.getAlias());
        boolean signed = flag("wantAuthnRequestsSigned");
        // The certificate is included only when requests are signed, so the provider gets the key
        // that verifies them.
        Document descriptor = SamlMessages.spDescriptor(entityId(realm), signed ? key(realm).getCertificate() : null, signed,
                flag("wantAssertionsSigned"), endpoint, endpoint, nameIdFormat());
        return Response.ok(SamlXml.toString(descriptor), MediaType.APPLICATION_XML_TYPE).build();
    }

    /** A message to the provider by the POST or redirect binding, signed (document or query) when it wants requests signed. */
    Response send(RealmModel realm, String url, String param, Document message, String relayState, boolean post) {
        // POST signs inside the XML. The redirect binding signs the query instead, so its XML goes
        // unsigned and the private key is passed only when signing is wanted.
        if (post) {
            return SamlBindings.postForm(url, param, signed(realm, message), relayState);
        }
        String algorithm = SamlBindings.sigAlgUri(signatureAlgorithm());
        return SamlBindings.redirect(url, param, SamlXml.toString(message), relayState,
                flag("wantAuthnRequestsSigned") ? key(realm).getPrivateKey() : null, algorithm);
    }

    /** The message, its root signed when the provider wants signed requests. */
    private String signed(RealmModel realm, Document message) {
        if (flag("wantAuthnRequestsSigned")) {
            KeyWrapper key = key(realm);
            // String.valueOf turns an unset transformer into "null", which falls to the default
            // case: the key ID.
            String keyName = switch (String.valueOf(config("xmlSigKeyInfoKeyNameTransformer"))) {
                case "NONE" -> null;
                case "CERT_SUBJECT" -> key.getCertificate().getSubjectX500Principal().getName();
                default -> key.getKid();
            };
            SamlSignatures.sign(message.getDocumentElement(), key.getPrivateKey(), key.getCertificate(), keyName,
                    signatureAlgorithm(), null);
        }
        return SamlXml.toString(message);
    }

    private Document logoutRequest(RealmModel realm, UserSessionModel userSession, String destination) {
        return SamlMessages.logoutRequest(SamlMessages.newId(), entityId(realm), destination, userSession.getNote(NAMEID),
                userSession.getNote(NAMEID_FORMAT), userSession.getNote(SESSION_INDEX));
    }

    /** The provider's signing keys, from its certificates (comma-separated). */
    List<PublicKey> signingKeys() {
        String certificates = config("signingCertificate");
        // The config is split on commas. One malformed certificate fails the whole list with
        // IllegalStateException, and no certificate gives an empty list.
        return certificates == null ? List.of() : Arrays.stream(certificates.split(",")).map(certificate -> {
            try {
                return DefaultKeyProviders.certificate(certificate).getPublicKey();
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new IllegalStateException("Invalid signing certificate of identity provider " + model.getAlias(), e);
            }
        }).toList();
    }

    /** This realm's entity ID at the provider: the config's {@code entityId}, else the realm's URL. */
    String entityId(RealmModel realm) {
        String entityId = config("entityId");
        // Falls back to the realm issuer URL, derived from the request's base URI.
        return entityId != null ? entityId : Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName());
    }

    private String nameIdFormat() {
        String format = config("nameIDPolicyFormat");
        // Persistent is the NameID format requested when none is configured.
        return format != null ? format : SamlXml.NAMEID_PERSISTENT;
    }

    private String signatureAlgorithm() {
        String algorithm = config("signatureAlgorithm");
        // RSA_SHA256 is used for both XML and query signatures unless another algorithm is
        // configured.
        return algorithm != null ? algorithm : "RSA_SHA256";
    }

    private KeyWrapper key(RealmModel realm) {
        // The realm's active RS256 signing key, used for the XML signatures, the query signatures
        // and the exported certificate.
        return session.keys().getActiveKey(realm, KeyUse.SIG, Algorithm.RS256);
    }
}
