/*
 * Runs four grant flows against the realm "grants", which realm() creates in each test with a user
 * and a confidential client "app". Each test adds its own realm or client settings as JSON
 * fragments. token() posts to the token endpoint with the client's credentials placed first, and
 * error() reads the OAuth error code from a response. Steps that need a user to log in or consent
 * go through the per-test Browser. The CIBA test runs a local HttpServer that receives the
 * server's authentication-channel and ping requests. deleteRealms runs after each test and removes
 * the realm.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.keycloak.common.Profile;

/**
 * Docker registry tokens, the device authorization grant, CIBA and pushed authorization requests.
 */
class OAuthGrantsTest {

    /**
     * Base path of the test realm's OpenID Connect endpoints.
     */
    private static final String OIDC = "/realms/grants/protocol/openid-connect";

    /**
     * JUnit creates a test instance per test method by default, so each test gets its own Browser.
     */
    private final Browser browser = new Browser();

    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** Realm grants (with the realm members given) with user alice (password pw) and the client app (secret s). */
    private static void realm(String members, String clientMembers) {
        // members and clientMembers are raw JSON fragments that start with a comma, or are empty;
        // they are inserted after the clients array and inside the client object. For example,
        // clientMembers ",\"protocol\":\"docker-v2\"" makes app a docker client.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"grants\",\"enabled\":true,\"users\":[{\"username\":\"alice\","
                + "\"enabled\":true,\"realmRoles\":[\"default-roles-grants\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}],"
                + "\"clients\":[{\"clientId\":\"app\",\"secret\":\"s\",\"redirectUris\":[\"https://app.test/*\"]" + clientMembers + "}]"
                + members + "}").statusCode());
    }

    private static HttpResponse<String> token(String... fields) {
        // copyOf pads the four credential entries with nulls up to 4 + n, and arraycopy then fills
        // that tail. For example, token("grant_type", "x") posts
        // client_id=app&client_secret=s&grant_type=x.
        String[] all = java.util.Arrays.copyOf(new String[] { "client_id", "app", "client_secret", "s" }, 4 + fields.length);
        System.arraycopy(fields, 0, all, 4, fields.length);
        return KeycloakServer.postForm(OIDC + "/token", all);
    }

    private static String error(HttpResponse<String> response) {
        // path() gives a missing node when there is no error field, and its asText() is "", so a
        // successful response fails an equality check instead of throwing.
        return json(response).path("error").asText();
    }

    @Test
    void aDockerRegistryTokenListsTheGrantedActions() {
        // No realm members are added; the client app uses the docker-v2 protocol.
        realm("", ",\"protocol\":\"docker-v2\"");
        String auth = "/realms/grants/protocol/docker-v2/auth?service=app&scope=repository:team/web:pull,push";
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + auth));
        // The docker auth endpoint answers 404 before the feature is enabled; copy() lets the same
        // builder serve several requests with different headers.
        assertEquals(404, KeycloakServer.send(request.copy().build()).statusCode());
        // The server runs in this JVM, so changing the Profile here enables the docker feature for
        // it; the finally block disables the feature again for the other tests.
        Profile.configure("test", Profile.getInstance().getFeatures(), "docker", null);
        try {
            HttpResponse<String> granted = KeycloakServer.send(request.copy().header("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString("alice:pw".getBytes())).build());
            // The token is a JWT: its second dot-separated part is the payload, which is
            // Base64url-decoded and parsed as JSON.
            JsonNode claims = json(new String(Base64.getUrlDecoder().decode(json(granted).get("token").asText().split("\\.")[1])));
            assertEquals("team/web", claims.get("access").get(0).get("name").asText());
            // Both requested actions are granted, in the order they were requested.
            assertEquals("[\"pull\",\"push\"]", claims.get("access").get(0).get("actions").toString());
            // A wrong password in the Basic credentials gets 401.
            assertEquals(401, KeycloakServer.send(request.copy().header("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString("alice:wrong".getBytes())).build()).statusCode());
        } finally {
            Profile.configure("test", Profile.getInstance().getFeatures(), null, "docker");
        }
    }

    @Test
    void aDeviceIsAuthorizedByTheUserOnAnotherScreen() throws Exception {
        // A polling interval of 1 second makes the slow_down and the Thread.sleep below
        // predictable.
        realm("", ",\"attributes\":{\"oauth2.device.authorization.grant.enabled\":\"true\",\"oauth2.device.polling.interval\":\"1\"}");
        JsonNode device = json(KeycloakServer.postForm(OIDC + "/auth/device", "client_id", "app", "client_secret", "s", "scope", "openid"));
        String grant = "urn:ietf:params:oauth:grant-type:device_code";
        // The user has not acted yet, so the first poll is pending.
        assertEquals("authorization_pending", error(token("grant_type", grant, "device_code", device.get("device_code").asText())));
        // An immediate second poll comes sooner than the interval allows, so it gets slow_down.
        assertEquals("slow_down", error(token("grant_type", grant, "device_code", device.get("device_code").asText())));

        browser.get(device.get("verification_uri").asText());
        // Entering the user_code on the verification page leads to the login form.
        browser.submit("device_user_code", device.get("user_code").asText());
        assertTrue(browser.last.body().contains("kc-form-login"), browser.last.body());
        browser.submit("username", "alice", "password", "pw");
        assertTrue(browser.last.body().contains("kc-oauth"), "the user consents to the device");
        // The regex takes the value of the hidden code field from the consent page, which is
        // submitted again with accept=Yes.
        browser.submit("code", browser.last.body().replaceAll("(?s).*name=\"code\" type=\"hidden\" value=\"([^\"]+)\".*", "$1"), "accept", "Yes");
        assertTrue(browser.location().contains("/device/status"), browser.location());
        // Waits just over the 1-second interval so that the next poll is not answered with
        // slow_down.
        Thread.sleep(1100);
        JsonNode tokens = json(token("grant_type", grant, "device_code", device.get("device_code").asText()));
        assertTrue(tokens.has("access_token"), tokens.toString());
        // A device code can be exchanged only once; the second attempt gets invalid_grant.
        assertEquals("invalid_grant", error(token("grant_type", grant, "device_code", device.get("device_code").asText())));
    }

    @Test
    void anExpiredDeviceCodeIsRefused() throws Exception {
        // A device-code lifespan of 1 second; the 2.1-second sleep below goes past it, so the
        // token request gets expired_token.
        realm("", ",\"attributes\":{\"oauth2.device.authorization.grant.enabled\":\"true\",\"oauth2.device.code.lifespan\":\"1\"}");
        JsonNode device = json(KeycloakServer.postForm(OIDC + "/auth/device", "client_id", "app", "client_secret", "s"));
        Thread.sleep(2100);

        assertEquals("expired_token", error(token("grant_type", "urn:ietf:params:oauth:grant-type:device_code", "device_code",
                device.get("device_code").asText())));
    }

    @Test
    void cibaAsksTheAuthenticationDeviceAndIssuesTokensOnItsAnswer() throws Exception {
        // Records the Authorization headers in the order they arrive: index 0, 1 and 2 belong to
        // the three CIBA requests that reach the channel, and 3 to the ping. It is copy-on-write
        // because the handlers run on the HttpServer's threads.
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer channel = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        channel.createContext("/channel", exchange -> {
            requests.add(exchange.getRequestHeaders().getFirst("Authorization"));
            // 201 with a length of -1 answers with no body.
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        channel.start();
        try {
            // cibaInterval 0 allows a poll right after the answer; the channel URI points to the
            // local server's port.
            realm(",\"attributes\":{\"cibaInterval\":\"0\",\"cibaAuthChannelUri\":\"http://localhost:" + channel.getAddress().getPort()
                    + "/channel\"}", ",\"attributes\":{\"oidc.ciba.grant.enabled\":\"true\"}");
            String grant = "urn:openid:params:grant-type:ciba";
            // The login_hint names the realm's user, and the binding_message is passed to the
            // authentication channel.
            String first = json(KeycloakServer.postForm(OIDC + "/ext/ciba/auth", "client_id", "app", "client_secret", "s", "scope", "openid",
                    "login_hint", "alice", "binding_message", "42")).get("auth_req_id").asText();
            assertEquals("authorization_pending", error(token("grant_type", grant, "auth_req_id", first)));
            // The header the channel received is replayed on the callback as the device's answer;
            // SUCCEED lets the next poll get tokens.
            assertEquals(200, answer(requests.get(0), "SUCCEED").statusCode());
            assertTrue(json(token("grant_type", grant, "auth_req_id", first)).has("access_token"));

            String second = json(KeycloakServer.postForm(OIDC + "/ext/ciba/auth", "client_id", "app", "client_secret", "s", "scope", "openid",
                    "login_hint", "alice")).get("auth_req_id").asText();
            // An UNAUTHORIZED answer makes the pending request end in access_denied.
            answer(requests.get(1), "UNAUTHORIZED");
            assertEquals("access_denied", error(token("grant_type", grant, "auth_req_id", second)));
            // An unknown login_hint is refused at once; the indices used later assume that this
            // refused request adds nothing to requests.
            assertEquals("invalid_request", error(KeycloakServer.postForm(OIDC + "/ext/ciba/auth", "client_id", "app", "client_secret", "s",
                    "login_hint", "nobody")));

            // ping mode: the client's notification endpoint hears of the answer, with its token as bearer
            assertEquals(204, call("PUT", "/admin/realms/grants/clients/" + json(call("GET", "/admin/realms/grants/clients?clientId=app",
                    adminToken(), null)).get(0).get("id").asText(), adminToken(), "{\"attributes\":{\"ciba.backchannel.token.delivery.mode\":"
                    + "\"ping\",\"ciba.backchannel.client.notification.endpoint\":\"http://localhost:" + channel.getAddress().getPort() + "/ping\"}}").statusCode());
            // Stores the ping's Authorization header and body as a single entry, which the
            // assertion below compares whole.
            channel.createContext("/ping", exchange -> {
                requests.add(exchange.getRequestHeaders().getFirst("Authorization") + new String(exchange.getRequestBody().readAllBytes()));
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            });
            // client_notification_token becomes the bearer token of the ping sent to the client.
            String pinged = json(KeycloakServer.postForm(OIDC + "/ext/ciba/auth", "client_id", "app", "client_secret", "s", "scope", "openid",
                    "login_hint", "alice", "client_notification_token", "nt")).get("auth_req_id").asText();
            // Entry 2 is the channel request for the third authentication request; answering it
            // leads to the ping checked at entry 3.
            answer(requests.get(2), "SUCCEED");
            assertEquals("Bearer nt{\"auth_req_id\":\"" + pinged + "\"}", requests.get(3));
            assertTrue(json(token("grant_type", grant, "auth_req_id", pinged)).has("access_token"));
        } finally {
            // Stops at once, without waiting for exchanges still in progress.
            channel.stop(0);
        }
    }

    private static HttpResponse<String> answer(String authorization, String status) {
        // The authorization value already holds the full header the channel received, including
        // its scheme.
        return KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + OIDC + "/ext/ciba/auth/callback"))
                .header("Authorization", authorization).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"status\":\"" + status + "\"}")).build());
    }

    @Test
    void aPushedRequestIsUsedOnceAtTheAuthorizationEndpoint() {
        // The client must use pushed authorization requests.
        realm("", ",\"attributes\":{\"require.pushed.authorization.requests\":\"true\"}");
        HttpResponse<String> pushed = KeycloakServer.postForm(OIDC + "/ext/par/request", "client_id", "app", "client_secret", "s",
                "response_type", "code", "redirect_uri", "https://app.test/cb", "scope", "openid", "state", "pushed");
        assertEquals(201, pushed.statusCode(), pushed.body());
        // The authorization request carries only client_id and the URL-encoded request_uri;
        // everything else comes from the pushed request.
        String auth = OIDC + "/auth?client_id=app&request_uri=" + URLEncoder.encode(json(pushed).get("request_uri").asText(), StandardCharsets.UTF_8);

        browser.get(auth);
        browser.submit("username", "alice", "password", "pw");
        // The state given in the pushed request comes back on the redirect to the client.
        assertEquals("pushed", browser.redirectParams().get("state"));
        // A request_uri that has been used once is refused on reuse.
        assertEquals(400, browser.get(auth).statusCode());
        // A plain authorization request without a pushed request is refused, and the error arrives
        // as a redirect parameter because the redirect URI is registered.
        browser.get(OIDC + "/auth?client_id=app&response_type=code&redirect_uri=https%3A%2F%2Fapp.test%2Fcb");
        assertEquals("invalid_request", browser.redirectParams().get("error"));
    }
}
