/*
 * Tests the account console page and the account REST API of realm acc against a server driven
 * through the KeycloakServer helpers. Each test first builds the realm through the admin API with
 * realm(). It then gets user access tokens by password grant with token() and drives the account
 * endpoints with call, checking status codes and JSON bodies parsed with json. The admin API is
 * used both to set up extra state (groups, roles, identity providers, events) and to check from
 * the admin side what the account calls changed.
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

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The account console page and the account REST API of a signed-in user.
 */
class AccountTest {

    /**
     * Both prefixes name realm acc, so they only work after realm() has created it; call and send
     * join them onto the server base URL.
     */
    private static final String ADMIN = "/admin/realms/acc";
    private static final String ACCOUNT = "/realms/acc/account";

    /**
     * Runs after every test, so the next test's realm() can create acc again and still expect 201.
     */
    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** Realm acc with users ann and bob (password pw, the default roles) and the client app (password grant). */
    private static void realm() {
        String user = "{\"username\":\"%s\",\"email\":\"%s@acc.test\",\"firstName\":\"F\",\"lastName\":\"L\",\"enabled\":true,"
                + "\"realmRoles\":[\"default-roles-acc\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}";
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"acc\",\"enabled\":true,\"users\":["
                + user.formatted("ann", "ann") + "," + user.formatted("bob", "bob") + "],\"clients\":[{\"clientId\":\"app\","
                + "\"publicClient\":true,\"directAccessGrantsEnabled\":true,\"redirectUris\":[\"https://app.test/*\"],"
                + "\"webOrigins\":[\"https://app.test\"]}]}").statusCode());
    }

    /** An access token of the user through client app. */
    private static String token(String username) {
        // Each call is a fresh password sign-in; sessionsAreListedAndSignedOut relies on two calls
        // for ann giving her two sessions.
        return json(KeycloakServer.postForm("/realms/acc/protocol/openid-connect/token", "grant_type", "password", "client_id", "app",
                "username", username, "password", "pw")).get("access_token").asText();
    }

    /**
     * Takes the id of the first user the admin search returns for the given username.
     */
    private static String userId(String username) {
        return json(call("GET", ADMIN + "/users?username=" + username, adminToken(), null)).get(0).get("id").asText();
    }

    /**
     * No token is sent; the console page itself loads keycloak.js, while index.html is answered
     * with a 302 redirect instead of a page.
     */
    @Test
    void theAccountConsolePageSignsInThroughKeycloakJs() {
        realm();
        HttpResponse<String> page = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + ACCOUNT + "/"))
                .header("Accept", "text/html").build());
        HttpResponse<String> index = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + ACCOUNT + "/index.html"))
                .header("Accept", "text/html").build());

        // The body is passed as the failure message so a failing run shows the page that came
        // back.
        assertTrue(page.body().contains("/js/keycloak.js") && page.body().contains("account-console"), page.body());
        assertEquals(302, index.statusCode());
    }

    @Test
    void theAccountIsReadAndUpdatedWithProfileChecks() {
        realm();
        String ann = token("ann");
        JsonNode account = json(call("GET", ACCOUNT, ann, null));
        assertEquals("ann@acc.test", account.get("email").asText());
        assertTrue(account.get("userProfileMetadata").get("attributes").size() > 0);

        // The email nope is rejected with 400 and the message key error-invalid-email, and the
        // stored profile is left as it was.
        HttpResponse<String> invalid = call("POST", ACCOUNT, ann, "{\"username\":\"ann\",\"email\":\"nope\",\"firstName\":\"Ann\",\"lastName\":\"L\"}");
        assertEquals(400, invalid.statusCode());
        assertEquals("error-invalid-email", json(invalid).get("errorMessage").asText());
        // A valid update answers 204 with no body; the GET that follows shows the new first name
        // was stored.
        assertEquals(204, call("POST", ACCOUNT, ann, "{\"username\":\"ann\",\"email\":\"ann@acc.test\",\"firstName\":\"Anna\",\"lastName\":\"L\"}")
                .statusCode());
        assertEquals("Anna", json(call("GET", ACCOUNT, ann, null)).get("firstName").asText());
        // Realm acc sets no locales, so the list of supported locales is an empty JSON array.
        assertEquals("[]", json(call("GET", ACCOUNT + "/supportedLocales", ann, null)).toString());
    }

    @Test
    void credentialsAreListedLabelledAndThePasswordIsKept() {
        realm();
        String ann = token("ann");
        JsonNode types = json(call("GET", ACCOUNT + "/credentials", ann, null));
        assertEquals("password", types.get(0).get("type").asText());
        // The password credential's id is found by the path
        // types[0].userCredentialMetadatas[0].credential.id.
        String password = types.get(0).get("userCredentialMetadatas").get(0).get("credential").get("id").asText();

        // The label is sent as a bare JSON string, not as an object.
        assertEquals(204, call("PUT", ACCOUNT + "/credentials/" + password + "/label", ann, "\"main\"").statusCode());
        assertEquals("main", json(call("GET", ACCOUNT + "/credentials?type=password", ann, null)).get(0).get("userCredentialMetadatas").get(0)
                .get("credential").get("userLabel").asText());
        // Deleting the password answers 400, so it is kept; an unknown credential id answers 404.
        assertEquals(400, call("DELETE", ACCOUNT + "/credentials/" + password, ann, null).statusCode());
        assertEquals(404, call("DELETE", ACCOUNT + "/credentials/unknown", ann, null).statusCode());
    }

    @Test
    void sessionsAreListedAndSignedOut() {
        realm();
        // This sign-in is made by hand so it can carry a Firefox-on-Linux User-Agent, which the
        // device check below reads back.
        String first = json(KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + "/realms/acc/protocol/openid-connect/token"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Firefox/121.0")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=password&client_id=app&username=ann&password=pw")).build()))
                .get("access_token").asText();
        String current = token("ann");
        // Bob's session id is used to show that ann cannot end another user's session, which
        // answers 404.
        String bobs = json(call("GET", ACCOUNT + "/sessions", token("bob"), null)).get(0).get("id").asText();
        JsonNode sessions = json(call("GET", ACCOUNT + "/sessions", current, null));
        assertEquals(2, sessions.size());
        JsonNode devices = json(call("GET", ACCOUNT + "/sessions/devices", current, null));
        assertEquals(2, devices.size());
        // The expected fragment shows how the User-Agent was read: os Linux, osVersion Unknown,
        // browser Firefox/121.0.
        assertTrue(devices.toString().contains("\"os\":\"Linux\",\"osVersion\":\"Unknown\",\"browser\":\"Firefox/121.0\""), devices.toString());

        assertEquals(404, call("DELETE", ACCOUNT + "/sessions/" + bobs, current, null).statusCode());
        // Without current=true only ann's other sessions end: the first token then gets 401 and
        // one session is left. With current=true the calling session ends too, so current gets
        // 401.
        assertEquals(204, call("DELETE", ACCOUNT + "/sessions", current, null).statusCode());
        assertEquals(401, call("GET", ACCOUNT, first, null).statusCode());
        assertEquals(1, json(call("GET", ACCOUNT + "/sessions", current, null)).size());
        assertEquals(204, call("DELETE", ACCOUNT + "/sessions?current=true", current, null).statusCode());
        assertEquals(401, call("GET", ACCOUNT, current, null).statusCode());
    }

    @Test
    void applicationsAndTheirConsentsAreManaged() {
        realm();
        String ann = token("ann");
        // The name filter ap still finds client app.
        assertEquals("app", json(call("GET", ACCOUNT + "/applications?name=ap", ann, null)).get(0).get("clientId").asText());
        String email = null;
        // The loop keeps the last scope named email, and email stays null if there is none.
        for (JsonNode scope : json(call("GET", ADMIN + "/client-scopes", adminToken(), null))) {
            email = scope.get("name").asText().equals("email") ? scope.get("id").asText() : email;
        }

        // Scopes are referenced by id here, and the answer lists them by name.
        HttpResponse<String> granted = call("POST", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"id\":\"" + email + "\"}]}");
        assertEquals("email", json(granted).get("grantedScopes").get(0).get("name").asText());
        assertEquals("app", json(call("GET", ADMIN + "/users/" + userId("ann") + "/consents", adminToken(), null)).get(0).get("clientId").asText());
        // An unknown scope id is rejected with 400.
        assertEquals(400, call("PUT", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"id\":\"none\"}]}").statusCode());
        assertEquals(204, call("DELETE", ACCOUNT + "/applications/app/consent", ann, null).statusCode());
        // Revoking the consent also ends ann's token, so the next two requests sign in again. With
        // no consent left, the consent GET answers 204; for an unknown client it answers 404.
        assertEquals(401, call("GET", ACCOUNT, ann, null).statusCode());
        assertEquals(204, call("GET", ACCOUNT + "/applications/app/consent", token("ann"), null).statusCode());
        assertEquals(404, call("GET", ACCOUNT + "/applications/none/consent", token("ann"), null).statusCode());
    }

    @Test
    void anUpdatedConsentReplacesTheGrantedScopes() {
        realm();
        String ann = token("ann");
        // Here scopes are named instead of referenced by id; the POST grants email and profile,
        // and the PUT then sends only phone.
        call("POST", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"name\":\"email\"},{\"name\":\"profile\"}]}");
        call("PUT", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"name\":\"phone\"}]}");

        // The PUT replaced the scopes instead of adding to them: only phone is left, in both the
        // account view and the admin view.
        assertEquals("phone", json(call("GET", ACCOUNT + "/applications/app/consent", ann, null)).get("grantedScopes").findValuesAsText("name")
                .stream().collect(java.util.stream.Collectors.joining(" ")));
        assertEquals("[\"phone\"]", json(call("GET", ADMIN + "/users/" + userId("ann") + "/consents", adminToken(), null)).get(0)
                .get("grantedClientScopes").toString());
    }

    @Test
    void theAccountApiRecordsUserEvents() {
        realm();
        // Enables events for realm acc so that the sign-ins and account calls below are recorded.
        call("PUT", ADMIN, adminToken(), "{\"eventsEnabled\":true}");
        token("ann");
        String ann = token("ann");
        call("POST", ACCOUNT, ann, "{\"username\":\"ann\",\"email\":\"ann2@acc.test\",\"firstName\":\"F\",\"lastName\":\"L\"}");
        call("POST", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"name\":\"email\"}]}");
        call("PUT", ACCOUNT + "/applications/app/consent", ann, "{\"grantedScopes\":[{\"name\":\"phone\"}]}");
        call("DELETE", ACCOUNT + "/sessions", ann, null);
        call("DELETE", ACCOUNT + "/applications/app/consent", ann, null);

        // The TreeSet drops duplicates and sorts, so the check covers only which event types
        // occurred, not how many or in what order.
        java.util.Set<String> types = new java.util.TreeSet<>(json(call("GET", ADMIN + "/events", adminToken(), null)).findValuesAsText("type"));
        assertEquals("[GRANT_CONSENT, LOGIN, LOGOUT, REVOKE_GRANT, UPDATE_CONSENT, UPDATE_EMAIL, UPDATE_PROFILE]", types.toString());
    }

    @Test
    void groupsNeedTheViewGroupsRole() {
        realm();
        // Ann is put in group team, but without the account client's view-groups role the groups
        // endpoint answers 403.
        assertEquals(201, call("POST", ADMIN + "/groups", adminToken(), "{\"name\":\"team\"}").statusCode());
        String ann = userId("ann");
        String team = json(call("GET", ADMIN + "/groups?search=team", adminToken(), null)).get(0).get("id").asText();
        call("PUT", ADMIN + "/users/" + ann + "/groups/" + team, adminToken(), null);
        assertEquals(403, call("GET", ACCOUNT + "/groups", token("ann"), null).statusCode());
        String account = json(call("GET", ADMIN + "/clients?clientId=account", adminToken(), null)).get(0).get("id").asText();
        // The role mapping body is a JSON array wrapping the role fetched from the account client.
        call("POST", ADMIN + "/users/" + ann + "/role-mappings/clients/" + account, adminToken(),
                "[" + json(call("GET", ADMIN + "/clients/" + account + "/roles/view-groups", adminToken(), null)) + "]");

        // A new token is requested after the role grant, and it can now list the group by its path
        // /team.
        assertEquals("/team", json(call("GET", ACCOUNT + "/groups", token("ann"), null)).get(0).get("path").asText());
    }

    @Test
    void linkedAccountsAreListedLinkedAndRemoved() {
        realm();
        // Creates the OIDC provider corp. Ann is then linked to it with remote user id 42 and
        // username ann42.
        assertEquals(201, call("POST", ADMIN + "/identity-provider/instances", adminToken(), "{\"alias\":\"corp\",\"providerId\":\"oidc\","
                + "\"config\":{\"clientId\":\"kc\",\"authorizationUrl\":\"https://corp.test/auth\",\"tokenUrl\":\"https://corp.test/token\"}}")
                .statusCode());
        call("POST", ADMIN + "/users/" + userId("ann") + "/federated-identity/corp", adminToken(), "{\"userId\":\"42\",\"userName\":\"ann42\"}");
        String ann = token("ann");

        JsonNode linked = json(call("GET", ACCOUNT + "/linked-accounts", ann, null));
        assertEquals("ann42", linked.get(0).get("linkedUsername").asText());
        String link = json(call("GET", ACCOUNT + "/linked-accounts/corp?redirectUri=https%3A%2F%2Fapp.test%2Fback", ann, null))
                .get("accountLinkUri").asText();
        assertTrue(link.startsWith(KeycloakServer.baseUrl() + "/realms/acc/broker/corp/link?client_id=app&"), link);
        assertEquals(400, call("GET", ACCOUNT + "/linked-accounts/corp?redirectUri=https%3A%2F%2Fevil.test", ann, null).statusCode());
        // The first removal answers 204; the second answers 400 because ann has no corp link left.
        assertEquals(204, call("DELETE", ACCOUNT + "/linked-accounts/corp", ann, null).statusCode());
        assertEquals(400, call("DELETE", ACCOUNT + "/linked-accounts/corp", ann, null).statusCode());
    }

    @Test
    void preflightsAndAnswersCarryTheCorsHeaders() {
        realm();
        HttpResponse<String> preflight = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + ACCOUNT + "/sessions"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "https://app.test")
                .header("Access-Control-Request-Method", "DELETE").build());
        HttpResponse<String> answer = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + ACCOUNT))
                .header("Authorization", "Bearer " + token("ann")).header("Accept", "application/json").header("Origin", "https://app.test").build());

        assertEquals(200, preflight.statusCode());
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").orElseThrow().contains("DELETE"));
        assertEquals("https://app.test", answer.headers().firstValue("Access-Control-Allow-Origin").orElseThrow());
    }

    @Test
    void viewProfileReadsButOnlyManageAccountWrites() {
        realm();
        String bob = userId("bob");
        // Removing default-roles-acc leaves bob without account client roles, so his account GET
        // answers 403.
        call("DELETE", ADMIN + "/users/" + bob + "/role-mappings/realm", adminToken(),
                "[" + json(call("GET", ADMIN + "/roles/default-roles-acc", adminToken(), null)) + "]");
        String account = json(call("GET", ADMIN + "/clients?clientId=account", adminToken(), null)).get(0).get("id").asText();
        assertEquals(403, call("GET", ACCOUNT, token("bob"), null).statusCode());
        // Bob then gets only view-profile: with a new token he can read his account but an update
        // answers 403, and a malformed token answers 401.
        call("POST", ADMIN + "/users/" + bob + "/role-mappings/clients/" + account, adminToken(),
                "[" + json(call("GET", ADMIN + "/clients/" + account + "/roles/view-profile", adminToken(), null)) + "]");

        String viewer = token("bob");
        assertEquals(200, call("GET", ACCOUNT, viewer, null).statusCode());
        assertEquals(403, call("POST", ACCOUNT, viewer, "{\"username\":\"bob\",\"firstName\":\"B\"}").statusCode());
        assertEquals(401, call("GET", ACCOUNT, "not-a-token", null).statusCode());
    }
}
