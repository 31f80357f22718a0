/*
 * Exercises the realm's client-registration endpoints over HTTP against the server that
 * KeycloakServer starts. Each test first creates the realm "reg" through realm() and, where it
 * needs one, gets an initial access token from the admin API through initialAccess. It then
 * registers, reads, updates or deletes clients, either anonymously or with the initial or
 * registration access token as bearer. The deleteRealms hook runs after every test and removes the
 * realm, so each test begins with a new realm and the tests do not depend on their order. The node
 * test sends HTTP Basic client credentials through node instead of the bearer-token call helper.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Client registration: initial access tokens, registration policies, the default, OpenID Connect and adapter
 * installation providers, and the clients management of cluster nodes.
 */
class ClientRegistrationTest {

    /**
     * Admin REST base path of the test realm; realm() creates the realm under the same name "reg",
     * so the two must stay in step.
     */
    private static final String ADMIN = "/admin/realms/reg";
    /**
     * Public registration base path; the provider id that follows (default, openid-connect,
     * install) selects which client representation the server reads and writes.
     */
    private static final String REGISTRATIONS = "/realms/reg/clients-registrations";

    /**
     * Frees the name "reg" after every test, because realm() asserts 201 and would fail on a realm
     * left over from the previous test.
     */
    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /**
     * Creates the enabled realm as the master administrator and asserts the 201, so a test stops
     * at once if creation fails.
     */
    private static void realm() {
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"reg\",\"enabled\":true}").statusCode());
    }

    /** An initial access token for the registrations given. */
    private static String initialAccess(int count) {
        // The expiration is in seconds, and count caps the registrations the token allows;
        // initialAccess(1) therefore allows a single registration, which the rotated-token test
        // relies on to get a 401 on its second attempt.
        HttpResponse<String> created = call("POST", ADMIN + "/clients-initial-access", adminToken(), "{\"expiration\":600,\"count\":" + count + "}");
        // The response body is the assertion message, so a refusal shows the server's reason.
        assertEquals(201, created.statusCode(), created.body());
        // The token value appears only in this creation response; the listing test asserts that
        // the admin list omits it.
        return json(created).get("token").asText();
    }

    @Test
    void initialAccessTokensAreListedOnceShownAndDeleted() {
        realm();
        initialAccess(2);
        // The realm holds only the token just created, so element 0 of the list is that token.
        JsonNode listed = json(call("GET", ADMIN + "/clients-initial-access", adminToken(), null)).get(0);

        // No client has been registered yet, so remainingCount still equals the count of 2 given
        // at creation.
        assertEquals(2, listed.get("remainingCount").asInt());
        assertTrue(!listed.has("token"));
        // A negative count is refused with 400.
        assertEquals(400, call("POST", ADMIN + "/clients-initial-access", adminToken(), "{\"count\":-1}").statusCode());
        assertEquals(204, call("DELETE", ADMIN + "/clients-initial-access/" + listed.get("id").asText(), adminToken(), null).statusCode());
        // After the delete, the admin list is an empty JSON array.
        assertEquals(0, json(call("GET", ADMIN + "/clients-initial-access", adminToken(), null)).size());
    }

    @Test
    void theRealmsPoliciesRefuseAnUntrustedHostUntilItIsTrusted() {
        realm();
        // The providers list must include trusted-hosts, or the policy steps below would not
        // exercise it.
        assertTrue(call("GET", ADMIN + "/client-registration-policy/providers", adminToken(), null).body().contains("\"id\":\"trusted-hosts\""));
        // A null token sends no Authorization header, so the anonymous policies apply, and with no
        // trusted host configured the request is refused.
        HttpResponse<String> anonymous = call("POST", REGISTRATIONS + "/default", null, "{\"clientId\":\"anon\",\"redirectUris\":[\"http://localhost/cb\"]}");
        assertEquals(403, anonymous.statusCode());
        // The error_description names the policy that refused the request.
        assertTrue(json(anonymous).get("error_description").asText().startsWith("Policy 'Trusted Hosts' rejected request"));
        ObjectNode trusted = null;
        // Scans the realm's registration-policy components and keeps the one named Trusted Hosts;
        // the conditional keeps the earlier match whenever a name differs.
        for (JsonNode policy : json(call("GET", ADMIN + "/components?type=org.keycloak.services.clientregistration.policy.ClientRegistrationPolicy",
                adminToken(), null))) {
            trusted = policy.get("name").asText().equals("Trusted Hosts") ? (ObjectNode) policy : trusted;
        }
        ((ObjectNode) trusted.get("config")).putArray("trusted-hosts").add("localhost").add("127.0.0.1");
        // The whole component is sent back; its status is not checked, because the registrations
        // that follow show whether the change took effect.
        call("PUT", ADMIN + "/components/" + trusted.get("id").asText(), adminToken(), trusted.toString());

        // The same anonymous request that got 403 above now creates the client.
        assertEquals(201, call("POST", REGISTRATIONS + "/default", null, "{\"clientId\":\"anon\",\"redirectUris\":[\"http://localhost/cb\"]}")
                .statusCode());
        // This is still refused because the redirect URI's host is not in the trusted list, so the
        // policy checks redirect URIs as well as the caller's host.
        assertEquals(403, call("POST", REGISTRATIONS + "/default", null, "{\"clientId\":\"evil\",\"redirectUris\":[\"https://evil.test/cb\"]}")
                .statusCode());
    }

    @Test
    void aClientIsRegisteredReadUpdatedWithARotatedTokenAndDeleted() {
        realm();
        String initial = initialAccess(1);
        // The initial access token is the bearer that allows this one registration.
        JsonNode created = json(call("POST", REGISTRATIONS + "/default", initial, "{\"clientId\":\"app\",\"redirectUris\":[\"https://app.test/*\"]}"));
        // Reading, updating and deleting this client later need its registration access token, not
        // the initial one.
        String token = created.get("registrationAccessToken").asText();

        // The initial token's single use is spent, so a second registration with it gets 401.
        assertEquals(401, call("POST", REGISTRATIONS + "/default", initial, "{\"clientId\":\"second\"}").statusCode());
        assertEquals("app", json(call("GET", REGISTRATIONS + "/default/app", token, null)).get("clientId").asText());
        // The update response carries a new registrationAccessToken.
        JsonNode updated = json(call("PUT", REGISTRATIONS + "/default/app", token, "{\"clientId\":\"app\",\"description\":\"mine\"}"));
        assertEquals("mine", updated.get("description").asText());
        // After the update the old registration token is refused, so the delete below must use the
        // one from the update response.
        assertEquals(401, call("GET", REGISTRATIONS + "/default/app", token, null).statusCode());
        assertEquals(204, call("DELETE", REGISTRATIONS + "/default/app", updated.get("registrationAccessToken").asText(), null).statusCode());
        // The admin lookup by clientId returns an empty array, which confirms the delete.
        assertEquals(0, json(call("GET", ADMIN + "/clients?clientId=app", adminToken(), null)).size());
    }

    @Test
    void openIdConnectDynamicRegistrationSpeaksRfc7591() {
        realm();
        // The openid-connect provider reads snake_case client metadata, unlike the camelCase
        // representation of the default provider.
        HttpResponse<String> response = call("POST", REGISTRATIONS + "/openid-connect", initialAccess(1), "{\"client_name\":\"Dyn\","
                + "\"redirect_uris\":[\"https://dyn.test/cb\"],\"grant_types\":[\"authorization_code\"],\"token_endpoint_auth_method\":\"client_secret_basic\"}");
        assertEquals(201, response.statusCode(), response.body());
        JsonNode created = json(response);
        // registration_client_uri is absolute; removing the base URL leaves a path that call
        // prefixes again.
        String uri = created.get("registration_client_uri").asText().replace(KeycloakServer.baseUrl(), "");
        String token = created.get("registration_access_token").asText();

        // client_secret_basic makes a confidential client, so a generated secret comes back.
        assertTrue(created.has("client_secret"));
        assertEquals("Dyn", json(call("GET", uri, token, null)).get("client_name").asText());
        // One token with three uses serves the three refused registrations below.
        String access = initialAccess(3);
        // A javascript: redirect URI is refused as invalid_redirect_uri.
        assertEquals("invalid_redirect_uri", json(call("POST", REGISTRATIONS + "/openid-connect", access,
                "{\"redirect_uris\":[\"javascript:alert(1)\"]}")).get("error").asText());
        // The default provider also refuses a redirect URI with a fragment, with the same error
        // code.
        assertEquals("invalid_redirect_uri", json(call("POST", REGISTRATIONS + "/default", access,
                "{\"redirectUris\":[\"https://dyn.test/cb#x\"]}")).get("error").asText());
        // An unknown token_endpoint_auth_method gives invalid_client_metadata.
        assertEquals("invalid_client_metadata", json(call("POST", REGISTRATIONS + "/openid-connect", access,
                "{\"token_endpoint_auth_method\":\"nope\"}")).get("error").asText());
        // The client is deleted through its registration client URI, using its registration access
        // token.
        assertEquals(204, call("DELETE", uri, token, null).statusCode());
    }

    @Test
    void theAdapterInstallationIsGivenToTheClient() {
        realm();
        // The default provider takes the client secret given in the request.
        JsonNode created = json(call("POST", REGISTRATIONS + "/default", initialAccess(1), "{\"clientId\":\"app\",\"secret\":\"s3\"}"));

        // The install provider returns the adapter configuration of the client named in the path,
        // authorized by that client's registration token.
        JsonNode installation = json(call("GET", REGISTRATIONS + "/install/app", created.get("registrationAccessToken").asText(), null));
        assertEquals("app", installation.get("resource").asText());
        // The secret set at registration is returned under credentials.
        assertEquals("s3", installation.get("credentials").get("secret").asText());
        // A bearer value that is not a registration token gets 401.
        assertEquals(401, call("GET", REGISTRATIONS + "/install/app", "wrong", null).statusCode());
    }

    @Test
    void aConfidentialClientRegistersAndRemovesItsNode() {
        realm();
        // Creates through the admin API a confidential client with a known secret; the status is
        // not checked here.
        call("POST", ADMIN + "/clients", adminToken(), "{\"clientId\":\"node\",\"secret\":\"ns\"}");
        // The client authenticates as itself with HTTP Basic over "clientId:secret" in Base64.
        String basic = "Basic " + Base64.getEncoder().encodeToString("node:ns".getBytes());

        // The node's host is sent as the form field client_cluster_host.
        assertEquals(204, node("register-node", basic, "client_cluster_host=10.0.0.7").statusCode());
        String client = json(call("GET", ADMIN + "/clients?clientId=node", adminToken(), null)).get(0).get("id").asText();
        // registeredNodes is an object keyed by host, so has() checks that the host was
        // registered.
        assertTrue(json(call("GET", ADMIN + "/clients/" + client, adminToken(), null)).get("registeredNodes").has("10.0.0.7"));
        // A form without client_cluster_host is refused with 400.
        assertEquals(400, node("register-node", basic, "").statusCode());
        assertEquals(204, node("unregister-node", basic, "client_cluster_host=10.0.0.7").statusCode());
        // path() tolerates an absent registeredNodes field, and isEmpty() is true both for that
        // and for an empty object.
        assertTrue(json(call("GET", ADMIN + "/clients/" + client, adminToken(), null)).path("registeredNodes").isEmpty());
    }

    /**
     * Uses send directly because call always prefixes "Bearer " and sends JSON, while this
     * endpoint takes a form and a caller-built Authorization header.
     */
    private static HttpResponse<String> node(String action, String authorization, String form) {
        return KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + "/realms/reg/clients-managements/" + action))
                .header("Authorization", authorization).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build());
    }
}
