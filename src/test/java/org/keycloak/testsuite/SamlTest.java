/*
 * Acts as a SAML service provider against a realm named saml: it builds AuthnRequest,
 * LogoutRequest, ArtifactResolve and SOAP messages with the SamlMessages and SamlXml helpers,
 * sends them through a Browser or directly, and checks the answers. Each test first creates the
 * realm with realm, passing extra client attributes, and deleteRealms drops it after the test.
 * signIn walks the redirect binding through the login form, and field pulls SAMLResponse, SAMLart
 * or RelayState out of the POST binding's form. Signatures are checked against the key from
 * realmKeys, read from the realm's published descriptor.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.keycloak.saml.SamlBindings;
import org.keycloak.saml.SamlMessages;
import org.keycloak.saml.SamlSignatures;
import org.keycloak.saml.SamlXml;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SAML 2.0 identity provider, driven as a service provider would: messages built here, signatures checked on
 * what comes back.
 */
class SamlTest {

    private static final String SP = "https://sp.test/metadata";
    private static final String ACS = "https://sp.test/acs";
    private static final String SAML = "/realms/saml/protocol/saml";
    /**
     * Matches the uppercase NAME and VALUE attributes of the hidden inputs in the POST binding's
     * form; group 1 is the field name, group 2 the value up to the next quote.
     */
    private static final Pattern FORM_VALUE = Pattern.compile("NAME=\"(SAMLResponse|SAMLart|RelayState)\" VALUE=\"([^\"]*)\"");

    /**
     * A new Browser for each test, since JUnit creates a new instance of the class for every test
     * method by default.
     */
    private final Browser browser = new Browser();

    @AfterEach
    void deleteRealms() {
        // Without this the next test's realm call would not get 201, because realm saml would
        // still exist.
        KeycloakServer.deleteRealms();
    }

