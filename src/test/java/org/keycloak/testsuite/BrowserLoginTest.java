/*
 * Exercises the browser-facing login endpoints of realm web with a cookie-keeping Browser and
 * checks the results through redirects, token responses and the admin API. Most tests build the
 * realm with realm, start an authorization request with auth, and sign ann in through login or
 * submit. They read the code from the app redirect and trade it with exchange, and claims reads
 * the JWT payloads. The Browser's last response carries state between steps, and some tests put an
 * older response back into it to replay a stale form.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.ServerSocket;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.representations.idm.CertificateRepresentation;

/**
 * The browser login: the authorization code flow and its pages, registration, reset, required actions, consent,
 * logout, iframes, the welcome page and the admin console page.
 */
class BrowserLoginTest {

    /**
     * The registered redirect URI of client app. It is never fetched, only read from Location
     * headers.
     */
    private static final String REDIRECT = "https://app.test/cb";
    /**
     * Used as a PKCE pair with CHALLENGE: the exchange with VERIFIER for a code requested with
     * CHALLENGE and S256 is expected to succeed.
     */
    private static final String VERIFIER = "dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk";
    private static final String CHALLENGE = "E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM";

    private final Browser browser = new Browser();

    @AfterEach
    void deleteRealms() {
        // Removes realm web after each test so the next realm call can create it again.
        KeycloakServer.deleteRealms();
    }

    /** Realm web with client app (redirect https://app.test/cb), user ann (password pw) and the realm members given. */
    private static void realm(String members, String clientMembers) {
        // members is spliced in after the realm's clients, and clientMembers inside the app
        // client. Each must be empty or begin with a comma, as in ,"registrationAllowed":true.
        HttpResponse<String> created = call("POST", "/admin/realms", adminToken(), "{\"realm\":\"web\",\"enabled\":true,"
                + "\"users\":[{\"username\":\"ann\",\"enabled\":true,\"email\":\"ann@web.test\",\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"realmRoles\":[\"default-roles-web\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}],"
                + "\"clients\":[{\"clientId\":\"app\",\"secret\":\"s\",\"redirectUris\":[\"" + REDIRECT + "\"],"
                + "\"attributes\":{\"post.logout.redirect.uris\":\"+\"}" + clientMembers + "}]" + members + "}");
        assertEquals(201, created.statusCode(), created.body());
    }

    private static String auth(String extra) {
        // The fixed state s1 and nonce n1 let tests check that they come back. extra is appended
        // unencoded and must begin with &.
        return "/realms/web/protocol/openid-connect/auth?client_id=app&response_type=code&scope=openid&state=s1&nonce=n1&redirect_uri="
                + URLEncoder.encode(REDIRECT, StandardCharsets.UTF_8) + extra;
    }

