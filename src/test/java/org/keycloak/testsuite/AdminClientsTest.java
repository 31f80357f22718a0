/*
 * Drives the server's admin REST API over HTTP to check how clients are managed and how
 * confidential clients get tokens. Each test first builds the realm apps through setUp, then makes
 * admin calls with an admin bearer token and OAuth requests to the realm's token endpoint, and
 * asserts on status codes and JSON bodies. The private helpers all wrap call: create returns the
 * new id taken from the Location header, get insists on 200 and parses the body, and status
 * returns only the code. The client-policy tests use policy to replace the realm's profiles and
 * policies, then send grants through passwordGrant.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin API of clients, client scopes, protocol mappers, client keys, client policies; and the grants of
 * confidential clients.
 */
class AdminClientsTest {

    /**
     * REALM prefixes every admin path. TOKEN is the realm's token endpoint, which lies outside
     * /admin, so its requests go through KeycloakServer.postForm as form parameters instead of
     * call.
     */
    private static final String REALM = "/admin/realms/apps";
    private static final String TOKEN = "/realms/apps/protocol/openid-connect/token";

    /**
     * JUnit runs this after every test, including failed ones. The next test's setUp posts the
     * realm apps again and asserts 201.
     */
    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** The realm apps with the user ann (password pw) and a confidential client with a service account, answering its id. */
    private static String setUp() {
        // The import carries ann and her password credential, so later password grants need no
        // separate user call.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"apps\",\"enabled\":true,\"users\":[{\"username\":"
                + "\"ann\",\"enabled\":true,\"realmRoles\":[\"default-roles-apps\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}]}")
                .statusCode());
        return create(REALM + "/clients", "{\"clientId\":\"api\",\"serviceAccountsEnabled\":true,\"directAccessGrantsEnabled\":true,"
                + "\"redirectUris\":[\"https://api.test/*\"],\"webOrigins\":[\"+\"]}");
    }

    /**
     * Asserts 201, passing the body as the failure message, and returns the last path segment of
     * Location. For example, .../clients/ab12 gives ab12. orElseThrow fails the test if the header
     * is missing.
     */
    private static String create(String path, String json) {
        HttpResponse<String> created = call("POST", path, adminToken(), json);
        assertEquals(201, created.statusCode(), created.body());
        String location = created.headers().firstValue("Location").orElseThrow();
        return location.substring(location.lastIndexOf('/') + 1);
    }

    /**
     * Fails the test on any status but 200, so callers can chain .get(...) on the parsed body.
     * Error statuses are checked through status instead.
     */
    private static JsonNode get(String path) {
        HttpResponse<String> response = call("GET", path, adminToken(), null);
        assertEquals(200, response.statusCode(), response.body());
        return json(response);
    }

    private static int status(String method, String path, String json) {
        return call(method, path, adminToken(), json).statusCode();
    }

    /**
     * The secret is read again on every call, so a regenerated value is always the one used.
     */
    private static String secret(String id) {
        return get(REALM + "/clients/" + id + "/client-secret").get("value").asText();
    }

    /**
     * Splits a compact JWT on dots and decodes only the middle, payload segment with the URL-safe
     * decoder, which needs no padding. For example, "h.p.s" decodes "p". The signature is not
     * checked.
     */
    private static JsonNode claims(String token) {
        return json(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1])));
    }

    @Test
    void clientsAreCreatedWithASecretListedUpdatedAndDeleted() {
        String api = setUp();
        // A public client, used at 88 to contrast with the confidential api.
        String web = create(REALM + "/clients", "{\"clientId\":\"web\",\"publicClient\":true}");

        // A duplicate clientId gives 409, and a javascript: root URL is refused with 400 before
        // anything is stored.
        assertEquals(409, status("POST", REALM + "/clients", "{\"clientId\":\"api\"}"));
        assertEquals(400, status("POST", REALM + "/clients", "{\"clientId\":\"bad\",\"rootUrl\":\"javascript:alert(1)\"}"));
        // Without search the clientId must match exactly. With search=true, "pi" matches api as a
        // substring, and web does not contain it, so one client comes back.
        assertEquals(api, get(REALM + "/clients?clientId=api").get(0).get("id").asText());
        assertEquals(1, get(REALM + "/clients?clientId=pi&search=true").size());
        assertFalse(secret(api).isEmpty());
        // get asserts 200, so a public client's secret endpoint still answers, but the body has no
        // value field.
        assertFalse(get(REALM + "/clients/" + web + "/client-secret").has("value"));
        // PUT answers 204 with no body, so the change is read back at 90.
        assertEquals(204, status("PUT", REALM + "/clients/" + web, "{\"clientId\":\"web\",\"publicClient\":true,\"description\":\"Web app\"}"));
        assertEquals("Web app", get(REALM + "/clients/" + web).get("description").asText());
        assertEquals(204, status("DELETE", REALM + "/clients/" + web, null));
        assertEquals(404, status("GET", REALM + "/clients/" + web, null));
    }

    @Test
    void secretsRegenerateAndTheServiceAccountAndRegistrationTokenAreGiven() {
        String api = setUp();
        // The old secret is kept so that 100 and 104 can prove regeneration replaced it rather
        // than adding a second one.
        String old = secret(api);

        // POST on client-secret makes a new secret and returns it in value.
        assertNotEquals(old, json(call("POST", REALM + "/clients/" + api + "/client-secret", adminToken(), null)).get("value").asText());
        // The service-account user is named service-account- followed by the clientId.
        assertEquals("service-account-api", get(REALM + "/clients/" + api + "/service-account-user").get("username").asText());
        // Only the dotted shape of the token is checked, not its content.
        assertTrue(json(call("POST", REALM + "/clients/" + api + "/registration-access-token", adminToken(), null))
                .get("registrationAccessToken").asText().contains("."));
        // After regeneration the earlier secret no longer authenticates the client.
        assertEquals(401, KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_id", "api", "client_secret", old).statusCode());
    }

    @Test
    void clientScopesAreManagedAndAttachedToClients() {
        String api = setUp();
        String scope = create(REALM + "/client-scopes", "{\"name\":\"orders\",\"protocol\":\"openid-connect\"}");

        // A second scope with the same name gives 409, and a name with a space gives 400.
        assertEquals(409, status("POST", REALM + "/client-scopes", "{\"name\":\"orders\",\"protocol\":\"openid-connect\"}"));
        assertEquals(400, status("POST", REALM + "/client-scopes", "{\"name\":\"two words\"}"));
        assertEquals(204, status("PUT", REALM + "/client-scopes/" + scope, "{\"name\":\"orders\",\"description\":\"Orders\"}"));
        // PUT with no body attaches the scope as optional. An optional scope reaches a token only
        // when it is asked for in the scope parameter, as at 117.
        assertEquals(204, status("PUT", REALM + "/clients/" + api + "/optional-client-scopes/" + scope, null));
        assertTrue(get(REALM + "/clients/" + api + "/optional-client-scopes").toString().contains("orders"));
        JsonNode tokens = json(KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_id", "api", "client_secret",
                secret(api), "scope", "orders"));
        // The token response's scope field lists the scopes granted.
        assertTrue(tokens.get("scope").asText().contains("orders"));
        assertEquals(204, status("DELETE", REALM + "/clients/" + api + "/optional-client-scopes/" + scope, null));
        assertEquals(204, status("DELETE", REALM + "/client-scopes/" + scope, null));
        assertEquals(404, status("GET", REALM + "/client-scopes/" + scope, null));
    }

    @Test
    void protocolMappersPutTheirClaimsIntoTokens() {
        String api = setUp();
        String mappers = REALM + "/clients/" + api + "/protocol-mappers";
        // A hardcoded claim named plan.tier has a dot in its name. It appears as a nested object
        // plan holding tier, which is how 140 reads it.
        String mapper = create(mappers + "/models", "{\"name\":\"tier\",\"protocol\":\"openid-connect\",\"protocolMapper\":"
                + "\"oidc-hardcoded-claim-mapper\",\"config\":{\"claim.name\":\"plan.tier\",\"claim.value\":\"gold\",\"access.token.claim\":\"true\"}}");

        // A duplicate mapper name gives 409 even without a config. An unknown mapper type, or a
        // missing protocol and type, gives 400.
        assertEquals(409, status("POST", mappers + "/models", "{\"name\":\"tier\",\"protocol\":\"openid-connect\",\"protocolMapper\":\"oidc-hardcoded-claim-mapper\"}"));
        assertEquals(400, status("POST", mappers + "/models", "{\"name\":\"x\",\"protocol\":\"openid-connect\",\"protocolMapper\":\"no-such-mapper\"}"));
        assertEquals(400, status("POST", mappers + "/models", "{\"name\":\"no-type\"}"));
        // add-models takes an array. The second entry clashes with tier, so the batch gives 409.
        // The count of 4 at 137 shows that fresh was not kept either.
        assertEquals(409, status("POST", mappers + "/add-models", "[{\"name\":\"fresh\",\"protocol\":\"openid-connect\",\"protocolMapper\":"
                + "\"oidc-hardcoded-claim-mapper\"},{\"name\":\"tier\",\"protocol\":\"openid-connect\",\"protocolMapper\":\"oidc-hardcoded-claim-mapper\"}]"));
        assertEquals(4, get(mappers + "/protocol/openid-connect").size()); // with the service account's three
        // A password grant as ann gives a user token, which carries the mapper's claim.
        String token = json(KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", "api", "client_secret", secret(api),
                "username", "ann", "password", "pw")).get("access_token").asText();
        assertEquals("gold", claims(token).get("plan").get("tier").asText());
        // PUT replaces the mapper's config, renaming the claim to a flat tier with the value
        // silver. The stored model is read back at 143.
        assertEquals(204, status("PUT", mappers + "/models/" + mapper, "{\"id\":\"" + mapper + "\",\"name\":\"tier\",\"protocol\":"
                + "\"openid-connect\",\"protocolMapper\":\"oidc-hardcoded-claim-mapper\",\"config\":{\"claim.name\":\"tier\",\"claim.value\":\"silver\",\"access.token.claim\":\"true\"}}"));
        assertEquals("silver", get(mappers + "/models/" + mapper).get("config").get("claim.value").asText());
        assertEquals(204, status("DELETE", mappers + "/models/" + mapper, null));
        // Deleting tier leaves the three service-account mappers.
        assertEquals(3, get(mappers + "/models").size());
    }

    @Test
    void evaluationGivesTheExampleTokensOfAUser() {
        String api = setUp();
        String user = get(REALM + "/users?username=ann").get(0).get("id").asText();
        String evaluate = REALM + "/clients/" + api + "/evaluate-scopes";

        // The evaluate-scopes endpoints build example tokens and userinfo for a user id without
        // that user signing in.
        JsonNode access = get(evaluate + "/generate-example-access-token?scope=openid&userId=" + user);
        assertEquals("ann", access.get("preferred_username").asText());
        assertEquals("api", access.get("azp").asText());
        assertEquals("ann", get(evaluate + "/generate-example-userinfo?scope=openid&userId=" + user).get("preferred_username").asText());
        assertTrue(get(evaluate + "/protocol-mappers?scope=openid").toString().contains("\"containerName\":\"profile\""));
        // An unknown user id gives 404.
        assertEquals(404, status("GET", evaluate + "/generate-example-id-token?userId=nobody", null));
        // Evaluating created no user session.
        assertEquals(0, get(REALM + "/users/" + user + "/sessions").size());
    }

    @Test
    void aGeneratedKeyAuthenticatesTheClientWithASignedJwt() throws Exception {
        String api = setUp();
        // client-jwt makes the token endpoint expect a signed client assertion instead of the
        // secret.
        assertEquals(204, status("PUT", REALM + "/clients/" + api, "{\"clientId\":\"api\",\"clientAuthenticatorType\":\"client-jwt\","
                + "\"serviceAccountsEnabled\":true}"));
        // generate-and-download makes a key pair and answers with a PKCS12 keystore. The response
        // is read as bytes because the keystore is binary. 190 then finds a certificate stored on
        // the client.
        HttpResponse<byte[]> keystore = KeycloakServer.CLIENT.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + REALM
                + "/clients/" + api + "/certificates/jwt.credential/generate-and-download")).header("Authorization", "Bearer " + adminToken())
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"format\":\"PKCS12\","
                        + "\"keyAlias\":\"api\",\"keyPassword\":\"secret\",\"storePassword\":\"secret\"}")).build(), HttpResponse.BodyHandlers.ofByteArray());
        KeyStore store = KeyStore.getInstance("PKCS12");
        // The store and key passwords are the ones sent in the request.
        store.load(new ByteArrayInputStream(keystore.body()), "secret".toCharArray());
        PrivateKey key = (PrivateKey) store.getKey("api", "secret".toCharArray());
        // now is in seconds. It serves as the jti and as the base of an expiry 60 seconds later;
        // for example, now 1000 gives exp 1060.
        long now = System.currentTimeMillis() / 1000;
        // iss and sub are the clientId, and aud is the realm's URL on this server.
        String content = Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"iss\":\"api\",\"sub\":\"api\",\"jti\":\"" + now
                + "\",\"aud\":\"" + KeycloakServer.baseUrl() + "/realms/apps\",\"exp\":" + (now + 60) + "}").getBytes(StandardCharsets.UTF_8));
        // The signing input is the unpadded base64url header, a dot, and the unpadded base64url
        // payload. The signature is appended after a second dot at 182.
        String input = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "." + content;
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        // The input holds only base64url characters and a dot, so ASCII bytes match what the
        // server verifies.
        signature.update(input.getBytes(StandardCharsets.US_ASCII));
        String jwt = input + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());

        // The same assertion, with the same jti, is sent twice. The first use is granted and the
        // second is refused with 401 at 189.
        HttpResponse<String> granted = KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_assertion_type",
                "urn:ietf:params:oauth:client-assertion-type:jwt-bearer", "client_assertion", jwt);
        HttpResponse<String> replayed = KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_assertion_type",
                "urn:ietf:params:oauth:client-assertion-type:jwt-bearer", "client_assertion", jwt);
        assertEquals(200, granted.statusCode(), granted.body());
        assertEquals(401, replayed.statusCode());
        assertTrue(get(REALM + "/clients/" + api + "/certificates/jwt.credential").has("certificate"));
    }

    @Test
    void sessionsOfAClientAreCounted() {
        String api = setUp();
        // Asking for offline_access with a password grant should give ann a regular session and an
        // offline one. The grant's status is not asserted; the four counts below check the result.
        KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", "api", "client_secret", secret(api), "username", "ann",
                "password", "pw", "scope", "offline_access");

        assertEquals(1, get(REALM + "/clients/" + api + "/session-count").get("count").asInt());
        assertEquals("ann", get(REALM + "/clients/" + api + "/user-sessions").get(0).get("username").asText());
        assertEquals(1, get(REALM + "/clients/" + api + "/offline-session-count").get("count").asInt());
        assertEquals(1, get(REALM + "/clients/" + api + "/offline-sessions").size());
    }

    @Test
    void nodesAndRevocationsReachTheClientsAdminUrl() throws Exception {
        String api = setUp();
        // The handler runs on the HttpServer's threads while the test thread reads the list, hence
        // a concurrent list.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 takes a free ephemeral port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath());
            // -1 as the length sends 204 with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // adminUrl is built from the port actually bound, with /app as the base path the
            // server appends to.
            String adminUrl = "http://localhost:" + server.getAddress().getPort() + "/app";
            assertEquals(204, status("PUT", REALM + "/clients/" + api, "{\"clientId\":\"api\",\"adminUrl\":\"" + adminUrl + "\"}"));
            // push-revocation calls adminUrl plus /k_push_not_before and lists the URLs that
            // succeeded.
            JsonNode pushed = json(call("POST", REALM + "/clients/" + api + "/push-revocation", adminToken(), null));
            // Registering node localhost lets test-nodes-available at 221 call
            // /app/k_test_available.
            assertEquals(204, status("POST", REALM + "/clients/" + api + "/nodes", "{\"node\":\"localhost\"}"));
            JsonNode tested = get(REALM + "/clients/" + api + "/test-nodes-available");

            assertEquals(adminUrl, pushed.get("successRequests").get(0).asText());
            assertEquals(1, tested.get("successRequests").size());
            // Only paths are recorded, in arrival order. This matches the order of the push at 219
            // and the test at 221.
            assertEquals(List.of("/app/k_push_not_before", "/app/k_test_available"), received);
            assertEquals(204, status("DELETE", REALM + "/clients/" + api + "/nodes/localhost", null));
            // The node is already gone, so a second delete gives 404.
            assertEquals(404, status("DELETE", REALM + "/clients/" + api + "/nodes/localhost", null));
        } finally {
            // stop(0) closes the server without waiting, even after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    void theKeycloakJsonInstallationNamesTheClientAndItsSecret() {
        String api = setUp();
        // This installation provider returns the adapter's JSON config for the client.
        JsonNode installation = get(REALM + "/clients/" + api + "/installation/providers/keycloak-oidc-keycloak-json");

        assertEquals("apps", installation.get("realm").asText());
        assertEquals("api", installation.get("resource").asText());
        // The config's secret equals the client's current secret.
        assertEquals(secret(api), installation.get("credentials").get("secret").asText());
        // An unknown provider name gives 404.
        assertEquals(404, status("GET", REALM + "/clients/" + api + "/installation/providers/nothing", null));
    }

    @Test
    void clientPoliciesAndProfilesAreStoredAndChecked() {
        setUp();
        String profiles = "{\"profiles\":[{\"name\":\"strict\",\"executors\":[{\"executor\":\"pkce-enforcer\",\"configuration\":{}}]}]}";

        assertEquals(204, status("PUT", REALM + "/client-policies/profiles", profiles));
        // An unknown executor gives 400. 251 still reads strict, so the refused PUT left the
        // stored profiles as they were.
        assertEquals(400, status("PUT", REALM + "/client-policies/profiles", profiles.replace("pkce-enforcer", "no-such-executor")));
        assertEquals("strict", get(REALM + "/client-policies/profiles").get("profiles").get(0).get("name").asText());
        // Built-in global profiles are returned only when include-global-profiles is set.
        assertTrue(get(REALM + "/client-policies/profiles?include-global-profiles=true").get("globalProfiles").size() > 0);
        assertEquals(204, status("PUT", REALM + "/client-policies/policies", "{\"policies\":[{\"name\":\"all\",\"enabled\":true,"
                + "\"conditions\":[{\"condition\":\"any-client\",\"configuration\":{}}],\"profiles\":[\"strict\"]}]}"));
        // A policy naming a profile that does not exist gives 400.
        assertEquals(400, status("PUT", REALM + "/client-policies/policies", "{\"policies\":[{\"name\":\"x\",\"profiles\":[\"missing\"]}]}"));
        assertEquals("all", get(REALM + "/client-policies/policies").get("policies").get(0).get("name").asText());
    }

    /** Makes the profile of the executor and the enabled policy of the condition (JSON objects) the realm's only ones. */
    private static void policy(String executor, String condition) {
        // Profiles are put before policies because q names p, and a policy naming a missing
        // profile is refused (see 255). Each PUT replaces the whole list.
        assertEquals(204, status("PUT", REALM + "/client-policies/profiles", "{\"profiles\":[{\"name\":\"p\",\"executors\":[" + executor + "]}]}"));
        assertEquals(204, status("PUT", REALM + "/client-policies/policies", "{\"policies\":[{\"name\":\"q\",\"enabled\":true,"
                + "\"conditions\":[" + condition + "],\"profiles\":[\"p\"]}]}"));
    }

    /** The password grant of ann through the client; a public client when the secret is null. */
    private static HttpResponse<String> passwordGrant(String clientId, String secret) {
        // A public client sends no client_secret, only its client_id.
        return secret == null ? KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", clientId, "username", "ann", "password", "pw")
                : KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", clientId, "client_secret", secret, "username", "ann", "password", "pw");
    }

    @Test
    void aClientPolicyConditionMatchesTheClientsItNamesOnly() {
        String api = setUp();
        create(REALM + "/clients", "{\"clientId\":\"web\",\"publicClient\":true,\"directAccessGrantsEnabled\":true}");
        // The client role strict on api is what the client-roles condition matches. web lacks this
        // role.
        assertEquals(201, status("POST", REALM + "/clients/" + api + "/roles", "{\"name\":\"strict\"}"));
        policy("{\"executor\":\"reject-ropc-grant\"}", "{\"condition\":\"client-roles\",\"configuration\":{\"roles\":[\"strict\"]}}");

        // api has the role, so its password grant is rejected. web does not match the condition
        // and is granted.
        assertEquals(400, passwordGrant("api", secret(api)).statusCode());
        assertEquals(200, passwordGrant("web", null).statusCode());
    }

    @Test
    void aClientPolicyConditionWithNegativeLogicMatchesTheOtherClients() {
        String api = setUp();
        create(REALM + "/clients", "{\"clientId\":\"web\",\"publicClient\":true,\"directAccessGrantsEnabled\":true}");
        // With negative logic the condition matches clients that are not confidential. That blocks
        // the public web and lets api through.
        policy("{\"executor\":\"reject-ropc-grant\"}", "{\"condition\":\"client-access-type\",\"configuration\":{\"type\":[\"confidential\"],"
                + "\"is-negative-logic\":true}}");

        assertEquals(200, passwordGrant("api", secret(api)).statusCode());
        assertEquals("invalid_grant", json(passwordGrant("web", null)).get("error").asText());
    }

    @Test
    void autoConfiguringExecutorsChangeTheClientsCreated() {
        setUp();
        // Executors with auto-configure set change each client as it is created, instead of
        // refusing it.
        policy("{\"executor\":\"consent-required\",\"configuration\":{\"auto-configure\":\"true\"}},{\"executor\":\"pkce-enforcer\","
                + "\"configuration\":{\"auto-configure\":\"true\"}}", "{\"condition\":\"any-client\"}");
        JsonNode app = get(REALM + "/clients/" + create(REALM + "/clients", "{\"clientId\":\"app\"}"));

        assertTrue(app.get("consentRequired").asBoolean());
        // The PKCE executor fills in S256 as the client's challenge method.
        assertEquals("S256", app.get("attributes").get("pkce.code.challenge.method").asText());
    }

    @Test
    void aClientPolicyRefusesAClientCreatedAgainstIt() {
        setUp();
        // Only client-jwt is allowed, so a client-secret client fails the policy when it is
        // created.
        policy("{\"executor\":\"secure-client-authenticator\",\"configuration\":{\"allowed-client-authenticators\":[\"client-jwt\"]}}",
                "{\"condition\":\"any-client\"}");
        HttpResponse<String> refused = call("POST", REALM + "/clients", adminToken(), "{\"clientId\":\"app\",\"clientAuthenticatorType\":\"client-secret\"}");

        assertEquals(400, refused.statusCode());
        assertEquals("invalid_client_metadata", json(refused).get("error").asText());
        // The refused client was not stored, so listing by clientId finds none.
        assertEquals(0, get(REALM + "/clients?clientId=app").size());
        // The same clientId is accepted once its authenticator meets the policy; create asserts
        // 201.
        create(REALM + "/clients", "{\"clientId\":\"app\",\"clientAuthenticatorType\":\"client-jwt\"}");
    }

    @Test
    void aClientPolicyRefusesAnAuthorizationRequestToTheRedirectUri() {
        setUp();
        policy("{\"executor\":\"pkce-enforcer\"}", "{\"condition\":\"any-client\"}");
        // The request has no code_challenge, which the pkce-enforcer executor requires.
        String auth = "/realms/apps/protocol/openid-connect/auth?client_id=api&response_type=code&redirect_uri=https://api.test/cb";

        // The client and redirect URI are valid, so the error is sent back to the redirect URI
        // instead of being shown as a page.
        String location = KeycloakServer.get(auth).headers().firstValue("Location").orElseThrow();
        assertTrue(location.startsWith("https://api.test/cb?error=invalid_request&error_description=Missing"), location);
        // The challenge is 43 characters, the length of an unpadded base64url SHA-256 digest. The
        // login page then loads with 200.
        assertEquals(200, KeycloakServer.get(auth + "&code_challenge_method=S256&code_challenge=" + "a".repeat(43)).statusCode());
    }

    @Test
    void aClientPolicyRefusesATokenRequestAndTheEventRecordsItUntilTheEnabledPolicyIsDisabled() {
        String api = setUp();
        // Events must be enabled for the refusal to be recorded as LOGIN_ERROR at 338.
        assertEquals(204, status("PUT", REALM + "/events/config", "{\"eventsEnabled\":true}"));
        policy("{\"executor\":\"reject-ropc-grant\"}", "{\"condition\":\"any-client\"}");

        HttpResponse<String> refused = passwordGrant("api", secret(api));
        assertEquals(400, refused.statusCode());
        assertEquals("resource owner password credentials grant is prohibited.", json(refused).get("error_description").asText());
        assertEquals("invalid_grant", get(REALM + "/events?type=LOGIN_ERROR").get(0).get("error").asText());
        // Re-putting q with enabled false replaces the enabled policy, so the next grant goes
        // through.
        assertEquals(204, status("PUT", REALM + "/client-policies/policies", "{\"policies\":[{\"name\":\"q\",\"enabled\":false,"
                + "\"conditions\":[{\"condition\":\"any-client\"}],\"profiles\":[\"p\"]}]}"));
        assertEquals(200, passwordGrant("api", secret(api)).statusCode());
    }

    @Test
    void aConfidentialClientGetsServiceAccountTokensAndIntrospects() {
        String api = setUp();
        String accessToken = json(KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_id", "api", "client_secret",
                secret(api))).get("access_token").asText();

        // The introspection caller authenticates with its own client credentials. An unreadable
        // token gives an inactive answer, not an error status.
        JsonNode active = json(KeycloakServer.postForm(TOKEN + "/introspect", "client_id", "api", "client_secret", secret(api), "token", accessToken));
        JsonNode inactive = json(KeycloakServer.postForm(TOKEN + "/introspect", "client_id", "api", "client_secret", secret(api), "token", "junk"));
        assertEquals("service-account-api", claims(accessToken).get("preferred_username").asText());
        assertEquals("api", claims(accessToken).get("client_id").asText());
        // Service-account tokens carry clientHost and clientAddress claims.
        assertTrue(claims(accessToken).has("clientHost") && claims(accessToken).has("clientAddress"));
        assertTrue(active.get("active").asBoolean());
        assertEquals("api", active.get("client_id").asText());
        assertFalse(inactive.get("active").asBoolean());
        // A wrong caller secret is refused with 401 before the token is looked at.
        assertEquals(401, KeycloakServer.postForm(TOKEN + "/introspect", "client_id", "api", "client_secret", "wrong", "token", accessToken).statusCode());
    }
}
