/*
 * Drives consumer-realm logins that are handed off to the provider realm over OpenID Connect or
 * SAML, or to a separate Twitter server process, with one cookie-keeping Browser per test. Each
 * test builds both realms with realms and registers a provider on the consumer. It then walks the
 * pages: a get to the consumer's auth endpoint, follow through the redirects, a submit of the
 * provider's login form, and follow back until the app redirect, whose code or error
 * redirectParams reads. Results are checked through the admin REST API, and the realms are deleted
 * after each test.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Identity brokering: realm provider of this server is the external OpenID Connect or SAML identity provider of
 * realm consumer; Twitter is its stand-in under stubs/.
 */
class BrokerTest {

    private static final String APP = "https://app.test/cb";
    /**
     * Matches the hidden inputs of a SAML POST-binding page in their upper-case NAME/VALUE
     * spelling; group 1 is the field name and group 2 its still HTML-escaped value.
     */
    private static final Pattern HIDDEN = Pattern.compile("NAME=\"(SAMLResponse|SAMLRequest|RelayState)\" VALUE=\"([^\"]*)\"");

    /**
     * Holds cookies for both realms, so a session made at the provider is sent with later requests
     * in the same test.
     */
    private final Browser browser = new Browser();

    @AfterEach
    void deleteRealms() {
        // Runs after every test, so the next test can create provider and consumer again without a
        // name clash.
        KeycloakServer.deleteRealms();
    }

