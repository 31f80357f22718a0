/*
 * Tests the realm-level admin REST API of a running server, driven over HTTP through the static
 * helpers of KeycloakServer, by asserting status codes, headers and JSON bodies. Most tests first
 * import a throwaway realm with the realm helper, which always adds the user ann with password pw.
 * They then act with either an admin token or a realm user's token, and read the outcome back.
 * Within a test the order of steps matters: events must be enabled before the sign-ins they should
 * record, and tokens are obtained before the calls that revoke them. The @AfterEach hook removes
 * realms between tests, so realm names such as acme can be reused.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin API of realms: the admin root, realms and their import, server info, events, sessions, partial import and
 * export, defaults, localization, keys, attack detection, SMTP; and who may call it.
 */
class AdminRealmTest {

    @AfterEach
    void deleteRealms() {
        // Runs after every test so the next import of a realm with the same name does not meet a
        // 409 conflict.
        KeycloakServer.deleteRealms();
    }

    private static final String USER = "{\"username\":\"ann\",\"enabled\":true,\"email\":\"ann@%1$s.test\","
            + "\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]%2$s}";

    /** A new realm with the user ann (password pw) and the given JSON members. */
    private static void realm(String name, String userMembers, String members) {
        // The body is built by plain concatenation without escaping, so members must also be empty
        // or begin with a comma. For example, realm("attack", "", ",\"bruteForceProtected\":true")
        // yields {"realm":"attack","enabled":true,"users":[...],"bruteForceProtected":true}.
        HttpResponse<String> created = call("POST", "/admin/realms", adminToken(), "{\"realm\":\"" + name + "\",\"enabled\":true,"
                + "\"users\":[" + String.format(USER, name, userMembers) + "]" + members + "}");
        // Passing the body as the message shows the server's reason whenever the import is
        // refused.
        assertEquals(201, created.statusCode(), created.body());
    }

    private static String admin(String realm) {
        return "/admin/realms/" + realm;
    }