    private static HttpResponse<String> exchange(String code, String... more) {
        // The fixed confidential-client fields come first and the extra name/value pairs follow;
        // exchange(code, "code_verifier", VERIFIER) posts twelve strings.
        String[] fields = { "grant_type", "authorization_code", "client_id", "app", "client_secret", "s", "code", code, "redirect_uri", REDIRECT };
        String[] all = java.util.Arrays.copyOf(fields, fields.length + more.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return KeycloakServer.postForm("/realms/web/protocol/openid-connect/token", all);
    }

    private static JsonNode claims(String token) {
        // Decodes only the payload, the second dot-separated part, without checking the signature.
        // Java's URL decoder accepts the missing padding of JWT parts.
        return json(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1])));
    }

    private String login(String extra) {
        browser.get(auth(extra));
        // The login form must be shown, meaning there is no session yet. After ann signs in, the
        // returned Location is the app redirect.
        assertTrue(browser.last.body().contains("kc-form-login"), browser.last.body());
        browser.submit("username", "ann", "password", "pw");
        return browser.location();
    }

    @Test
    void theCodeFlowSignsInOnceThenBySso() {
        realm("", "");
        login("&code_challenge=" + CHALLENGE + "&code_challenge_method=S256");
        Map<String, String> params = browser.redirectParams();
        assertEquals("s1", params.get("state"));

        // Replacing 'd' with 'e' gives a verifier that no longer fits CHALLENGE, so the token
        // endpoint refuses the code with 400.
        HttpResponse<String> wrongVerifier = exchange(params.get("code"), "code_verifier", VERIFIER.replace('d', 'e'));
        assertEquals(400, wrongVerifier.statusCode());
        // The session cookie from the first login makes this request redirect straight to the app
        // with a new code.
        browser.get(auth("&code_challenge=" + CHALLENGE + "&code_challenge_method=S256"));
        String code = browser.redirectParams().get("code");
        JsonNode tokens = json(exchange(code, "code_verifier", VERIFIER));
        assertEquals("n1", claims(tokens.get("id_token").asText()).get("nonce").asText());
        assertEquals("ann", claims(tokens.get("access_token").asText()).get("preferred_username").asText());
        // A code is single-use: trading it a second time fails even with the right verifier.
        assertEquals("Code not valid", json(exchange(code, "code_verifier", VERIFIER)).get("error_description").asText());
    }

    @Test
    void badRequestsGetAnErrorPageOrAnErrorRedirect() {
        realm("", "");
        // This is not a registered redirect URI, so the server shows an error page instead of
        // redirecting.
        HttpResponse<String> badRedirect = browser.get("/realms/web/protocol/openid-connect/auth?client_id=app&response_type=code&redirect_uri=https%3A%2F%2Fevil.test%2F");
        HttpResponse<String> unknownClient = browser.get("/realms/web/protocol/openid-connect/auth?client_id=nobody&response_type=code");
        // prompt=none without a session redirects to the valid app URI with error login_required.
        browser.get(auth("&prompt=none"));

        assertEquals(400, badRedirect.statusCode());
        assertTrue(badRedirect.body().contains("Invalid parameter: redirect_uri"));
        assertEquals(400, unknownClient.statusCode());
        assertEquals("login_required", browser.redirectParams().get("error"));
        browser.get(auth(""));
        browser.submit("username", "ann", "password", "wrong");
        assertTrue(browser.last.body().contains("Invalid username or password."));
    }

    @Test
    void aNewUserRegistersAndIsSignedIn() {
        realm(",\"registrationAllowed\":true", "");
        // The registrations endpoint answers with a redirect, and the second get loads the form it
        // points to.
        browser.get(auth("").replace("/auth?", "/registrations?"));
        browser.get(browser.location());
        browser.submit("username", "bea", "email", "bea@web.test", "firstName", "Bea", "lastName", "Ray", "password", "pw-long-1",
                "password-confirm", "pw-long-1");

        String code = browser.redirectParams().get("code");
        // exchange needs no extra fields because this code was requested without PKCE.
        assertEquals("bea", claims(json(exchange(code)).get("access_token").asText()).get("preferred_username").asText());
    }

    @Test
    void aRefusedRegistrationLeavesNoUserAndCanBeSentAgain() {
        // notEmail(undefined) rejects a password equal to the email, which the second refusal
        // below relies on.
        realm(",\"registrationAllowed\":true,\"passwordPolicy\":\"notEmail(undefined)\"", "");
        browser.get(auth("").replace("/auth?", "/registrations?"));
        browser.get(browser.location());
        java.util.function.BinaryOperator<String> register = (password, confirm) -> browser.submit("username", "bea", "email", "bea@web.test",
                "firstName", "Bea", "lastName", "Ray", "password", password, "password-confirm", confirm).body();

        assertTrue(register.apply("pw-long-1", "other").contains("Passwords don&#39;t match."));
        // Keeps the first error page, whose form belongs to an older step.
        HttpResponse<String> stale = browser.last;
        assertTrue(register.apply("bea@web.test", "bea@web.test").contains("must not be equal to the email"));
        // Posting the old page's form after a newer page was issued is answered with Action
        // expired instead of registering.
        browser.last = stale;
        assertTrue(register.apply("pw-long-1", "pw-long-1").contains("Action expired. Please continue with login now."));
        // The refused and expired posts created no user bea.
        assertEquals(0, json(call("GET", "/admin/realms/web/users?username=bea", adminToken(), null)).size());
        // The expired page carries a fresh form, so the same data now registers bea.
        register.apply("pw-long-1", "pw-long-1");
        assertTrue(browser.redirectParams().containsKey("code"));
        // removeUser sticks for a user made in the same transaction too: the import overwrites the one it just added
        call("POST", "/admin/realms/web/partialImport", adminToken(), "{\"ifResourceExists\":\"OVERWRITE\",\"users\":[{\"username\":\"cy\","
                + "\"realmRoles\":[\"default-roles-web\"]},{\"username\":\"cy\"}]}");
        // The duplicate cy in one import ends as a single user.
        assertEquals(1, json(call("GET", "/admin/realms/web/users?username=cy", adminToken(), null)).size());
    }

    @Test
    void eachPageHasAFreshCodeAndAStaleFormSaysTheActionExpired() {
        realm("", "");
        HttpResponse<String> first = browser.get(auth(""));
        browser.submit("username", "ann", "password", "wrong");
        // Replays the first page after the wrong-password page has replaced its code.
        browser.last = first;
        browser.submit("username", "ann", "password", "pw");

        assertTrue(browser.last.body().contains("Action expired. Please continue with login now."), browser.last.body());
        // The expired page's own form still works and completes the login.
        browser.submit("username", "ann", "password", "pw");
        assertTrue(browser.redirectParams().containsKey("code"));
    }

    @Test
    void theLoginPagesSpeakTheFirstSupportedUiLocale() {
        realm(",\"internationalizationEnabled\":true,\"supportedLocales\":[\"en\",\"de\"]", "");
        // es is not a supported locale, so the next one listed, de, is used, and the choice
        // survives the failed login page.
        browser.get(auth("&ui_locales=es%20de"));
        assertTrue(browser.last.body().contains("<html lang=\"de\""), browser.last.body());
        browser.submit("username", "ann", "password", "wrong");
        assertTrue(browser.last.body().contains("<html lang=\"de\""), browser.last.body());
    }

    @Test
    void aForgottenPasswordIsResetThroughTheMailedLink() throws Exception {
        int port;
        // Binding port 0 picks a free port, which is released at once so GreenMail can use it as
        // the realm's SMTP port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        realm(",\"resetPasswordAllowed\":true,\"smtpServer\":{\"host\":\"localhost\",\"port\":\"" + port + "\",\"from\":\"kc@web.test\"}",
                ",\"directAccessGrantsEnabled\":true");
        GreenMail mail = new GreenMail(new ServerSetup(port, "localhost", "smtp"));
        mail.start();
        try {
            browser.get(auth(""));
            Matcher reset = Pattern.compile("href=\"([^\"]*reset-credentials[^\"]*)\"").matcher(browser.last.body());
            assertTrue(reset.find(), browser.last.body());
            // Follows the reset link from the login page after undoing &amp;.
            browser.get(reset.group(1).replace("&amp;", "&"));
            browser.submit("username", "ann");
            assertTrue(browser.last.body().contains("You should receive an email shortly"));
            // The mailed action-token link is taken from the first received message.
            Matcher link = Pattern.compile("(http://[^\\s\"<]*action-token[^\\s\"<]*)").matcher(GreenMailUtil.getBody(mail.getReceivedMessages()[0]));
            assertTrue(link.find());
            // Undoes the mail's quoted-printable encoding: soft line breaks (=\r\n) are removed
            // and =3D becomes =, so a=3Db reads a=b.
            browser.get(link.group(1).replace("&amp;", "&").replace("=\r\n", "").replace("=3D", "="));
            browser.submit("password-new", "new-pass-1", "password-confirm", "new-pass-1");
        } finally {
            // GreenMail is stopped even when a step fails, which frees the port.
            mail.stop();
        }
        // The token endpoint accepts the new password, so the reset was saved.
        assertEquals(200, KeycloakServer.postForm("/realms/web/protocol/openid-connect/token", "grant_type", "password", "client_id", "app",
                "client_secret", "s", "username", "ann", "password", "new-pass-1").statusCode());
    }

    @Test
    void requiredActionsRunAfterTheLogin() {
        realm("", ",\"directAccessGrantsEnabled\":true");
        String user = json(call("GET", "/admin/realms/web/users?username=ann", adminToken(), null)).get(0).get("id").asText();
        // Both actions are put on ann. TERMS_AND_CONDITIONS is enabled next so that it can run.
        call("PUT", "/admin/realms/web/users/" + user, adminToken(), "{\"requiredActions\":[\"UPDATE_PASSWORD\",\"TERMS_AND_CONDITIONS\"]}");
        call("PUT", "/admin/realms/web/authentication/required-actions/TERMS_AND_CONDITIONS", adminToken(),
                "{\"alias\":\"TERMS_AND_CONDITIONS\",\"name\":\"Terms and Conditions\",\"providerId\":\"TERMS_AND_CONDITIONS\",\"enabled\":true}");

        browser.get(auth(""));
        browser.submit("username", "ann", "password", "pw");
        // The terms page comes before the password update.
        assertTrue(browser.last.body().contains("Terms and Conditions"), browser.last.body());
        browser.submit("accept", "Accept");
        assertTrue(browser.last.body().contains("password-new"), browser.last.body());
        browser.submit("password-new", "short", "password-confirm", "other");
        // Either form of the apostrophe is accepted, escaped or not.
        assertTrue(browser.last.body().contains("Passwords don&#39;t match.") || browser.last.body().contains("Passwords don't match."));
        browser.submit("password-new", "changed-1", "password-confirm", "changed-1");
        assertTrue(browser.redirectParams().containsKey("code"));
        // Completing both actions clears them from the user.
        assertEquals(0, json(call("GET", "/admin/realms/web/users/" + user, adminToken(), null)).get("requiredActions").size());
    }

    @Test
    void aClientThatRequiresConsentAsksOnceAndRemembersIt() {
        realm("", ",\"consentRequired\":true");
        browser.get(auth(""));
        browser.submit("username", "ann", "password", "pw");
        assertTrue(browser.last.body().contains("accept"), browser.last.body());
        // Copies the consent page's hidden code into the post. (?s) lets .* span lines, so the
        // whole body is replaced by the captured value.
        browser.submit("code", browser.last.body().replaceAll("(?s).*name=\"code\" type=\"hidden\" value=\"([^\"]+)\".*", "$1"), "accept", "Yes");
        assertTrue(browser.redirectParams().containsKey("code"));
        String user = json(call("GET", "/admin/realms/web/users?username=ann", adminToken(), null)).get(0).get("id").asText();
        assertEquals("app", json(call("GET", "/admin/realms/web/users/" + user + "/consents", adminToken(), null)).get(0).get("clientId").asText());
        browser.get(auth(""));
        // With the session and the stored consent, no page is shown. prompt=consent then forces
        // the consent page again.
        assertTrue(browser.redirectParams().containsKey("code"));
        browser.get(auth("&prompt=consent"));
        assertTrue(browser.last.body().contains("accept"), browser.last.body());
    }

    @Test
    void theHybridFlowPostsTheCodeAndAnIdTokenBoundToIt() throws Exception {
        realm("", ",\"implicitFlowEnabled\":true");
        // The first login creates a session, so the hybrid request is answered directly with the
        // form_post page.
        login("");
        // response_type code id_token with form_post returns a page of hidden inputs in upper-case
        // NAME/VALUE spelling.
        browser.get(auth("&response_mode=form_post").replace("response_type=code", "response_type=code%20id_token"));
        Matcher code = Pattern.compile("NAME=\"code\" VALUE=\"([^\"]+)\"").matcher(browser.last.body());
        Matcher idToken = Pattern.compile("NAME=\"id_token\" VALUE=\"([^\"]+)\"").matcher(browser.last.body());
        assertTrue(code.find() && idToken.find(), browser.last.body());
        JsonNode claims = claims(idToken.group(1));
        // c_hash is the base64url of the left half of SHA-256 over the code's ASCII bytes, that is
        // 16 of the 32 bytes.
        byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(code.group(1).getBytes(StandardCharsets.US_ASCII));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(java.util.Arrays.copyOf(hash, 16)), claims.get("c_hash").asText());
        // s_hash is present because auth sends state s1.
        assertTrue(claims.has("s_hash"));
    }

    @Test
    void theLoginActionsRestartAndShowDetachedInfo() {
        realm("", "");
        browser.get(auth(""));
        // The auth request left a login session for the client that the restart and detached-info
        // endpoints are given.
        browser.get("/realms/web/login-actions/restart?client_id=app");
        HttpResponse<String> info = browser.get("/realms/web/login-actions/detached-info?client_id=app");

        // Only a server error fails this check; any other status passes.
        assertTrue(info.statusCode() < 500);
        // After the restart, a new auth request still gets the login page.
        assertEquals(200, browser.get(auth("")).statusCode());
    }

    @Test
    void logoutEndsTheSessionAndRedirectsWithTheState() {
        realm("", "");
        login("");
        String idToken = json(exchange(browser.redirectParams().get("code"))).get("id_token").asText();

        browser.get("/realms/web/protocol/openid-connect/logout?id_token_hint=" + idToken + "&post_logout_redirect_uri="
                + URLEncoder.encode(REDIRECT, StandardCharsets.UTF_8) + "&state=bye");
        // The logout redirects at once to the registered URI with the state.
        assertEquals(REDIRECT + "?state=bye", browser.location());
        browser.get(auth("&prompt=none"));
        assertEquals("login_required", browser.redirectParams().get("error"));
        // An unregistered post-logout URI is refused with 400 even with a valid hint.
        assertEquals(400, browser.get("/realms/web/protocol/openid-connect/logout?id_token_hint=" + idToken
                + "&post_logout_redirect_uri=https%3A%2F%2Fevil.test").statusCode());
    }

    @Test
    void aLogoutTokenSignedWithTheRealmsKeyEndsTheSession() throws Exception {
        realm("", "");
        // A key pair made here is loaded as an RSA key provider, so the test holds the private key
        // that the realm will verify with.
        CertificateRepresentation key = DefaultKeyProviders.generateKeyPairCertificate("web", 2048);
        assertEquals(201, call("POST", "/admin/realms/web/components", adminToken(), "{\"name\":\"known\",\"providerId\":\"rsa-generated\","
                + "\"providerType\":\"org.keycloak.keys.KeyProvider\",\"config\":{\"priority\":[\"500\"],\"privateKey\":[\""
                + key.getPrivateKey() + "\"],\"certificate\":[\"" + key.getCertificate() + "\"]}}").statusCode());
        String kid = null;
        // Takes the kid of the key with provider priority 500, the one added above; if several
        // keys have that priority, the last one wins.
        for (JsonNode k : json(call("GET", "/admin/realms/web/keys", adminToken(), null)).get("keys")) {
            kid = k.path("providerPriority").asInt() == 500 ? k.get("kid").asText() : kid;
        }
        login("");
        // The logout token names the realm as issuer and app as audience. Its sid is the
        // session_state from the redirect, and it carries the back-channel logout event.
        String claims = "{\"iss\":\"" + KeycloakServer.baseUrl() + "/realms/web\",\"aud\":\"app\",\"iat\":" + System.currentTimeMillis() / 1000
                + ",\"jti\":\"j1\",\"sid\":\"" + browser.redirectParams().get("session_state") + "\",\"events\":{\""
                + "http://schemas.openid.net/event/backchannel-logout\":{}}}";
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // The signing input is the base64url header and payload joined by a dot, with kid set to
        // the added key.
        String signed = base64.encodeToString(("{\"alg\":\"RS256\",\"kid\":\"" + kid + "\"}").getBytes()) + "."
                + base64.encodeToString(claims.getBytes());
        java.security.Signature rsa = java.security.Signature.getInstance("SHA256withRSA");
        rsa.initSign(DefaultKeyProviders.privateKey(key.getPrivateKey()));
        rsa.update(signed.getBytes());
        String url = "/realms/web/protocol/openid-connect/logout/backchannel-logout";

        // A signature part that is not the RSA signature is refused with 400, and the real
        // signature is accepted with 200.
        assertEquals(400, KeycloakServer.postForm(url, "logout_token", signed + ".c2ln").statusCode());
        assertEquals(200, KeycloakServer.postForm(url, "logout_token", signed + "." + base64.encodeToString(rsa.sign())).statusCode());
        // The session is gone, so prompt=none now yields login_required.
        browser.get(auth("&prompt=none"));
        assertEquals("login_required", browser.redirectParams().get("error"));
    }

    @Test
    void theIframesAreServed() {
        realm("", ",\"webOrigins\":[\"https://app.test\"]");
        String base = "/realms/web/protocol/openid-connect";

        assertEquals(200, browser.get(base + "/login-status-iframe.html").statusCode());
        assertEquals(204, browser.get(base + "/login-status-iframe.html/init?client_id=app&origin=https%3A%2F%2Fapp.test").statusCode());
        // An origin outside webOrigins is refused with 403.
        assertEquals(403, browser.get(base + "/login-status-iframe.html/init?client_id=app&origin=https%3A%2F%2Fevil.test").statusCode());
        assertEquals(200, browser.get(base + "/3p-cookies/step1.html").statusCode());
        assertEquals(200, browser.get(base + "/3p-cookies/step2.html").statusCode());
    }

    @Test
    void theWelcomePageLinksTheConsoleOnceAnAdministratorExists() {
        // No realm is created here. The page links the console and has no passwordConfirmation
        // field because an administrator already exists.
        HttpResponse<String> page = browser.get("/");
        // A forged stateChecker must not be accepted, so any error status passes.
        HttpResponse<String> forged = KeycloakServer.postForm("/", "username", "x", "password", "p", "passwordConfirmation", "p",
                "stateChecker", "forged");

        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("/admin/"));
        assertFalse(page.body().contains("passwordConfirmation"));
        assertTrue(forged.statusCode() >= 400);
    }

    @Test
    void theAdminConsolePageSignsInThroughKeycloakJs() {
        HttpResponse<String> page = browser.get("/admin/master/console/");
        JsonNode config = json(browser.get("/admin/master/console/config"));
        HttpResponse<String> js = browser.get("/js/keycloak.js");
        // whoami is called with the admin token and must name KeycloakServer.ADMIN.
        JsonNode whoami = json(call("GET", "/admin/master/console/whoami", adminToken(), null));

        assertTrue(page.body().contains("keycloak.js"));
        assertEquals("security-admin-console", config.get("resource").asText());
        assertTrue(js.body().contains("Keycloak"));
        assertEquals("application/javascript", js.headers().firstValue("Content-Type").orElseThrow());
        assertEquals(KeycloakServer.ADMIN, whoami.get("displayName").asText());
    }
}
