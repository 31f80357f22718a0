/*
 * Tests the admin console's extension endpoints under /ui-ext of a realm named ui, often checking
 * their results against the plain admin API under REALM. Each test calls realm to import ui with
 * user ann and the confidential client app, and uses the returned user id. get asserts 200 and
 * parses the body, and signIn makes password grants through app. The @AfterEach hook deletes the
 * realms, so each test starts from a fresh import.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin console's extension API under {@code /admin/realms/{realm}/ui-ext}.
 */
class AdminUiExtTest {

    private static final String REALM = "/admin/realms/ui";
    /**
     * Base path of the extension endpoints; every extension request below starts here.
     */
    private static final String EXT = REALM + "/ui-ext";

    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** Realm ui with user ann (password pw) and the confidential client app (secret s, direct grants). */
    private static String realm(String members) {
        // Extra members are appended after the clients array, so they must be empty or begin with
        // a comma.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"ui\",\"enabled\":true,\"users\":[{\"username\":\"ann\","
                + "\"enabled\":true,\"realmRoles\":[\"default-roles-ui\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}],"
                + "\"clients\":[{\"clientId\":\"app\",\"secret\":\"s\",\"directAccessGrantsEnabled\":true,"
                + "\"redirectUris\":[\"https://app.test/*\"]}]" + members + "}").statusCode());
        // Returns the id of the first user matching the username search, here ann.
        return get(REALM + "/users?username=ann").get(0).get("id").asText();
    }

    private static JsonNode get(String path) {
        HttpResponse<String> response = call("GET", path, adminToken(), null);
        // The body is used as the failure message, so refused requests show the server's reason.
        assertEquals(200, response.statusCode(), response.body());
        return json(response);
    }

    private static HttpResponse<String> signIn(String scope, String password) {
        // scope is passed through as given; sessionsAreListedByType asks for offline_access with
        // it.
        return KeycloakServer.postForm("/realms/ui/protocol/openid-connect/token", "grant_type", "password", "client_id", "app",
                "client_secret", "s", "username", "ann", "password", password, "scope", scope);
    }

    @Test
    void theConsoleListsRealmNamesAndUpdatesARealmWithItsUserProfile() {
        realm("");
        assertTrue(get(EXT + "/realms/names").toString().contains("{\"name\":\"ui\"}"));
        // Cast to ObjectNode so the fetched profile can be changed in place and sent back whole.
        ObjectNode profile = (ObjectNode) get(REALM + "/users/profile");
        profile.put("unmanagedAttributePolicy", "ENABLED");

        // A single PUT updates realm fields and the user profile configuration together; both are
        // read back separately below.
        assertEquals(204, call("PUT", EXT + "/realm", adminToken(), "{\"realm\":\"ui\",\"displayName\":\"UI\",\"upConfig\":" + profile + "}").statusCode());
        assertEquals("UI", get(REALM).get("displayName").asText());
        assertEquals("ENABLED", get(REALM + "/users/profile").get("unmanagedAttributePolicy").asText());
        // An attribute with an empty name makes the profile invalid. The 400 and the unchanged
        // displayName show that the realm fields sent alongside are not applied either.
        HttpResponse<String> refused = call("PUT", EXT + "/realm", adminToken(), "{\"realm\":\"ui\",\"displayName\":\"Other\","
                + "\"upConfig\":{\"attributes\":[{\"name\":\"\"}]}}");
        assertEquals(400, refused.statusCode());
        assertEquals("UI", get(REALM).get("displayName").asText());
    }

    @Test
    void flowsTellWhereTheyAreUsed() {
        realm("");
        // Copies the built-in browser flow as strict; the copy keeps the browser description, as
        // the assertion below expects.
        call("POST", REALM + "/authentication/flows/browser/copy", adminToken(), "{\"newName\":\"strict\"}");
        String strict = null;
        for (JsonNode flow : get(REALM + "/authentication/flows")) {
            // Keeps the id of the flow with alias strict; any other flow keeps the earlier value.
            strict = flow.get("alias").asText().equals("strict") ? flow.get("id").asText() : strict;
        }
        String app = get(REALM + "/clients?clientId=app").get(0).get("id").asText();
        // Binding strict as app's browser override is what makes usedBy report SPECIFIC_CLIENTS
        // with app.
        call("PUT", REALM + "/clients/" + app, adminToken(), "{\"authenticationFlowBindingOverrides\":{\"browser\":\"" + strict + "\"}}");

        String flows = get(EXT + "/authentication-management/flows").toString();
        assertTrue(flows.contains("\"alias\":\"strict\",\"description\":\"browser based authentication\",\"providerId\":\"basic-flow\","
                + "\"builtIn\":false,\"usedBy\":{\"type\":\"SPECIFIC_CLIENTS\",\"values\":[\"app\"]}"), flows);
        assertTrue(flows.contains("\"usedBy\":{\"type\":\"DEFAULT\",\"values\":[\"browserFlow\"]}"));
        // The search term AP is expected to match the client app despite the different case.
        assertEquals("[\"app\"]", get(EXT + "/authentication-management/clients/" + strict + "?search=AP").toString());
        // An unknown usage kind gives 400, while an unknown flow id gives 404.
        assertEquals(400, call("GET", EXT + "/authentication-management/nothing/" + strict, adminToken(), null).statusCode());
        assertEquals(404, call("GET", EXT + "/authentication-management/clients/none", adminToken(), null).statusCode());
    }

    @Test
    void availableClientRolesLeaveOutMappedOnesAndEffectiveOnesFollowComposites() {
        String ann = realm("");
        // The search narrows the result to exactly one role. The entry's clientId holds the
        // internal id of realm-management, which is used in the paths below.
        JsonNode available = get(EXT + "/available-roles/users/" + ann + "?search=view-users");
        assertEquals(1, available.size());
        assertEquals("realm-management", available.get(0).get("client").asText());
        JsonNode viewUsers = get(REALM + "/clients/" + available.get(0).get("clientId").asText() + "/roles/view-users");

        // The role-mapping endpoint takes an array, so the fetched role is wrapped in brackets.
        call("POST", REALM + "/users/" + ann + "/role-mappings/clients/" + available.get(0).get("clientId").asText(), adminToken(),
                "[" + viewUsers + "]");
        assertEquals(0, get(EXT + "/available-roles/users/" + ann + "?search=view-users").size());
        // query-users is expected only through the composite view-users, and manage-account
        // through ann's default roles.
        String effective = get(EXT + "/effective-roles/users/" + ann).toString();
        assertTrue(effective.contains("\"role\":\"query-users\""), effective);
        assertTrue(effective.contains("\"role\":\"manage-account\""));
        // max caps the page, so exactly 2 entries come back.
        assertEquals(2, get(EXT + "/available-roles/users/" + ann + "?max=2").size());
        assertEquals(404, call("GET", EXT + "/available-roles/users/none", adminToken(), null).statusCode());
    }

    @Test
    void usersAreListedWithTheirBruteForceStatus() {
        realm(",\"bruteForceProtected\":true");
        // One wrong password, so numFailures below is expected to be 1.
        signIn("openid", "wrong");

        JsonNode users = get(EXT + "/brute-force-user?username=ann&exact=true");
        assertEquals(1, users.size());
        assertEquals(1, users.get(0).get("bruteForceStatus").get("numFailures").asInt());
        // After brute-force protection is turned off, the listing reports 0 failures for the same
        // user.
        assertEquals(204, call("PUT", REALM, adminToken(), "{\"bruteForceProtected\":false}").statusCode());
        assertEquals(0, get(EXT + "/brute-force-user?username=ann&exact=true").get(0).get("bruteForceStatus").get("numFailures").asInt());
    }

    @Test
    void sessionsAreListedByType() {
        realm("");
        // Asking for offline_access makes the grant create the offline session that the OFFLINE
        // listing then shows.
        assertEquals(200, signIn("openid offline_access", "pw").statusCode());

        JsonNode offline = get(EXT + "/sessions?type=OFFLINE");
        assertEquals(1, offline.size());
        assertEquals("ann", offline.get(0).get("username").asText());
        // clients is a JSON object; its first value is expected to be the client id app.
        assertEquals("app", offline.get(0).get("clients").elements().next().asText());
        assertTrue(get(EXT + "/sessions?type=REGULAR").toString().contains("\"type\":\"REGULAR\""));
        assertEquals(0, get(EXT + "/sessions?search=nobody").size());
    }

    @Test
    void aUserIsReadWithItsProfileMetadataAndUnmanagedAttributes() {
        String ann = realm("");
        ObjectNode profile = (ObjectNode) get(REALM + "/users/profile");
        // ADMIN_EDIT lets an admin store attributes that the profile does not declare, such as
        // shoe below.
        call("PUT", REALM + "/users/profile", adminToken(), profile.put("unmanagedAttributePolicy", "ADMIN_EDIT").toString());
        call("PUT", REALM + "/users/" + ann, adminToken(), "{\"attributes\":{\"shoe\":[\"42\"]}}");

        assertTrue(get(REALM + "/users/" + ann + "?userProfileMetadata=true").get("userProfileMetadata").get("attributes").size() > 0);
        // Only the undeclared attribute shoe is returned, not the profile's managed ones.
        assertEquals("{\"shoe\":[\"42\"]}", get(EXT + "/users/" + ann + "/unmanagedAttributes").toString());
        assertEquals(404, call("GET", EXT + "/users/none/unmanagedAttributes", adminToken(), null).statusCode());
    }
}
