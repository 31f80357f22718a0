/*
 * Drives Keycloak authorization services: the resource server admin API, policy evaluation, the
 * protection API with UMA grants, sharing in the account API, and fine-grained admin permissions.
 * Each test first calls realm(), which imports realm authz with alice, bob, role editor and client
 * rs. It also stores rs's resource server path in the static server field, which admin() prefixes
 * to every path. Tokens come from password grants through rs, a client credentials grant, or
 * KeycloakServer.token; grant() posts UMA grants with a user's bearer token. The fine-grained
 * tests turn their feature on through Profile.configure and off again in finally.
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
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.keycloak.common.Profile;

/**
 * Authorization services: the resource server admin API, policy evaluation, the protection API and the UMA grant,
 * shared resources in the account API, fine-grained admin permissions.
 */
class AuthzTest {

    /**
     * The token endpoint of realm authz, used for the password, client credentials and UMA grants
     * alike.
     */
    private static final String TOKEN = "/realms/authz/protocol/openid-connect/token";
    private static final String UMA = "urn:ietf:params:oauth:grant-type:uma-ticket";
    /**
     * Set by realm(), so admin() works only after that call; each call of realm() overwrites it.
     */
    private static String server;

    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** Realm authz with users alice and bob (password pw) and the resource server rs (secret s). */
    private static void realm() {
        // %s and %1$s both take the first argument, so formatted("alice") gives alice as both the
        // username and the local part of the email.
        String user = "{\"username\":\"%s\",\"email\":\"%1$s@authz.test\",\"firstName\":\"F\",\"lastName\":\"L\",\"enabled\":true,"
                + "\"realmRoles\":[\"default-roles-authz\"],\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}";
        // rs is confidential with secret s. Direct access grants allow the password grant in
        // userToken. The service account allows the client credentials grant that gives the
        // protection token. Authorization services make rs a resource server.
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"authz\",\"enabled\":true,\"roles\":{\"realm\":[{\"name\":"
                + "\"editor\"}]},\"users\":[" + user.formatted("alice") + "," + user.formatted("bob") + "],\"clients\":[{\"clientId\":\"rs\","
                + "\"secret\":\"s\",\"directAccessGrantsEnabled\":true,\"serviceAccountsEnabled\":true,\"authorizationServicesEnabled\":true,"
                + "\"redirectUris\":[\"https://rs.test/*\"]}]}").statusCode());
        // Admin paths use the client's internal id, looked up here by clientId.
        String rs = json(call("GET", "/admin/realms/authz/clients?clientId=rs", adminToken(), null)).get(0).get("id").asText();
        server = "/admin/realms/authz/clients/" + rs + "/authz/resource-server";
    }

    private static HttpResponse<String> admin(String method, String path, String json) {
        return call(method, server + path, adminToken(), json);
    }

    /**
     * Asserts 201 and reads the id from the JSON body, not from a Location header; resources name
     * it _id, scopes and policies id.
     */
    private static String id(HttpResponse<String> created, String field) {
        assertEquals(201, created.statusCode(), created.body());
        return json(created).get(field).asText();
    }

    private static String userToken(String username) {
        return json(KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", "rs", "client_secret", "s", "username", username,
                "password", "pw")).get("access_token").asText();
    }

    /** The UMA grant of a user's token with the form fields given. */
    private static HttpResponse<String> grant(String token, String... fields) {
        // The form is built from name-value pairs, so fields must have even length; an odd count
        // makes fields[i + 1] throw on the last name.
        StringBuilder form = new StringBuilder("grant_type=" + UMA);
        for (int i = 0; i < fields.length; i += 2) {
            // Only # is percent-encoded, since a permission value such as doc#write separates
            // resource and scope with it. ("permission", "abc#write") appends
            // &permission=abc%23write. Values must avoid & and = because nothing else is encoded.
            form.append('&').append(fields[i]).append('=').append(fields[i + 1].replace("#", "%23"));
        }
        // Sent through send() because the body is a form while authentication is the user's bearer
        // token.
        return KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + TOKEN)).header("Authorization", "Bearer " + token)
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString())).build());
    }

    /** The evaluation's status for a user and one resource. */
    private static String evaluate(String user, String resource) {
        // The tests pass usernames as the user, and only the overall status, PERMIT or DENY, is
        // returned.
        return json(admin("POST", "/policy/evaluate", "{\"userId\":\"" + user + "\",\"resources\":[{\"_id\":\"" + resource + "\"}]}"))
                .get("status").asText();
    }

    @Test
    void aClientWithAuthorizationIsAResourceServerWithDefaults() {
        realm();
        // A new resource server starts in ENFORCING mode with a Default Resource and a Default
        // Permission.
        assertEquals("ENFORCING", json(admin("GET", "", null)).get("policyEnforcementMode").asText());
        assertEquals("Default Resource", json(admin("GET", "/resource", null)).get(0).get("name").asText());
        assertEquals("Default Permission", json(admin("GET", "/permission", null)).get(0).get("name").asText());

        assertEquals(204, admin("PUT", "", "{\"policyEnforcementMode\":\"PERMISSIVE\",\"decisionStrategy\":\"AFFIRMATIVE\"}").statusCode());
        // An import holding only the scope imported, which the settings must then list.
        assertEquals(204, admin("POST", "/import", "{\"scopes\":[{\"name\":\"imported\"}]}").statusCode());
        // a permission listed before the aggregate policy it applies
        assertEquals(204, admin("POST", "/import", "{\"policies\":[{\"name\":\"a-perm\",\"type\":\"resource\",\"config\":{\"applyPolicies\":"
                + "\"[\\\"z-agg\\\"]\"}},{\"name\":\"z-agg\",\"type\":\"aggregate\",\"config\":{\"applyPolicies\":\"[\\\"only alice\\\"]\"}},"
                + "{\"name\":\"only alice\",\"type\":\"user\",\"config\":{\"users\":\"[\\\"alice\\\"]\"}}]}").statusCode());
        JsonNode settings = json(admin("GET", "/settings", null));
        assertEquals("AFFIRMATIVE", settings.get("decisionStrategy").asText());
        assertTrue(settings.get("scopes").toString().contains("\"imported\""));
        // Enabling service accounts is expected to have made the user service-account-rs.
        assertTrue(json(call("GET", "/admin/realms/authz/users?username=service-account-rs", adminToken(), null)).size() == 1);
    }

    @Test
    void resourcesAreCreatedSearchedAndRemoved() {
        realm();
        String album = id(admin("POST", "/resource", "{\"name\":\"album\",\"type\":\"urn:rs:album\",\"uris\":[\"/album/*\"],"
                + "\"scopes\":[\"view\",\"edit\"],\"attributes\":{\"k\":[\"v\"]}}"), "_id");
        // /photo/{id} is a template, so the search with matchingUri=true for /photo/42 below finds
        // photo.
        id(admin("POST", "/resource", "{\"name\":\"photo\",\"uris\":[\"/photo/{id}\"],\"owner\":\"alice\",\"scopes\":[\"view\"]}"), "_id");

        // Resource names are unique within the server, so a second album is refused with 409.
        assertEquals(409, admin("POST", "/resource", "{\"name\":\"album\"}").statusCode());
        assertEquals("photo", json(admin("GET", "/resource?owner=alice", null)).get(0).get("name").asText());
        assertEquals("photo", json(admin("GET", "/resource?matchingUri=true&uri=/photo/42", null)).get(0).get("name").asText());
        assertEquals("album", json(admin("GET", "/resource?type=urn:rs:album", null)).get(0).get("name").asText());
        assertEquals(2, json(admin("GET", "/resource/" + album + "/scopes", null)).size());
        // Attributes come back as the bare map, compared as exact text.
        assertEquals("{\"k\":[\"v\"]}", admin("GET", "/resource/" + album + "/attributes", null).body());
        // The update lists only view, so the scope count drops from 2 to 1; the resource is also
        // renamed under the same id.
        assertEquals(204, admin("PUT", "/resource/" + album, "{\"name\":\"albums\",\"scopes\":[\"view\"]}").statusCode());
        assertEquals(1, json(admin("GET", "/resource/" + album + "/scopes", null)).size());
        assertEquals(204, admin("DELETE", "/resource/" + album, null).statusCode());
        assertEquals(404, admin("GET", "/resource/" + album, null).statusCode());
    }

    @Test
    void scopesAreCreatedSearchedAndRemoved() {
        realm();
        String view = id(admin("POST", "/scope", "{\"name\":\"view\"}"), "id");
        // The resource refers to the existing scope view by name; its status is not checked.
        admin("POST", "/resource", "{\"name\":\"album\",\"scopes\":[\"view\"]}");

        assertEquals(409, admin("POST", "/scope", "{\"name\":\"view\"}").statusCode());
        // Search by name answers a single object, not an array.
        assertEquals(view, json(admin("GET", "/scope/search?name=view", null)).get("id").asText());
        assertEquals("album", json(admin("GET", "/scope/" + view + "/resources", null)).get(0).get("name").asText());
        assertEquals(204, admin("PUT", "/scope/" + view, "{\"name\":\"view\",\"displayName\":\"View\"}").statusCode());
        assertEquals("View", json(admin("GET", "/scope/" + view, null)).get("displayName").asText());
        assertEquals(204, admin("DELETE", "/scope/" + id(admin("POST", "/scope", "{\"name\":\"spare\"}"), "id"), null).statusCode());
    }

    @Test
    void policiesAndPermissionsOfEachTypeAreManaged() {
        realm();
        String album = id(admin("POST", "/resource", "{\"name\":\"album\",\"scopes\":[\"view\"]}"), "_id");
        String alice = id(admin("POST", "/policy/user", "{\"name\":\"alice\",\"users\":[\"alice\"]}"), "id");
        // The role policy names role editor in its id member and marks it required.
        id(admin("POST", "/policy/role", "{\"name\":\"editors\",\"roles\":[{\"id\":\"editor\",\"required\":true}]}"), "id");
        id(admin("POST", "/policy/time", "{\"name\":\"since 2020\",\"notBefore\":\"2020-01-01 00:00:00\"}"), "id");
        // both aggregates the alice user policy and the time policy, and the album permission
        // applies it.
        String both = id(admin("POST", "/policy/aggregate", "{\"name\":\"both\",\"policies\":[\"alice\",\"since 2020\"]}"), "id");
        String permission = id(admin("POST", "/permission/resource", "{\"name\":\"album\",\"resources\":[\"" + album + "\"],"
                + "\"policies\":[\"both\"]}"), "id");
        id(admin("POST", "/permission/scope", "{\"name\":\"view\",\"scopes\":[\"view\"],\"policies\":[\"editors\"]}"), "id");

        // A nonexistent role makes the role policy invalid, and a policy posted without a type
        // path is refused too.
        assertEquals(400, admin("POST", "/policy/role", "{\"name\":\"bad\",\"roles\":[{\"id\":\"none\"}]}").statusCode());
        assertEquals(400, admin("POST", "/policy", "{\"name\":\"untyped\"}").statusCode());
        assertEquals(404, admin("GET", "/policy/nothing", null).statusCode());
        assertEquals("[\"" + album + "\"]", json(admin("GET", "/permission/resource/" + permission, null)).get("resources").toString());
        assertEquals("both", json(admin("GET", "/policy/" + permission + "/associatedPolicies", null)).get(0).get("name").asText());
        assertTrue(admin("GET", "/policy/" + alice + "/dependentPolicies", null).body().contains("\"both\""));
        // Three permissions: the Default Permission the server starts with, plus album and view.
        assertEquals(3, json(admin("GET", "/policy?permission=true", null)).size());
        assertTrue(admin("GET", "/policy/providers", null).body().contains("\"type\":\"client-scope\""));
        // After the alice policy is deleted, both keeps the time policy as its only associated
        // policy.
        assertEquals(204, admin("DELETE", "/policy/" + alice, null).statusCode());
        assertEquals("since 2020", json(admin("GET", "/policy/" + both + "/associatedPolicies", null)).get(0).get("name").asText());
    }

    @Test
    void theEvaluationFollowsTheDecisionStrategiesAndLogic() {
        realm();
        String album = id(admin("POST", "/resource", "{\"name\":\"album\"}"), "_id");
        id(admin("POST", "/policy/user", "{\"name\":\"alice\",\"users\":[\"alice\"]}"), "id");
        String bob = id(admin("POST", "/policy/user", "{\"name\":\"bob\",\"users\":[\"bob\"]}"), "id");
        // The %s slots take the permission name, its policy list and its decision strategy.
        String permission = "{\"name\":\"%s\",\"resources\":[\"" + album + "\"],\"policies\":[%s],\"decisionStrategy\":\"%s\"}";
        id(admin("POST", "/permission/resource", permission.formatted("for alice", "\"alice\"", "UNANIMOUS")), "id");
        id(admin("POST", "/permission/resource", permission.formatted("for bob", "\"bob\"", "UNANIMOUS")), "id");

        // Under the server's default strategy, both permissions must grant, and "for bob" does not
        // grant alice, so she is denied. With AFFIRMATIVE one granting permission suffices, so
        // alice and then bob are permitted.
        assertEquals("DENY", evaluate("alice", album));
        admin("PUT", "", "{\"policyEnforcementMode\":\"ENFORCING\",\"decisionStrategy\":\"AFFIRMATIVE\"}");
        assertEquals("PERMIT", evaluate("alice", album));
        assertEquals("PERMIT", evaluate("bob", album));
        // NEGATIVE logic inverts the bob policy, so bob now fails "for bob" as well as "for
        // alice", and even AFFIRMATIVE denies him.
        admin("PUT", "/policy/" + bob, "{\"name\":\"bob\",\"type\":\"user\",\"logic\":\"NEGATIVE\",\"users\":[\"bob\"]}");
        assertEquals("DENY", evaluate("bob", album));
        // shared gets a single permission of its own, so under UNANIMOUS that permission decides
        // alone.
        admin("PUT", "", "{\"policyEnforcementMode\":\"ENFORCING\",\"decisionStrategy\":\"UNANIMOUS\"}");
        id(admin("POST", "/policy/time", "{\"name\":\"since 2020\",\"notBefore\":\"2020-01-01 00:00:00\"}"), "id");
        String shared = id(admin("POST", "/resource", "{\"name\":\"shared\"}"), "_id");
        // replace swaps album's id for shared's before formatting. With CONSENSUS the majority
        // wins. For alice, her own policy, the negated bob policy and the time policy all grant, 3
        // to 0. For bob, alice's denies, the negated bob denies and time grants, 1 to 2.
        id(admin("POST", "/permission/resource", permission.replace(album, shared).formatted("two of three", "\"alice\",\"bob\",\"since 2020\"",
                "CONSENSUS")), "id");
        assertEquals("PERMIT", evaluate("alice", shared));
        assertEquals("DENY", evaluate("bob", shared));
    }

    @Test
    void theProtectionApiAndTheUmaGrantShareOwnerManagedResources() {
        realm();
        JsonNode uma = json(KeycloakServer.get("/realms/authz/.well-known/uma2-configuration"));
        assertEquals(KeycloakServer.baseUrl() + "/realms/authz/authz/protection/permission", uma.get("permission_endpoint").asText());
        // A client credentials grant for rs yields the token for the protection API.
        String pat = json(KeycloakServer.postForm(TOKEN, "grant_type", "client_credentials", "client_id", "rs", "client_secret", "s"))
                .get("access_token").asText();
        String protection = "/realms/authz/authz/protection";
        // rs creates the resource on alice's behalf, owner-managed, with scopes read and write.
        HttpResponse<String> created = call("POST", protection + "/resource_set", pat, "{\"name\":\"doc\",\"owner\":\"alice\","
                + "\"ownerManagedAccess\":true,\"resource_scopes\":[\"read\",\"write\"]}");
        String doc = id(created, "_id");
        assertEquals(401, call("GET", protection + "/resource_set", null, null).statusCode());
        // A permission ticket for read on doc, which bob then presents.
        String ticket = json(call("POST", protection + "/permission", pat, "[{\"resource_id\":\"" + doc + "\",\"resource_scopes\":[\"read\"]}]"))
                .get("ticket").asText();
        String bob = userToken("bob");

        // bob holds no permission yet. With submit_request the grant files a request instead,
        // which appears as a ticket naming bob.
        assertEquals("not_authorized", json(grant(bob, "ticket", ticket)).get("error_description").asText());
        assertEquals("request_submitted", json(grant(bob, "ticket", ticket, "submit_request", "true")).get("error_description").asText());
        JsonNode request = json(call("GET", protection + "/permission/ticket?returnNames=true", pat, null)).get(0);
        assertEquals("bob", request.get("requesterName").asText());
        // The request is approved by flipping granted to true in its JSON and writing it back.
        assertEquals(204, call("PUT", protection + "/permission/ticket", pat, request.toString().replace("\"granted\":false", "\"granted\":true"))
                .statusCode());
        // The grant now yields an RPT whose permissions list doc with read only, the scope the
        // ticket asked for.
        String rpt = json(grant(bob, "ticket", ticket)).get("access_token").asText();
        JsonNode permissions = json(new String(Base64.getUrlDecoder().decode(rpt.split("\\.")[1]))).get("authorization").get("permissions");
        assertEquals("doc", permissions.get(0).get("rsname").asText());
        assertEquals("[\"read\"]", permissions.get(0).get("scopes").toString());
        // response_mode=decision asks for a verdict rather than a token; write is not granted, so
        // the answer is 403.
        assertEquals(403, grant(bob, "audience", "rs", "permission", doc + "#write", "response_mode", "decision").statusCode());
        // alice, as owner, uses her own token to add a policy letting bob write, after which the
        // decision is {"result":true}.
        assertEquals(200, call("POST", protection + "/uma-policy/" + doc, userToken("alice"), "{\"name\":\"bob writes\",\"scopes\":[\"write\"],"
                + "\"users\":[\"bob\"]}").statusCode());
        assertEquals("{\"result\":true}", grant(bob, "audience", "rs", "permission", doc + "#write", "response_mode", "decision").body());
    }

    @Test
    void theRptIsIssuedToTheClientThatAsked() {
        realm();
        // app is public, so alice's password grant below sends no secret.
        assertEquals(201, call("POST", "/admin/realms/authz/clients", adminToken(), "{\"clientId\":\"app\",\"publicClient\":true,"
                + "\"directAccessGrantsEnabled\":true}").statusCode());
        String token = json(KeycloakServer.postForm(TOKEN, "grant_type", "password", "client_id", "app", "username", "alice", "password",
                "pw")).get("access_token").asText();
        String rpt = json(grant(token, "audience", "rs")).get("access_token").asText();
        JsonNode claims = json(new String(Base64.getUrlDecoder().decode(rpt.split("\\.")[1])));

        // The RPT keeps app as the authorized party and lists account and rs as audience.
        assertEquals("app", claims.get("azp").asText());
        assertEquals("[\"account\",\"rs\"]", claims.get("aud").toString());
        String alice = json(call("GET", "/admin/realms/authz/users?username=alice", adminToken(), null)).get(0).get("id").asText();
        // Alice's session lists only app, so issuing the RPT added no other client to it.
        JsonNode clients = json(call("GET", "/admin/realms/authz/users/" + alice + "/sessions", adminToken(), null)).get(0).get("clients");
        assertEquals(1, clients.size());
        assertEquals("app", clients.elements().next().asText());
    }

    @Test
    void theAccountApiSharesAUsersResources() {
        realm();
        // The resource is owned by alice and owner-managed, created through the admin API.
        String doc = id(admin("POST", "/resource", "{\"name\":\"doc\",\"owner\":\"alice\",\"ownerManagedAccess\":true,\"scopes\":[\"read\"]}"), "_id");
        String alice = userToken("alice");
        String resources = "/realms/authz/account/resources";

        assertEquals("doc", json(call("GET", resources, alice, null)).get(0).get("name").asText());
        // alice shares read with bob, which the permissions list, bob's shared-with-me and alice's
        // shared-with-others then show.
        assertEquals(204, call("PUT", resources + "/" + doc + "/permissions", alice, "[{\"username\":\"bob\",\"scopes\":[\"read\"]}]").statusCode());
        assertEquals("[\"read\"]", json(call("GET", resources + "/" + doc + "/permissions", alice, null)).get(0).get("scopes").toString());
        assertEquals("doc", json(call("GET", resources + "/shared-with-me", userToken("bob"), null)).get(0).get("name").asText());
        assertEquals(1, json(call("GET", resources + "/shared-with-others", alice, null)).size());
        // The share does not open the resource's own entry to bob, which answers 403.
        assertEquals(403, call("GET", resources + "/" + doc, userToken("bob"), null).statusCode());
        // An empty scope list withdraws the share.
        assertEquals(204, call("PUT", resources + "/" + doc + "/permissions", alice, "[{\"username\":\"bob\",\"scopes\":[]}]").statusCode());
        assertEquals(0, json(call("GET", resources + "/shared-with-me", userToken("bob"), null)).size());
    }

    @Test
    void fineGrainedAdminPermissionsNeedTheirFeature() {
        realm();
        String client = "/admin/realms/authz/clients/" + json(call("GET", "/admin/realms/authz/clients?clientId=rs", adminToken(), null)).get(0)
                .get("id").asText() + "/management/permissions";
        // While admin-fine-grained-authz is off, the management permissions path answers 404.
        assertEquals(404, call("GET", client, adminToken(), null).statusCode());
        // Enables the feature; the call in finally passes the name in the other position to
        // disable it again, even after a failed assertion.
        Profile.configure("test", Profile.getInstance().getFeatures(), "admin-fine-grained-authz", null);
        try {
            JsonNode enabled = json(call("PUT", client, adminToken(), "{\"enabled\":true}"));
            assertTrue(enabled.get("enabled").asBoolean());
            // Enabling answers the client's scope permissions, 7 of them.
            assertEquals(7, enabled.get("scopePermissions").size());
            assertTrue(json(call("PUT", "/admin/realms/authz/users-management-permissions", adminToken(), "{\"enabled\":true}"))
                    .get("scopePermissions").has("impersonate"));
            assertEquals("{\"enabled\":false}", call("PUT", client, adminToken(), "{\"enabled\":false}").body());
        } finally {
            Profile.configure("test", Profile.getInstance().getFeatures(), null, "admin-fine-grained-authz");
        }
    }

    @Test
    void fineGrainedAdminPermissionsGrantWhatTheirPoliciesPermit() {
        realm();
        String users = "/admin/realms/authz/users";
        // bob's token is taken before the feature is on and is reused to the end.
        String bob = KeycloakServer.token("authz", "bob", "pw");
        // Fine-grained admin permissions live in the resource server of the realm-management
        // client.
        String realmManagement = json(call("GET", "/admin/realms/authz/clients?clientId=realm-management", adminToken(), null)).get(0)
                .get("id").asText();
        String management = "/admin/realms/authz/clients/" + realmManagement + "/authz/resource-server";
        Profile.configure("test", Profile.getInstance().getFeatures(), "admin-fine-grained-authz", null);
        try {
            // Enabling user permissions answers a map from scope name to permission id, and view's
            // id completes the path.
            String view = management + "/permission/scope/" + json(call("PUT", "/admin/realms/authz/users-management-permissions",
                    adminToken(), "{\"enabled\":true}")).get("scopePermissions").get("view").asText();
            assertEquals(403, call("GET", users, bob, null).statusCode());
            id(call("POST", management + "/policy/user", adminToken(), "{\"name\":\"bob\",\"users\":[\"bob\"]}"), "id");
            // The view permission is read, its empty policy list is replaced with the bob policy
            // by text, and it is written back; the PUT status is not checked.
            call("PUT", view, adminToken(), call("GET", view, adminToken(), null).body().replace("\"policies\":[]", "\"policies\":[\"bob\"]"));

            // bob may now list and search users. Update needs more than view, so his PUT on alice
            // is refused, and alice, who is not in the policy, is refused too.
            assertEquals(200, call("GET", users, bob, null).statusCode());
            String alice = json(call("GET", users + "?username=alice", bob, null)).get(0).get("id").asText();
            assertEquals(403, call("PUT", users + "/" + alice, bob, "{\"firstName\":\"A\"}").statusCode());
            assertEquals(403, call("GET", users, KeycloakServer.token("authz", "alice", "pw"), null).statusCode());
        } finally {
            Profile.configure("test", Profile.getInstance().getFeatures(), null, "admin-fine-grained-authz");
        }
        // With the feature off again, bob's same token is refused once more.
        assertEquals(403, call("GET", users, bob, null).statusCode());
    }
}