    /** Realm provider (user ext, its clients consumer (OpenID Connect) and the consumer's SAML SP) and realm consumer (client app). */
    private static void realms(String consumerUsers) {
        String base = KeycloakServer.baseUrl();
        // The provider's client consumer accepts redirects only under the consumer's broker paths.
        // Its SAML client uses the consumer realm URL as client id, posts assertions to the
        // consumer's SAML broker endpoint without client signatures, and uses email as the name ID
        // format, so ext is identified by its email.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"provider\",\"enabled\":true,\"users\":[{\"username\":\"ext\","
                + "\"email\":\"ext@ext.test\",\"firstName\":\"Ex\",\"lastName\":\"Ternal\",\"enabled\":true,\"realmRoles\":[\"default-roles-provider\"],"
                + "\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}],\"clients\":[{\"clientId\":\"consumer\",\"secret\":\"bs\","
                + "\"redirectUris\":[\"" + base + "/realms/consumer/broker/*\"],\"attributes\":{\"post.logout.redirect.uris\":\"+\"}},"
                + "{\"clientId\":\"" + base + "/realms/consumer\",\"protocol\":\"saml\",\"redirectUris\":[\"" + base + "/realms/consumer/broker/*\"],"
                + "\"attributes\":{\"saml_assertion_consumer_url_post\":\"" + base + "/realms/consumer/broker/saml/endpoint\","
                + "\"saml.client.signature\":\"false\",\"saml_name_id_format\":\"email\"}}]}").statusCode());
        // consumerUsers is spliced in raw as JSON array content. An empty string leaves the
        // consumer without users, so any account there can only come from a broker login.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"consumer\",\"enabled\":true,\"users\":[" + consumerUsers
                + "],\"clients\":[{\"clientId\":\"app\",\"secret\":\"s\",\"redirectUris\":[\"https://app.test/*\"],"
                + "\"attributes\":{\"post.logout.redirect.uris\":\"+\"}}]}").statusCode());
    }

    /** The provider realm as the consumer's keycloak-oidc provider kc, storing its tokens. */
    private static void oidcProvider() {
        String provider = KeycloakServer.baseUrl() + "/realms/provider/protocol/openid-connect";
        // storeToken keeps the provider's tokens with the brokered link, and broker/kc/token
        // returns them. addReadTokenRoleOnCreate gives users created by a first login the role
        // that endpoint needs. clientId and clientSecret must match the provider realm's consumer
        // client.
        assertEquals(201, call("POST", "/admin/realms/consumer/identity-provider/instances", adminToken(), "{\"alias\":\"kc\",\"providerId\":"
                + "\"keycloak-oidc\",\"storeToken\":true,\"addReadTokenRoleOnCreate\":true,\"config\":{\"clientId\":\"consumer\",\"clientSecret\":\"bs\","
                + "\"authorizationUrl\":\"" + provider + "/auth\",\"tokenUrl\":\"" + provider + "/token\",\"jwksUrl\":\"" + provider + "/certs\","
                + "\"logoutUrl\":\"" + provider + "/logout\",\"useJwksUrl\":\"true\",\"validateSignature\":\"true\",\"syncMode\":\"IMPORT\"}}")
                .statusCode());
    }

    private static String consumerAuth(String hint) {
        // With a hint, the consumer redirects straight to that provider instead of showing its own
        // form. With null, nothing is appended, and the URL ends at
        // redirect_uri=https%3A%2F%2Fapp.test%2Fcb.
        return "/realms/consumer/protocol/openid-connect/auth?client_id=app&response_type=code&scope=openid&redirect_uri="
                + URLEncoder.encode(APP, StandardCharsets.UTF_8) + (hint == null ? "" : "&kc_idp_hint=" + hint);
    }

    /** Follows the redirects within this server (and to the Twitter stand-in); the last answer. */
    private HttpResponse<String> follow() {
        // Stops at the first non-3xx answer or at a redirect to the app, leaving that redirect in
        // browser.last for redirectParams. Relative Locations are sent to this server through
        // Browser.get, and a 3xx without a Location makes location() throw.
        while (browser.last.statusCode() / 100 == 3 && !browser.location().startsWith("https://app.test")) {
            browser.get(browser.location());
        }
        return browser.last;
    }

    /** Posts the SAML POST binding's auto-submitting form. */
    private HttpResponse<String> postBinding() {
        // A flat list of name, value, name, value in page order, as Browser.submit expects.
        List<String> fields = new ArrayList<>();
        Matcher hidden = HIDDEN.matcher(browser.last.body());
        while (hidden.find()) {
            fields.add(hidden.group(1));
            // Undoes the HTML escaping of + and = found in the base64 SAML message; without this
            // the server would receive altered base64.
            fields.add(hidden.group(2).replace("&#43;", "+").replace("&#x2B;", "+").replace("&#61;", "="));
        }
        // Posts to the page form's action, which is the consumer's SAML broker endpoint.
        browser.submit(fields.toArray(String[]::new));
        return follow();
    }

    private static JsonNode consumerUser(String username) {
        // Searches consumer users by username and returns the JSON array, so callers check size()
        // or take get(0).
        return json(call("GET", "/admin/realms/consumer/users?username=" + username, adminToken(), null));
    }

    @Test
    void anOidcProviderSignsANewUserInAndKeepsItsToken() {
        realms("");
        oidcProvider();
        // The kc hint sends the browser through the consumer to the provider's login page, which
        // follow leaves as the last answer.
        browser.get(consumerAuth("kc"));
        follow();
        browser.submit("username", "ext", "password", "pw");
        // Returns through the consumer's broker endpoint. With no matching account, the first
        // login creates user ext and ends at the app redirect.
        follow();
        String code = browser.redirectParams().get("code");

        String user = consumerUser("ext").get(0).get("id").asText();
        assertEquals("kc", json(call("GET", "/admin/realms/consumer/users/" + user + "/federated-identity", adminToken(), null)).get(0)
                .get("identityProvider").asText());
        // The app's code is traded for a consumer access token, which then authorises the read of
        // the stored provider tokens. A bearer value of bad is refused with 401.
        String token = json(KeycloakServer.postForm("/realms/consumer/protocol/openid-connect/token", "grant_type", "authorization_code",
                "client_id", "app", "client_secret", "s", "code", code, "redirect_uri", APP)).get("access_token").asText();
        assertTrue(json(call("GET", "/realms/consumer/broker/kc/token", token, null)).has("access_token"));
        assertEquals(401, call("GET", "/realms/consumer/broker/kc/token", "bad", null).statusCode());
    }

    @Test
    void aSamlProviderSignsInThroughItsSignedResponse() {
        realms("");
        // The provider publishes its realm certificate in its SAML IdP descriptor. The first
        // X509Certificate element becomes the certificate the consumer checks response signatures
        // with.
        String descriptor = KeycloakServer.get("/realms/provider/protocol/saml/descriptor").body();
        Matcher certificate = Pattern.compile("X509Certificate>([^<]+)<").matcher(descriptor);
        assertTrue(certificate.find());
        assertEquals(201, call("POST", "/admin/realms/consumer/identity-provider/instances", adminToken(), "{\"alias\":\"saml\",\"providerId\":"
                + "\"saml\",\"config\":{\"singleSignOnServiceUrl\":\"" + KeycloakServer.baseUrl() + "/realms/provider/protocol/saml\","
                + "\"idpEntityId\":\"" + KeycloakServer.baseUrl() + "/realms/provider\",\"validateSignature\":\"true\",\"signingCertificate\":\""
                + certificate.group(1) + "\",\"nameIDPolicyFormat\":\"urn:oasis:names:tc:SAML:1.1:nameid-format:emailAddress\"}}").statusCode());

        // The consumer's SP metadata for alias saml must be served as soon as the provider exists.
        assertTrue(KeycloakServer.get("/realms/consumer/broker/saml/endpoint/descriptor").body().contains("SPSSODescriptor"));
        browser.get(consumerAuth("saml"));
        follow();
        browser.submit("username", "ext", "password", "pw");
        // After the credentials, the provider answers with an auto-submitting POST-binding page
        // rather than a redirect, so its fields are posted here by hand.
        postBinding();
        // A 200 means the consumer shows a profile form before finishing the first login, and a
        // redirect means it finished directly. Both outcomes are accepted.
        if (browser.last.statusCode() == 200) {
            browser.submit("username", "ext@ext.test", "email", "ext@ext.test", "firstName", "Ex", "lastName", "Ternal");
            follow();
        }
        // The body is the failure message, showing the page the flow stopped on.
        assertTrue(browser.redirectParams().containsKey("code"), browser.last.body());
        assertEquals(1, consumerUser("ext@ext.test").size());
    }

    @Test
    void anExistingAccountWithTheSameEmailIsLinkedAfterSigningIn() {
        // Consumer user local shares ext's email, so the first broker login finds a duplicate
        // instead of creating a user.
        realms("{\"username\":\"local\",\"email\":\"ext@ext.test\",\"enabled\":true,\"credentials\":[{\"type\":\"password\",\"value\":\"mine\"}]}");
        oidcProvider();
        browser.get(consumerAuth("kc"));
        follow();
        browser.submit("username", "ext", "password", "pw");
        follow();
        // The duplicate page offers linkAccount. Choosing it asks for local's consumer password to
        // confirm the account.
        assertTrue(browser.last.body().contains("linkAccount"), browser.last.body());
        browser.submit("submitAction", "linkAccount");
        follow();
        browser.submit("username", "local", "password", "wrong");
        // A wrong password returns the login form with an error, and the correct password is then
        // submitted from that page.
        assertTrue(browser.last.body().contains("Invalid"), browser.last.body());
        browser.submit("username", "local", "password", "mine");
        follow();

        assertTrue(browser.redirectParams().containsKey("code"));
        String local = consumerUser("local").get(0).get("id").asText();
        assertEquals("ext", json(call("GET", "/admin/realms/consumer/users/" + local + "/federated-identity", adminToken(), null)).get(0)
                .get("userName").asText());
        // Linking attaches ext's identity to local, so no separate ext user is made.
        assertEquals(0, consumerUser("ext").size());
    }

    @Test
    void logoutAtTheConsumerLogsOutAtTheProvider() {
        realms("");
        oidcProvider();
        browser.get(consumerAuth("kc"));
        follow();
        browser.submit("username", "ext", "password", "pw");
        follow();
        String idToken = json(KeycloakServer.postForm("/realms/consumer/protocol/openid-connect/token", "grant_type", "authorization_code",
                "client_id", "app", "client_secret", "s", "code", browser.redirectParams().get("code"), "redirect_uri", APP)).get("id_token").asText();

        // Logout at the consumer passes through the provider's logoutUrl and back. The Browser's
        // provider cookies are sent along that chain.
        browser.get("/realms/consumer/protocol/openid-connect/logout?id_token_hint=" + idToken + "&post_logout_redirect_uri="
                + URLEncoder.encode(APP, StandardCharsets.UTF_8) + "&state=bye");
        follow();
        // The final Location is the app with the state echoed, so the chain came back from the
        // provider.
        assertEquals(APP + "?state=bye", browser.location());
        // If the provider session still existed, prompt=none as its consumer client would return a
        // code. login_required shows the logout ended it.
        browser.get("/realms/provider/protocol/openid-connect/auth?client_id=consumer&response_type=code&prompt=none&redirect_uri="
                + URLEncoder.encode(KeycloakServer.baseUrl() + "/realms/consumer/broker/kc/endpoint", StandardCharsets.UTF_8));
        assertEquals("login_required", browser.redirectParams().get("error"));
    }

    @Test
    void aSignedInUserLinksTheProviderThroughTheAccountApi() {
        realms("{\"username\":\"bob\",\"enabled\":true,\"realmRoles\":[\"default-roles-consumer\"],\"credentials\":[{\"type\":\"password\","
                + "\"value\":\"pw\"}]}");
        oidcProvider();
        // There is no hint, so the consumer form appears directly, and bob's submit already
        // redirects to the app with a code.
        browser.get(consumerAuth(null));
        browser.submit("username", "bob", "password", "pw");
        String token = json(KeycloakServer.postForm("/realms/consumer/protocol/openid-connect/token", "grant_type", "authorization_code",
                "client_id", "app", "client_secret", "s", "code", browser.redirectParams().get("code"), "redirect_uri", APP)).get("access_token").asText();
        // The account API, called with bob's access token, returns the URI that starts linking kc
        // to him.
        String link = json(call("GET", "/realms/consumer/account/linked-accounts/kc?redirectUri=" + URLEncoder.encode(APP, StandardCharsets.UTF_8),
                token, null)).get("accountLinkUri").asText();

        // Altering the hash parameter makes the link invalid. follow stops at the app redirect,
        // whose Location carries link_error.
        browser.get(link.replace("hash=", "hash=x"));
        assertTrue(follow().headers().firstValue("Location").orElse("").contains("link_error"));
        // The untouched link goes to the provider login. After ext signs in, the consumer adds kc
        // to bob and returns to the app.
        browser.get(link);
        follow();
        browser.submit("username", "ext", "password", "pw");
        follow();
        assertTrue(browser.location().startsWith(APP));
        String bob = consumerUser("bob").get(0).get("id").asText();
        assertEquals("kc", json(call("GET", "/admin/realms/consumer/users/" + bob + "/federated-identity", adminToken(), null)).get(0)
                .get("identityProvider").asText());
    }

    @Test
    void aWrongStateOrADisabledProviderIsRefused() {
        realms("");
        oidcProvider();
        // A state the consumer never issued, and an alias with no provider, are both answered 400.
        assertEquals(400, browser.get("/realms/consumer/broker/kc/endpoint?state=forged&code=x").statusCode());
        assertEquals(400, browser.get("/realms/consumer/broker/none/endpoint?state=x&code=x").statusCode());
        JsonNode kc = json(call("GET", "/admin/realms/consumer/identity-provider/instances/kc", adminToken(), null));
        // Sends the representation back with enabled turned false by text replacement. This relies
        // on Jackson's compact output "enabled":true.
        call("PUT", "/admin/realms/consumer/identity-provider/instances/kc", adminToken(), kc.toString().replace("\"enabled\":true", "\"enabled\":false"));

        browser.get(consumerAuth("kc"));
        // With kc disabled, the hint is ignored and the consumer's own login form ends the chain.
        assertTrue(follow().body().contains("kc-form-login"), "a disabled provider's hint leaves the login page");
    }

    @Test
    void aMapperOfTheEmailSetsItBeforeTheFirstBrokerLogin() {
        realms("{\"username\":\"local\",\"email\":\"mapped@x.test\",\"enabled\":true}");
        oidcProvider();
        // The hardcoded attribute mapper sets the email to local's address during the first broker
        // login.
        assertEquals(201, call("POST", "/admin/realms/consumer/identity-provider/instances/kc/mappers", adminToken(), "{\"name\":\"mail\","
                + "\"identityProviderAlias\":\"kc\",\"identityProviderMapper\":\"hardcoded-attribute-idp-mapper\","
                + "\"config\":{\"attribute\":\"email\",\"attribute.value\":\"mapped@x.test\"}}").statusCode());
        browser.get(consumerAuth("kc"));
        follow();
        browser.submit("username", "ext", "password", "pw");
        follow();
        // Reaching the link page shows that the duplicate check used the mapped email rather than
        // ext's own.
        assertTrue(browser.last.body().contains("linkAccount"), browser.last.body());
    }

    @Test
    void twitterSignsInThroughItsStandInOrCancelsToTheLoginPage() throws Exception {
        // Runs the Twitter server from its Java source file in a child JVM from the same
        // java.home. The last two arguments are the key and secret that the consumer's twitter
        // provider is configured with.
        Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/twitter/TwitterStub.java", "0", "tw-key", "tw-secret")
                .redirectErrorStream(true).start();
        try {
            // The child's first output line, reduced to its digits, is used as its port.
            String port = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine().replaceAll("\\D", "");
            realms("");
            assertEquals(201, call("POST", "/admin/realms/consumer/identity-provider/instances", adminToken(), "{\"alias\":\"twitter\","
                    + "\"providerId\":\"twitter\",\"config\":{\"clientId\":\"tw-key\",\"clientSecret\":\"tw-secret\",\"baseUrl\":\"http://localhost:"
                    + port + "\"}}").statusCode());
            browser.get(consumerAuth("twitter"));
            follow();
            // Copies the authorize page's oauth_token hidden field into the cancel post. A page
            // without that field makes orElseThrow fail the test.
            browser.submit("oauth_token", Pattern.compile("oauth_token\" value=\"([^\"]+)\"").matcher(browser.last.body()).results().findFirst()
                    .orElseThrow().group(1), "cancel", "Cancel");
            // Cancelling returns through the consumer to its own login form.
            assertTrue(follow().body().contains("kc-form-login"), browser.last.body());
            browser.get(consumerAuth("twitter"));
            follow();
            // The second try must reach the server's /oauth/authorize page, which shows that the
            // configured baseUrl was used.
            assertTrue(browser.last.uri().toString().startsWith("http://localhost:" + port + "/oauth/authorize"), browser.last.uri().toString());
            // Authorising sends the profile fields that become jack's consumer account.
            browser.submit("oauth_token", Pattern.compile("oauth_token\" value=\"([^\"]+)\"").matcher(browser.last.body()).results().findFirst()
                    .orElseThrow().group(1), "screen_name", "jack", "name", "Jack Dorsey", "email", "jack@tw.test", "authorize", "Authorize app");
            follow();
            // As in the SAML test, a 200 means a profile form must be filled before the app
            // redirect.
            if (browser.last.statusCode() == 200) {
                browser.submit("username", "jack", "email", "jack@tw.test", "firstName", "Jack", "lastName", "Dorsey");
                follow();
            }
            assertTrue(browser.redirectParams().containsKey("code"), browser.last.body());
            assertEquals(1, consumerUser("jack").size());
        } finally {
            // Ends the child JVM even when an assertion fails, so no server process outlives the
            // test.
            stub.destroy();
        }
    }
}