    /** Realm saml with user alice (password pw) and the SAML client of {@link #SP} with the attributes given. */
    private static void realm(String attributes) {
        // attributes is spliced into the client's attribute object, so it must be empty or start
        // with a comma, as in ",\"saml.artifact.binding\":\"true\"". The client sends NameIDs as
        // email, answers at ACS, has the IdP-initiated name sp and allows ECP.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"saml\",\"enabled\":true,\"users\":[{\"username\":\"alice\","
                + "\"email\":\"alice@saml.test\",\"enabled\":true,\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}],\"clients\":[{"
                + "\"clientId\":\"" + SP + "\",\"protocol\":\"saml\",\"redirectUris\":[\"https://sp.test/*\"],\"attributes\":{"
                + "\"saml_assertion_consumer_url_post\":\"" + ACS + "\",\"saml.client.signature\":\"false\",\"saml_name_id_format\":\"email\","
                + "\"saml_idp_initiated_sso_url_name\":\"sp\",\"saml.allow.ecp.flow\":\"true\"" + attributes + "}}]}").statusCode());
    }

    private static String authnRequest(String issuer, String acs) {
        // issuer is the SP's entity ID and acs the URL the answer must go to; the realm's SAML
        // endpoint is the destination, and the answer is requested by the POST binding.
        return SamlXml.toString(SamlMessages.authnRequest(null, issuer, KeycloakServer.baseUrl() + SAML, acs, SamlXml.BINDING_POST, null, false,
                false));
    }

    /** Signs in as alice through an AuthnRequest by the redirect binding; the page answered after. */
    private HttpResponse<String> signIn(String relayState) {
        // The redirect binding: deflated, base64-encoded and URL-encoded. relayState is appended
        // as given, so it must be URL-safe, as "rs-1" is.
        browser.get(SAML + "?SAMLRequest=" + URLEncoder.encode(SamlBindings.deflateBase64(authnRequest(SP, ACS)), StandardCharsets.UTF_8)
                + "&RelayState=" + relayState);
        // A new browser has no session, so the login form must come first.
        assertTrue(browser.last.body().contains("kc-form-login"), browser.last.body());
        return browser.submit("username", "alice", "password", "pw");
    }

    /** The value of a hidden field of the POST binding's form. */
    private static String field(HttpResponse<String> page, String name) {
        Matcher value = FORM_VALUE.matcher(page.body());
        while (value.find()) {
            if (value.group(1).equals(name)) {
                // Base64 values may come back with + and = written as HTML character references;
                // these three forms are turned back, others are left as they are.
                return value.group(2).replace("&#43;", "+").replace("&#x2B;", "+").replace("&#61;", "=");
            }
        }
        // Fails with the whole page so the missing field can be seen.
        throw new IllegalStateException("No " + name + " in " + page.body());
    }

    /** The realm's signing key, as its descriptor publishes it. */
    private static List<PublicKey> realmKeys() throws Exception {
        Document descriptor = SamlXml.parse(KeycloakServer.get(SAML + "/descriptor").body());
        // Takes the first X509Certificate of the descriptor; whitespace is removed because the
        // basic base64 decoder refuses line breaks.
        String certificate = descriptor.getElementsByTagNameNS(SamlXml.DSIG, "X509Certificate").item(0).getTextContent().replaceAll("\\s", "");
        // Wrapped in a list, the form SamlSignatures.verify takes.
        return List.of(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(certificate)))
                .getPublicKey());
    }

    private static String status(Element response) {
        // The first StatusCode in document order is the top-level one of the response.
        return ((Element) response.getElementsByTagNameNS(SamlXml.PROTOCOL, "StatusCode").item(0)).getAttribute("Value");
    }

    @Test
    void theDescriptorNamesTheEndpointsAndTheSigningKey() throws Exception {
        realm("");
        Document descriptor = SamlXml.parse(KeycloakServer.get(SAML + "/descriptor").body());

        // The entity ID is the realm's URL, and the endpoint's location is the SAML path under the
        // same base.
        assertEquals(KeycloakServer.baseUrl() + "/realms/saml", descriptor.getDocumentElement().getAttribute("entityID"));
        assertTrue(SamlXml.toString(descriptor).contains("Location=\"" + KeycloakServer.baseUrl() + SAML + "\""));
        assertEquals(1, realmKeys().size());
    }

    @Test
    void anAuthnRequestSignsInAndGetsASignedAssertion() throws Exception {
        realm("");
        HttpResponse<String> page = signIn("rs-1");
        // The POST binding carries the response base64-encoded but not deflated, hence unbase64.
        Element response = SamlXml.parse(SamlBindings.unbase64(field(page, "SAMLResponse"))).getDocumentElement();

        // The form posts to the ACS URL of the request, and the relay state comes back unchanged.
        assertTrue(page.body().contains("ACTION=\"" + ACS + "\""));
        assertEquals("rs-1", field(page, "RelayState"));
        assertEquals(SamlXml.STATUS_SUCCESS, status(response));
        Element assertion = SamlXml.child(response, SamlXml.ASSERTION, "Assertion");
        // Passes if either the whole response or the assertion inside it carries a valid signature
        // by the realm's key.
        assertTrue(SamlSignatures.verify(response, realmKeys()) || SamlSignatures.verify(assertion, realmKeys()));
        // The NameID is alice's email because the client's saml_name_id_format is email.
        assertEquals("alice@saml.test", SamlXml.text(SamlXml.child(assertion, SamlXml.ASSERTION, "Subject"), SamlXml.ASSERTION, "NameID"));
        // Sent with KeycloakServer.send, not the browser, so it carries nothing of the session
        // signIn made; the POST binding is base64 without deflate.
        HttpResponse<String> sso = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + SAML))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("SAMLRequest="
                        + URLEncoder.encode(SamlBindings.base64(authnRequest(SP, ACS)), StandardCharsets.UTF_8))).build());
        assertTrue(sso.body().contains("kc-form-login"), "a POST without the SSO cookie asks to sign in");
    }

    @Test
    void logoutEndsTheSessionByEitherProtocol() throws Exception {
        // The handler runs on the SP server's thread while the test reads the list, hence a
        // thread-safe list.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 picks a free port; the actual one is read back when the realm is made.
        HttpServer sp = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        sp.createContext("/slo", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        sp.start();
        try {
            // Points the client's POST single-logout URL at the local SP server.
            realm(",\"saml_single_logout_service_url_post\":\"http://localhost:" + sp.getAddress().getPort() + "/slo\"");
            Element assertion = SamlXml.child(SamlXml.parse(SamlBindings.unbase64(field(signIn("x"), "SAMLResponse"))).getDocumentElement(),
                    SamlXml.ASSERTION, "Assertion");
            // The SessionIndex of the AuthnStatement names the session the LogoutRequest ends.
            String sessionIndex = ((Element) assertion.getElementsByTagNameNS(SamlXml.ASSERTION, "AuthnStatement").item(0)).getAttribute("SessionIndex");
            String logout = SamlXml.toString(SamlMessages.logoutRequest(null, SP, KeycloakServer.baseUrl() + SAML, "alice@saml.test",
                    SamlXml.NAMEID_EMAIL, sessionIndex));
            HttpResponse<String> answer = browser.get(SAML + "?SAMLRequest=" + URLEncoder.encode(SamlBindings.deflateBase64(logout), StandardCharsets.UTF_8));

            // Either a page or a redirect is accepted as the answer to the logout.
            assertTrue(answer.statusCode() == 200 || answer.statusCode() == 302, answer.body());
            // Signs in anew for a second session, then ends it by the OpenID Connect logout and
            // its confirmation form.
            signIn("y");
            browser.get("/realms/saml/protocol/openid-connect/logout?client_id=" + URLEncoder.encode(SP, StandardCharsets.UTF_8));
            browser.submit("session_code", "", "confirmLogout", "Logout");
            // received collects what the realm posted to the SP during both logouts; at least one
            // body must be a SAMLRequest form.
            assertTrue(received.stream().anyMatch(body -> body.startsWith("SAMLRequest=")), received.toString());
        } finally {
            // Stops the SP server even when an assertion fails, with no wait.
            sp.stop(0);
        }
    }

    @Test
    void anArtifactIsResolvedOnceIntoTheResponse() {
        realm(",\"saml.artifact.binding\":\"true\"");
        // With the artifact binding on, the form carries a SAMLart in place of the SAMLResponse.
        String artifact = field(signIn("a"), "SAMLart");
        // The ArtifactResolve goes in a SOAP envelope, posted as text/xml to the resolve endpoint.
        String resolve = SamlXml.toString(SamlMessages.soapEnvelope(SamlMessages.artifactResolve(null, SP, KeycloakServer.baseUrl() + SAML
                + "/resolve", artifact).getDocumentElement(), null));
        HttpRequest request = HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + SAML + "/resolve")).header("Content-Type", "text/xml")
                .POST(HttpRequest.BodyPublishers.ofString(resolve)).build();

        String first = KeycloakServer.send(request).body();
        assertTrue(first.contains("ArtifactResponse") && first.contains("alice@saml.test"), first);
        // The same request sent again no longer yields alice's assertion: an artifact resolves
        // only once.
        assertFalse(KeycloakServer.send(request).body().contains("alice@saml.test"));
    }

    @Test
    void anIdpInitiatedLoginAnswersWithoutARequest() {
        realm("");
        // sp is the client's saml_idp_initiated_sso_url_name; the flow starts at the login form,
        // with no AuthnRequest.
        browser.get(SAML + "/clients/sp?RelayState=home");
        HttpResponse<String> page = browser.submit("username", "alice", "password", "pw");
        Element response = SamlXml.parse(SamlBindings.unbase64(field(page, "SAMLResponse"))).getDocumentElement();

        // No request was sent, so the response answers none.
        assertFalse(response.hasAttribute("InResponseTo"));
        assertEquals("home", field(page, "RelayState"));
        // An unknown URL name is refused with 400.
        assertEquals(400, browser.get(SAML + "/clients/nobody").statusCode());
    }

    @Test
    void anEcpClientGetsTheAssertionBySoap() {
        realm("");
        // ECP: the AuthnRequest in a SOAP envelope, with credentials sent as Basic auth instead of
        // the login form.
        String envelope = SamlXml.toString(SamlMessages.soapEnvelope(SamlXml.parse(authnRequest(SP, ACS)).getDocumentElement(), null));
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + SAML)).header("Content-Type", "text/xml")
                .POST(HttpRequest.BodyPublishers.ofString(envelope));

        // copy() keeps the shared builder free of headers, so each request carries exactly one
        // Authorization header.
        HttpResponse<String> answer = KeycloakServer.send(request.copy().header("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("alice:pw".getBytes())).build());
        assertEquals(200, answer.statusCode(), answer.body());
        assertTrue(answer.body().contains("alice@saml.test"));
        // A wrong password gets 401 on the same path.
        assertEquals(401, KeycloakServer.send(request.copy().header("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("alice:wrong".getBytes())).build()).statusCode());
    }

    @Test
    void anEntityDescriptorRegistersASamlClientWithItsInstallations() {
        realm("");
        String descriptor = SamlXml.toString(SamlMessages.spDescriptor("https://sp2.test", null, false, true, "https://sp2.test/acs",
                "https://sp2.test/slo", SamlXml.NAMEID_EMAIL));
        // An initial access token good for one registration authorises the descriptor's
        // registration.
        String initial = json(call("POST", "/admin/realms/saml/clients-initial-access", adminToken(), "{\"count\":1}")).get("token").asText();
        HttpResponse<String> registered = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl()
                + "/realms/saml/clients-registrations/saml2-entity-descriptor")).header("Authorization", "Bearer " + initial)
                .header("Content-Type", "application/xml").POST(HttpRequest.BodyPublishers.ofString(descriptor)).build());

        assertEquals(201, registered.statusCode(), registered.body());
        assertEquals("saml", json(registered).get("protocol").asText());
        // The admin API needs the internal id, looked up here by clientId.
        String client = json(call("GET", "/admin/realms/saml/clients?clientId=https://sp2.test", adminToken(), null)).get(0).get("id").asText();
        // The saml-idp-descriptor installation of the new client must hold the realm's
        // IDPSSODescriptor.
        String installation = call("GET", "/admin/realms/saml/clients/" + client + "/installation/providers/saml-idp-descriptor", adminToken(), null)
                .body();
        assertTrue(installation.contains("IDPSSODescriptor"), installation);
        // The converter reads the same descriptor as a client description, whose clientId is the
        // SP's entity ID.
        HttpResponse<String> converted = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl()
                + "/admin/realms/saml/client-description-converter")).header("Authorization", "Bearer " + adminToken())
                .header("Content-Type", "application/xml").POST(HttpRequest.BodyPublishers.ofString(descriptor)).build());
        assertEquals("https://sp2.test", json(converted).get("clientId").asText());
    }

    @Test
    void requestsOfUnknownSpsForeignAcsUrlsOrBadSignaturesAreRefused() {
        // The client now requires signed requests and gets a newly generated certificate; none of
        // the requests below are signed.
        realm(",\"saml.client.signature\":\"true\",\"saml.signing.certificate\":\"" + org.keycloak.keys.DefaultKeyProviders
                .generateKeyPairCertificate("sp", 2048).getCertificate() + "\"");
        // An issuer the realm does not know.
        String unknown = SamlBindings.deflateBase64(authnRequest("https://unknown.test", ACS));
        String foreign = SamlBindings.deflateBase64(authnRequest(SP, "https://evil.test/acs"));

        assertEquals(400, browser.get(SAML + "?SAMLRequest=" + URLEncoder.encode(unknown, StandardCharsets.UTF_8)).statusCode());
        assertEquals(400, browser.get(SAML + "?SAMLRequest=" + URLEncoder.encode(foreign, StandardCharsets.UTF_8)).statusCode());
        // A known issuer and a proper ACS are still refused, because the request is unsigned.
        assertEquals(400, browser.get(SAML + "?SAMLRequest=" + URLEncoder.encode(SamlBindings.deflateBase64(authnRequest(SP, ACS)),
                StandardCharsets.UTF_8)).statusCode(), "an unsigned request of a client that signs");
    }
}