    @Test
    void theAdminRootRedirectsToTheMasterConsoleAndAnswersPreflights() {
        HttpResponse<String> root = KeycloakServer.get("/admin/");
        // Built by hand because a CORS preflight needs the OPTIONS method plus Origin and
        // Access-Control-Request-Method headers.
        HttpResponse<String> preflight = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + "/admin/realms"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "http://app.test")
                .header("Access-Control-Request-Method", "GET").build());

        assertEquals(302, root.statusCode());
        // The redirect target is absolute, built from the server's base URL and the master realm's
        // console path.
        assertEquals(KeycloakServer.baseUrl() + "/admin/master/console/", root.headers().firstValue("Location").orElseThrow());
        assertEquals("http://app.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElseThrow());
    }

    @Test
    void aRealmIsImportedWithItsContentThenUpdatedAndDeleted() {
        // ann's realm role and group refer to a role and a group declared in the same import, so
        // the import must resolve them in a single request. The client shop gets a service
        // account, which the client_credentials grant below needs.
        realm("acme", ",\"realmRoles\":[\"auditor\"],\"groups\":[\"/staff\"]", ",\"roles\":{\"realm\":[{\"name\":\"auditor\"}]},"
                + "\"groups\":[{\"name\":\"staff\"}],\"clients\":[{\"clientId\":\"shop\",\"secret\":\"s3cret\",\"serviceAccountsEnabled\":true}]");
        String token = adminToken();
        // Takes the middle, dot-separated part of the JWT and base64url-decodes it without
        // checking the signature; the result is only read for the realm_access claim.
        JsonNode access = json(new String(java.util.Base64.getUrlDecoder().decode(KeycloakServer.token("acme", "ann", "pw").split("\\.")[1])));
        HttpResponse<String> service = KeycloakServer.postForm("/realms/acme/protocol/openid-connect/token", "grant_type",
                "client_credentials", "client_id", "shop", "client_secret", "s3cret");
        // Creating a realm with a name already in use is expected to yield 409.
        HttpResponse<String> again = call("POST", "/admin/realms", token, "{\"realm\":\"acme\"}");
        // Only the named fields change; both are read back from the GET below.
        HttpResponse<String> updated = call("PUT", admin("acme"), token, "{\"accessTokenLifespan\":120,\"registrationAllowed\":true}");
        JsonNode realm = json(call("GET", admin("acme"), token, null));
        String realms = call("GET", "/admin/realms?briefRepresentation=true", token, null).body();
        // Deletion comes last, so the final assertion can expect 404 for the same path.
        HttpResponse<String> deleted = call("DELETE", admin("acme"), token, null);

        assertTrue(access.get("realm_access").get("roles").toString().contains("auditor"));
        assertEquals(200, service.statusCode());
        assertEquals(409, again.statusCode());
        assertEquals(204, updated.statusCode());
        assertEquals(120, realm.get("accessTokenLifespan").asInt());
        assertTrue(realm.get("registrationAllowed").asBoolean());
        assertTrue(realms.contains("\"realm\":\"acme\"") && realms.contains("\"realm\":\"master\""));
        assertEquals(204, deleted.statusCode());
        assertEquals(404, call("GET", admin("acme"), token, null).statusCode());
    }

    @Test
    void serverInfoGivesTheVersionAndTheMapperTypes() {
        JsonNode info = json(call("GET", "/admin/serverinfo", adminToken(), null));

        // Asserts an exact version string, so this test fails whenever the server reports any
        // other version.
        assertEquals("24.0.2", info.get("systemInfo").get("version").asText());
        assertTrue(info.get("protocolMapperTypes").get("openid-connect").toString().contains("oidc-usermodel-attribute-mapper"));
        assertTrue(info.get("enums").get("sslRequired").toString().contains("EXTERNAL"));
    }

    @Test
    void userAndAdminEventsAreRecordedWhenEnabledAndFiltered() {
        realm("events", "", "");
        String token = adminToken();
        // Must come before the sign-ins below, otherwise no user or admin events would be stored
        // and every list would be empty.
        assertEquals(204, call("PUT", admin("events") + "/events/config", token,
                "{\"eventsEnabled\":true,\"adminEventsEnabled\":true,\"adminEventsDetailsEnabled\":true}").statusCode());
        // The response is ignored; the wrong password only serves to record one LOGIN_ERROR event.
        KeycloakServer.postForm("/realms/events/protocol/openid-connect/token", "grant_type", "password", "client_id", "admin-cli",
                "username", "ann", "password", "wrong");
        KeycloakServer.token("events", "ann", "pw");
        // This realm update produces the admin event with operation UPDATE that is read further
        // down.
        call("PUT", admin("events"), token, "{\"displayName\":\"Events\"}");

        JsonNode errors = json(call("GET", admin("events") + "/events?type=LOGIN_ERROR", token, null));
        // Filtering by both type and client leaves exactly the one successful password grant made
        // above.
        JsonNode logins = json(call("GET", admin("events") + "/events?type=LOGIN&client=admin-cli", token, null));
        JsonNode adminEvents = json(call("GET", admin("events") + "/admin-events?operationTypes=UPDATE", token, null));
        assertEquals(1, errors.size());
        assertEquals("invalid_user_credentials", errors.get(0).get("error").asText());
        assertEquals(1, logins.size());
        assertEquals("REALM", adminEvents.get(0).get("resourceType").asText());
        // Clears the user events; the next listing is then expected to be empty.
        assertEquals(204, call("DELETE", admin("events") + "/events", token, null).statusCode());
        assertEquals(0, json(call("GET", admin("events") + "/events", token, null)).size());
    }

    @Test
    void sessionStatsCountLoginsAndLogoutAllEndsThem() {
        realm("sessions", "", "");
        String token = adminToken();
        // The refresh token is kept so it can be replayed after logout-all.
        JsonNode tokens = json(KeycloakServer.postForm("/realms/sessions/protocol/openid-connect/token", "grant_type", "password",
                "client_id", "admin-cli", "username", "ann", "password", "pw"));

        JsonNode stats = json(call("GET", admin("sessions") + "/client-session-stats", token, null));
        HttpResponse<String> logout = call("POST", admin("sessions") + "/logout-all", token, null);
        HttpResponse<String> refresh = KeycloakServer.postForm("/realms/sessions/protocol/openid-connect/token", "grant_type",
                "refresh_token", "client_id", "admin-cli", "refresh_token", tokens.get("refresh_token").asText());

        assertEquals("admin-cli", stats.get(0).get("clientId").asText());
        // The session count is compared as text because the stats report it as the string "1".
        assertEquals("1", stats.get(0).get("active").asText());
        assertEquals(200, logout.statusCode());
        // The refresh is refused with 400 once logout-all has ended the session.
        assertEquals(400, refresh.statusCode());
        // logout-all also sets a positive notBefore on the realm, which marks tokens issued
        // earlier as invalid.
        assertTrue(json(call("GET", admin("sessions"), token, null)).get("notBefore").asInt() > 0);
    }

    @Test
    void partialImportAddsSkipsOrFailsOnExistingResourcesAndExportMasksSecrets() {
        realm("partial", "", "");
        String token = adminToken();
        // The fragment already holds the closing brace, so each request only prefixes the opening
        // brace and its ifResourceExists policy. There are two resources, user bob and client app,
        // which is why the counts below are 2.
        String resources = "\"users\":[{\"username\":\"bob\"}],\"clients\":[{\"clientId\":\"app\",\"secret\":\"hidden\"}]}";

        JsonNode added = json(call("POST", admin("partial") + "/partialImport", token, "{\"ifResourceExists\":\"SKIP\"," + resources));
        // Repeating the same import under SKIP finds both resources present and adds nothing.
        JsonNode skipped = json(call("POST", admin("partial") + "/partialImport", token, "{\"ifResourceExists\":\"SKIP\"," + resources));
        // FAIL aborts with 409 on the first existing resource.
        HttpResponse<String> failed = call("POST", admin("partial") + "/partialImport", token, "{\"ifResourceExists\":\"FAIL\"," + resources);
        // An unknown policy value is rejected with 400 before anything is imported.
        HttpResponse<String> typo = call("POST", admin("partial") + "/partialImport", token, "{\"ifResourceExists\":\"OVERWRITES\"," + resources);
        // The export includes clients, and the client secret is expected to come back replaced by
        // asterisks.
        String exported = call("POST", admin("partial") + "/partial-export?exportClients=true", token, null).body();

        assertEquals(2, added.get("added").asInt());
        assertEquals(2, skipped.get("skipped").asInt());
        assertEquals(409, failed.statusCode());
        assertEquals(400, typo.statusCode());
        assertTrue(exported.contains("\"clientId\":\"app\"") && exported.contains("**********") && !exported.contains("hidden"));
    }

    @Test
    void defaultGroupsAndClientScopesAreListedAddedAndRemoved() {
        realm("defaults", "", ",\"groups\":[{\"name\":\"staff\",\"subGroups\":[{\"name\":\"ops\"}]}]");
        String token = adminToken();
        // The subgroup's id is found through its path; PUT /default-groups needs the id, not the
        // name.
        String groupId = json(call("GET", admin("defaults") + "/group-by-path/staff/ops", token, null)).get("id").asText();
        String phone = null;
        for (JsonNode scope : json(call("GET", admin("defaults") + "/default-optional-client-scopes", token, null))) {
            // Keeps the id of the optional scope named phone and otherwise keeps the earlier
            // value. If no such scope exists, phone stays null and the PUT below goes to a path
            // ending in null.
            phone = scope.get("name").asText().equals("phone") ? scope.get("id").asText() : phone;
        }

        assertEquals(204, call("PUT", admin("defaults") + "/default-groups/" + groupId, token, null).statusCode());
        assertTrue(call("GET", admin("defaults") + "/default-groups", token, null).body().contains("/staff/ops"));
        // Making phone a default scope; the GET that follows expects it in the default list.
        assertEquals(204, call("PUT", admin("defaults") + "/default-default-client-scopes/" + phone, token, null).statusCode());
        assertTrue(call("GET", admin("defaults") + "/default-default-client-scopes", token, null).body().contains("\"phone\""));
        assertEquals(404, call("PUT", admin("defaults") + "/default-groups/no-such-group", token, null).statusCode());
        assertEquals(404, call("GET", admin("defaults") + "/group-by-path/nobody", token, null).statusCode());
    }

    @Test
    void localizationTextsOverrideTheThemesMessages() {
        String token = adminToken();
        // Sent by hand because this endpoint takes the text as a raw text/plain body rather than
        // JSON.
        HttpResponse<String> saved = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl()
                + admin("master") + "/localization/en/loginTitle")).header("Authorization", "Bearer " + token)
                .header("Content-Type", "text/plain").PUT(HttpRequest.BodyPublishers.ofString("Welcome aboard")).build());
        // POST stores a whole map of texts for the locale de in one call; a and b are used below.
        call("POST", admin("master") + "/localization/de", token, "{\"a\":\"1\",\"b\":\"2\"}");

        assertEquals(204, saved.statusCode());
        assertEquals("Welcome aboard", call("GET", admin("master") + "/localization/en/loginTitle", token, null).body());
        // The locales come back sorted, de before en.
        assertEquals("[\"de\",\"en\"]", call("GET", admin("master") + "/localization", token, null).body());
        // The public login message bundle of the realm already carries the override, which shows
        // the realm texts take precedence over the theme's.
        assertTrue(KeycloakServer.get("/resources/master/login/en").body().contains("\"value\":\"Welcome aboard\""));
        assertEquals(204, call("DELETE", admin("master") + "/localization/de/a", token, null).statusCode());
        // Deleting key a leaves only b in the de map.
        assertEquals("{\"b\":\"2\"}", call("GET", admin("master") + "/localization/de", token, null).body());
    }

    @Test
    void keysShowTheActiveSigningKeyAndCachesClear() {
        JsonNode keys = json(call("GET", admin("master") + "/keys", adminToken(), null));

        assertTrue(keys.get("active").has("RS256"));
        assertEquals(204, call("POST", admin("master") + "/clear-realm-cache", adminToken(), null).statusCode());
        assertEquals(204, call("POST", admin("master") + "/clear-keys-cache", adminToken(), null).statusCode());
    }

    @Test
    void attackDetectionShowsAndClearsTheFailuresOfAUser() {
        // Brute-force protection is switched on so failed password grants are counted per user.
        realm("attack", "", ",\"bruteForceProtected\":true");
        String token = adminToken();
        // One failed attempt comes before the successful sign-in below; the first read then
        // expects 0 failures, so the successful sign-in is expected to reset the count.
        KeycloakServer.postForm("/realms/attack/protocol/openid-connect/token", "grant_type", "password", "client_id", "admin-cli",
                "username", "ann", "password", "wrong");
        // The user id is read from the sub claim of ann's own access token rather than through the
        // users API.
        String userId = json(new String(java.util.Base64.getUrlDecoder().decode(KeycloakServer.token("attack", "ann", "pw")
                .split("\\.")[1]))).get("sub").asText();
        String path = admin("attack") + "/attack-detection/brute-force/users/" + userId;

        assertEquals(0, json(call("GET", path, token, null)).get("numFailures").asInt());
        // A single wrong password after the reset brings the count to exactly 1.
        KeycloakServer.postForm("/realms/attack/protocol/openid-connect/token", "grant_type", "password", "client_id", "admin-cli",
                "username", "ann", "password", "wrong");
        assertEquals(1, json(call("GET", path, token, null)).get("numFailures").asInt());
        // DELETE on the users collection clears the failure records of every user in the realm.
        assertEquals(204, call("DELETE", admin("attack") + "/attack-detection/brute-force/users", token, null).statusCode());
        assertEquals(0, json(call("GET", path, token, null)).get("numFailures").asInt());
    }

    @Test
    void aRealmAdminTestsSmtpListsCredentialRegistratorsAndConvertsClientDescriptions() throws Exception {
        // ann gets the realm-admin role of realm-management, so her own token from this realm is
        // enough for the admin calls that follow.
        realm("mail", ",\"clientRoles\":{\"realm-management\":[\"realm-admin\"]}", "");
        String token = KeycloakServer.token("mail", "ann", "pw");
        int port;
        // Port 0 lets the OS choose a free port; the socket is closed before GreenMail binds it,
        // so another process could take the port in between.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        GreenMail mail = new GreenMail(new ServerSetup(port, "localhost", "smtp"));
        mail.start();
        try {
            HttpResponse<String> sent = call("POST", admin("mail") + "/testSMTPConnection", token,
                    "{\"host\":\"localhost\",\"port\":\"" + port + "\",\"from\":\"keycloak@mail.test\"}");

            assertEquals(204, sent.statusCode(), sent.body());
            assertEquals("ann@mail.test", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        } finally {
            // Stopping in finally releases the port even when an assertion above fails.
            mail.stop();
        }
        assertTrue(call("GET", admin("mail") + "/credential-registrators", token, null).body().contains("CONFIGURE_TOTP"));
        // The input uses snake_case client-registration fields, and the output is expected with
        // the names of the admin client representation.
        JsonNode client = json(call("POST", admin("mail") + "/client-description-converter", token,
                "{\"client_name\":\"Shop\",\"redirect_uris\":[\"https://shop.test/cb\"]}"));
        assertEquals("Shop", client.get("name").asText());
        assertEquals("https://shop.test/cb", client.get("redirectUris").get(0).asText());
    }

    @Test
    void callersNeedAValidTokenAndAnAdminRoleOfTheRealm() {
        realm("plain", "", "");
        realm("other", ",\"clientRoles\":{\"realm-management\":[\"realm-admin\"]}", "");
        String user = KeycloakServer.token("plain", "ann", "pw");
        String otherAdmin = KeycloakServer.token("other", "ann", "pw");

        // The checks, in order: no token gives 401 and a malformed token gives 401. A user without
        // admin roles gets 403. An admin of another realm gets 403 here but 200 on its own realm,
        // may not create realms, and may read server info, which a plain user may not.
        assertEquals(401, call("GET", admin("plain"), null, null).statusCode());
        assertEquals(401, call("GET", admin("plain"), "not-a-token", null).statusCode());
        assertEquals(403, call("GET", admin("plain") + "/events", user, null).statusCode());
        assertEquals(403, call("GET", admin("plain"), otherAdmin, null).statusCode());
        assertEquals(200, call("GET", admin("other"), otherAdmin, null).statusCode());
        assertEquals(403, call("POST", "/admin/realms", otherAdmin, "{\"realm\":\"x\"}").statusCode());
        assertEquals(403, call("GET", "/admin/serverinfo", user, null).statusCode());
        assertEquals(200, call("GET", "/admin/serverinfo", otherAdmin, null).statusCode());
    }
}
