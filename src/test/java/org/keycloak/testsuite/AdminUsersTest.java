/*
 * Drives the Keycloak admin REST API for users, the user profile, credentials, action mails,
 * sessions, groups, realm and client roles and scope mappings through the KeycloakServer helpers.
 * Each test builds its own realm with realm(), adds objects with create(), and checks status codes
 * and JSON through get() and status(), all under the admin token. create() takes each new id from
 * the Location header. claims() reads the payload of an issued token, so a test can see which
 * subject and roles a login gets after admin changes. deleteRealms runs after every test, so fixed
 * realm names can be reused.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.ServerSocket;
import java.net.http.HttpResponse;
import java.util.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin API of users, the user profile, credentials, groups, roles and role and scope mappings.
 */
class AdminUsersTest {

    /**
     * Runs KeycloakServer.deleteRealms after every test, since each test creates realms under
     * fixed names such as people or org.
     */
    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    /** A new realm with the JSON members given, answering its admin path. */
    private static String realm(String name, String members) {
        // Splices name and members into the JSON without escaping, so members must be empty or
        // begin with a comma. realm("creds", ",\"passwordPolicy\":\"length(8)\"") posts
        // {"realm":"creds","enabled":true,"passwordPolicy":"length(8)"} and answers
        // "/admin/realms/creds".
        HttpResponse<String> created = call("POST", "/admin/realms", adminToken(), "{\"realm\":\"" + name + "\",\"enabled\":true" + members + "}");
        // The response body is the failure message, so a rejected realm shows the server's reason.
        assertEquals(201, created.statusCode(), created.body());
        return "/admin/realms/" + name;
    }

    /** Creates with POST and answers the new id from the Location header. */
    private static String create(String path, String json) {
        HttpResponse<String> created = call("POST", path, adminToken(), json);
        assertEquals(201, created.statusCode(), created.body());
        // orElseThrow fails the test outright when a 201 comes without a Location header.
        String location = created.headers().firstValue("Location").orElseThrow();
        // Keeps what follows the last slash: a Location ending in "/users/abc-123" gives
        // "abc-123". With no slash at all, lastIndexOf is -1 and the whole value is returned.
        return location.substring(location.lastIndexOf('/') + 1);
    }

    /**
     * Asserts 200 before parsing, so a call expected to fail must go through status() instead, as
     * the 404 checks after deletes do.
     */
    private static JsonNode get(String path) {
        HttpResponse<String> response = call("GET", path, adminToken(), null);
        assertEquals(200, response.statusCode(), response.body());
        return json(response);
    }

    /**
     * Makes no assertion and drops the body; the caller compares the code, which lets expected 4xx
     * answers through.
     */
    private static int status(String method, String path, String json) {
        return call(method, path, adminToken(), json).statusCode();
    }

    private static JsonNode claims(String token) {
        // A JWT has three dot-separated base64url parts, and index 1 is the payload. The URL-safe
        // decoder also accepts the unpadded form that tokens use. The signature part is ignored.
        return json(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1])));
    }

    @Test
    void usersAreCreatedSearchedCountedUpdatedAndDeleted() {
        String realm = realm("people", "");
        // Reads the profile, turns unmanagedAttributePolicy to ENABLED and writes it back, so that
        // team, which the profile does not declare, can be given to ann and later matched by
        // q=team:blue.
        JsonNode profile = get(realm + "/users/profile");
        ((com.fasterxml.jackson.databind.node.ObjectNode) profile).put("unmanagedAttributePolicy", "ENABLED");
        assertEquals(200, status("PUT", realm + "/users/profile", profile.toString()));
        String ann = create(realm + "/users", "{\"username\":\"ann\",\"email\":\"ann@people.test\",\"firstName\":\"Ann\",\"enabled\":true,"
                + "\"attributes\":{\"team\":[\"blue\"]}}");
        create(realm + "/users", "{\"username\":\"bob\",\"email\":\"bob@people.test\",\"enabled\":false}");

        // A second user named ann is refused with 409, and the next line shows the same for a new
        // username that reuses bob's email.
        assertEquals(409, status("POST", realm + "/users", "{\"username\":\"ann\"}"));
        assertEquals(409, status("POST", realm + "/users", "{\"username\":\"other\",\"email\":\"bob@people.test\"}"));
        assertEquals("ann", get(realm + "/users?username=ann&exact=true").get(0).get("username").asText());
        // These asserts pin down the search rules. A leading * matches any start, so both
        // people.test emails match. A bare nn finds nothing, because a plain term matches at the
        // start only, while *nn* matches inside. AN finds ann regardless of case. A quoted term
        // must equal the whole value, so "ann" matches and "an" does not. %25, an encoded %, is
        // taken literally and matches nobody.
        assertEquals(2, get(realm + "/users?search=*people.test").size());
        assertEquals(0, get(realm + "/users?search=nn").size());
        assertEquals(1, get(realm + "/users?search=*nn*").size());
        assertEquals(1, get(realm + "/users?search=AN").size());
        assertEquals(1, get(realm + "/users?search=%22ann%22").size());
        assertEquals(0, get(realm + "/users?search=%22an%22").size());
        assertEquals(0, get(realm + "/users?search=%25").size());
        // An attribute query needs the full value: blu misses ann's team value blue, while
        // q=team:blue below finds her.
        assertEquals(0, get(realm + "/users?q=team:blu").size());
        assertEquals(1, get(realm + "/users?enabled=false").size());
        assertEquals("ann", get(realm + "/users?q=team:blue").get(0).get("username").asText());
        // The count endpoint answers a bare number, so the raw body is compared with the string
        // "2".
        assertEquals("2", call("GET", realm + "/users/count", adminToken(), null).body());
        // The update body carries only lastName; the 204 answer has no body, so the change is read
        // back with a fresh GET.
        assertEquals(204, status("PUT", realm + "/users/" + ann, "{\"lastName\":\"Smith\"}"));
        assertEquals("Smith", get(realm + "/users/" + ann).get("lastName").asText());
        assertEquals(204, status("DELETE", realm + "/users/" + ann, null));
        // status() rather than get(), since get() would fail the test on the expected 404.
        assertEquals(404, status("GET", realm + "/users/" + ann, null));
    }

    @Test
    void theUserProfileIsConfiguredAndValidatesUsers() {
        String realm = realm("profile", "");
        JsonNode config = get(realm + "/users/profile");
        // Appends attribute code to the profile's attributes; the casts rely on the GET answering
        // an object whose attributes member is a JSON array.
        com.fasterxml.jackson.databind.node.ObjectNode code = ((com.fasterxml.jackson.databind.node.ArrayNode) config.get("attributes"))
                .addObject().put("name", "code");
        // A length validator with max 3, so the value abcd (4 characters) sent for yolanda below
        // is over the limit.
        code.putObject("validations").putObject("length").put("max", 3);
        // The requests below use the admin token, so the failure at the end comes from the length
        // rule, as its message shows, not from these permissions.
        code.set("permissions", json("{\"edit\":[\"admin\"],\"view\":[\"admin\"]}"));
        ((com.fasterxml.jackson.databind.node.ObjectNode) config).put("unmanagedAttributePolicy", "ENABLED");

        // The whole edited configuration goes back in one PUT, and the metadata must then list the
        // new attribute.
        assertEquals(200, status("PUT", realm + "/users/profile", config.toString()));
        assertTrue(get(realm + "/users/profile/metadata").toString().contains("\"name\":\"code\""));
        // Both users are posted before any assertion: xavier breaks the email format, yolanda
        // breaks the new length rule.
        HttpResponse<String> badEmail = call("POST", realm + "/users", adminToken(), "{\"username\":\"xavier\",\"email\":\"not-an-email\"}");
        HttpResponse<String> tooLong = call("POST", realm + "/users", adminToken(), "{\"username\":\"yolanda\",\"attributes\":{\"code\":[\"abcd\"]}}");
        assertEquals(400, badEmail.statusCode());
        // Profile errors come back as JSON naming the message key and the field at fault.
        assertEquals("error-invalid-email", json(badEmail).get("errorMessage").asText());
        assertEquals("email", json(badEmail).get("field").asText());
        // For tooLong only the message key is checked, not the status code.
        assertEquals("error-invalid-length-too-long", json(tooLong).get("errorMessage").asText());
    }

    @Test
    void passwordsAreResetUnderThePolicyAndCredentialsListedRenamedAndRemoved() {
        // length(8) needs at least 8 characters: "short" has 5 and is refused, "long-enough" has
        // 11 and is accepted.
        String realm = realm("creds", ",\"passwordPolicy\":\"length(8)\"");
        String user = create(realm + "/users", "{\"username\":\"carl\",\"enabled\":true}");

        HttpResponse<String> shortOne = call("PUT", realm + "/users/" + user + "/reset-password", adminToken(),
                "{\"type\":\"password\",\"value\":\"short\",\"temporary\":false}");
        assertEquals(400, shortOne.statusCode());
        // The policy failure is named under error, unlike profile failures, which use
        // errorMessage.
        assertEquals("invalidPasswordMinLengthMessage", json(shortOne).get("error").asText());
        // temporary true makes UPDATE_PASSWORD appear among the user's required actions on the
        // next read.
        assertEquals(204, status("PUT", realm + "/users/" + user + "/reset-password", "{\"type\":\"password\",\"value\":\"long-enough\",\"temporary\":true}"));
        assertEquals("UPDATE_PASSWORD", get(realm + "/users/" + user).get("requiredActions").get(0).asText());
        JsonNode credential = get(realm + "/users/" + user + "/credentials").get(0);
        assertEquals("password", credential.get("type").asText());
        // A credential listing must not expose the stored secret.
        assertFalse(credential.has("secretData"));
        String id = credential.get("id").asText();
        // Built by hand because the label travels as a text/plain body, main, so the Content-Type
        // is set explicitly here.
        assertEquals(204, KeycloakServer.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(KeycloakServer.baseUrl() + realm
                + "/users/" + user + "/credentials/" + id + "/userLabel")).header("Authorization", "Bearer " + adminToken())
                .header("Content-Type", "text/plain").PUT(java.net.http.HttpRequest.BodyPublishers.ofString("main")).build()).statusCode());
        assertEquals("main", get(realm + "/users/" + user + "/credentials").get(0).get("userLabel").asText());
        assertEquals(204, status("DELETE", realm + "/users/" + user + "/credentials/" + id, null));
        assertEquals(0, get(realm + "/users/" + user + "/credentials").size());
        // olga gets an otp credential inline in the create request, with empty JSON objects as
        // both data members.
        String olga = create(realm + "/users", "{\"username\":\"olga\",\"credentials\":[{\"type\":\"otp\",\"secretData\":\"{}\",\"credentialData\":\"{}\"}]}");
        // otp is reported as a type that can be disabled for olga; carl, with no credential left,
        // reports none.
        assertEquals("[\"otp\"]", get(realm + "/users/" + olga).get("disableableCredentialTypes").toString());
        assertEquals("[]", get(realm + "/users/" + user).get("disableableCredentialTypes").toString());
    }

    @Test
    void executeActionsMailsCarryAnActionTokenLink() throws Exception {
        // Binding port 0 lets the system pick a free port. The try-with-resources closes the
        // socket so GreenMail can bind the same port below.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The realm's SMTP settings point at that port, passed as a JSON string.
        String realm = realm("mails", ",\"smtpServer\":{\"host\":\"localhost\",\"port\":\"" + port + "\",\"from\":\"kc@mails.test\"}");
        String user = create(realm + "/users", "{\"username\":\"dora\",\"email\":\"dora@mails.test\",\"enabled\":true}");
        GreenMail mail = new GreenMail(new ServerSetup(port, "localhost", "smtp"));
        // The mail server starts only after the realm and user exist and before any mail is asked
        // for. The finally block stops it even when an assertion fails.
        mail.start();
        try {
            assertEquals(204, status("PUT", realm + "/users/" + user + "/execute-actions-email?lifespan=600", "[\"UPDATE_PASSWORD\"]"));
            // An unknown client_id and, next, an unknown required action are both refused with
            // 400. The count of exactly 1 received message shows that neither of them sent mail.
            assertEquals(400, status("PUT", realm + "/users/" + user + "/execute-actions-email?client_id=nobody", "[\"UPDATE_PASSWORD\"]"));
            assertEquals(400, status("PUT", realm + "/users/" + user + "/execute-actions-email", "[\"NOT_AN_ACTION\"]"));
            assertEquals(1, mail.getReceivedMessages().length);

            String body = GreenMailUtil.getBody(mail.getReceivedMessages()[0]);
            assertEquals("dora@mails.test", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
            // The body must hold a link into the realm's login-actions action-token endpoint with
            // a key parameter; the body is also the failure message.
            assertTrue(body.contains("/realms/mails/login-actions/action-token?key="), body);
        } finally {
            mail.stop();
        }
    }

    @Test
    void aUsersSessionsAreListedAndLoggedOut() {
        String realm = realm("logins", ",\"users\":[{\"username\":\"eve\",\"enabled\":true,\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}]");
        String token = KeycloakServer.token("logins", "eve", "pw");
        // eve came in with the realm import, so her id is the sub claim of her access token rather
        // than a Location header.
        String user = claims(token).get("sub").asText();

        JsonNode sessions = get(realm + "/users/" + user + "/sessions");
        assertEquals(1, sessions.size());
        // clients is a JSON object whose first value is expected to be admin-cli, the client that
        // KeycloakServer.token logged eve in through.
        assertEquals("admin-cli", sessions.get(0).get("clients").elements().next().asText());
        // The admin logout ends her only session, so the list is empty afterwards; consents is
        // empty as well.
        assertEquals(204, status("POST", realm + "/users/" + user + "/logout", null));
        assertEquals(0, get(realm + "/users/" + user + "/sessions").size());
        assertEquals(0, get(realm + "/users/" + user + "/consents").size());
    }

    @Test
    void federatedIdentitiesNeedAnIdentityProviderOfTheRealm() {
        String realm = realm("linked", "");
        String user = create(realm + "/users", "{\"username\":\"fay\"}");

        assertEquals(0, get(realm + "/users/" + user + "/federated-identity").size());
        // nowhere is not an identity provider of the realm, so both linking and unlinking answer
        // 404.
        assertEquals(404, status("POST", realm + "/users/" + user + "/federated-identity/nowhere", "{\"userId\":\"1\",\"userName\":\"fay\"}"));
        assertEquals(404, status("DELETE", realm + "/users/" + user + "/federated-identity/nowhere", null));
    }

    @Test
    void impersonationGivesASessionAndItsCookies() {
        String realm = realm("imp", "");
        String user = create(realm + "/users", "{\"username\":\"gus\",\"enabled\":true}");

        // Impersonation answers 200 with a JSON body, whose redirect member points at the realm's
        // account console.
        HttpResponse<String> response = call("POST", realm + "/users/" + user + "/impersonation", adminToken(), null);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(json(response).get("redirect").asText().endsWith("/realms/imp/account"));
        // A KEYCLOAK_IDENTITY cookie and one new session for gus show that a login session was
        // created.
        assertTrue(response.headers().allValues("Set-Cookie").stream().anyMatch(c -> c.startsWith("KEYCLOAK_IDENTITY=")));
        assertEquals(1, get(realm + "/users/" + user + "/sessions").size());
    }

    @Test
    void groupsFormATreeWithMembersAndInheritedRoles() {
        // The realm is imported with realm role staff and user hal, whose password lets the test
        // log in later.
        String realm = realm("org", ",\"roles\":{\"realm\":[{\"name\":\"staff\"}]},\"users\":[{\"username\":\"hal\",\"enabled\":true,"
                + "\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}]");
        String top = create(realm + "/groups", "{\"name\":\"eng\"}");
        // web is created under eng through the children path, and ops is a second top-level group.
        String child = create(realm + "/groups/" + top + "/children", "{\"name\":\"web\"}");
        String other = create(realm + "/groups", "{\"name\":\"ops\"}");
        // hal came with the import, so his id is looked up by exact username.
        String user = get(realm + "/users?username=hal&exact=true").get(0).get("id").asText();

        assertEquals(409, status("POST", realm + "/groups", "{\"name\":\"eng\"}"));
        assertEquals(204, status("PUT", realm + "/users/" + user + "/groups/" + child, null));
        // staff is mapped to eng, while hal belongs only to its child web. The token check on the
        // next line expects the role to reach hal through the parent group.
        assertEquals(204, status("POST", realm + "/groups/" + top + "/role-mappings/realm", "[{\"name\":\"staff\"}]"));
        assertTrue(claims(KeycloakServer.token("org", "hal", "pw")).get("realm_access").get("roles").toString().contains("staff"));
        assertEquals("/eng/web", get(realm + "/users/" + user + "/groups").get(0).get("path").asText());
        assertEquals("hal", get(realm + "/groups/" + child + "/members").get(0).get("username").asText());
        // top=true counts only root groups: eng and ops make 2, and web is left out.
        assertEquals(2, get(realm + "/groups/count?top=true").get("count").asInt());
        // Posting the existing web group, with its id, to ops' children moves it, so its path
        // changes from /eng/web to /ops/web.
        assertEquals(204, status("POST", realm + "/groups/" + other + "/children", "{\"id\":\"" + child + "\",\"name\":\"web\"}"));
        assertEquals("/ops/web", get(realm + "/groups/" + child).get("path").asText());
        assertEquals(204, status("DELETE", realm + "/users/" + user + "/groups/" + child, null));
        assertEquals("0", get(realm + "/users/" + user + "/groups/count").get("count").asText());
        // Deleting ops takes its subgroup web with it, so web's GET answers 404.
        assertEquals(204, status("DELETE", realm + "/groups/" + other, null));
        assertEquals(404, status("GET", realm + "/groups/" + child, null));
    }

    @Test
    void rolesWithCompositesExpandIntoEffectiveRolesAndTokens() {
        String realm = realm("shop", ",\"users\":[{\"username\":\"ida\",\"enabled\":true,\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}]");
        assertEquals(201, call("POST", realm + "/roles", adminToken(), "{\"name\":\"buyer\"}").statusCode());
        assertEquals(201, call("POST", realm + "/roles", adminToken(), "{\"name\":\"vip\",\"description\":\"very\"}").statusCode());
        // A second role named buyer is refused with 409.
        assertEquals(409, status("POST", realm + "/roles", "{\"name\":\"buyer\"}"));
        // buyer becomes part of the composite vip, so holding vip implies buyer.
        assertEquals(204, status("POST", realm + "/roles/vip/composites", "[{\"name\":\"buyer\"}]"));
        String user = get(realm + "/users?username=ida").get(0).get("id").asText();
        String vipId = get(realm + "/roles/vip").get("id").asText();

        // Only vip is mapped directly. The composite view then lists buyer, the available list no
        // longer offers vip, and ida's token carries buyer.
        assertEquals(204, status("POST", realm + "/users/" + user + "/role-mappings/realm", "[{\"name\":\"vip\"}]"));
        assertTrue(get(realm + "/users/" + user + "/role-mappings/realm/composite").toString().contains("\"buyer\""));
        assertFalse(get(realm + "/users/" + user + "/role-mappings/realm/available").toString().contains("\"vip\""));
        assertTrue(claims(KeycloakServer.token("shop", "ida", "pw")).get("realm_access").get("roles").toString().contains("buyer"));
        assertEquals("ida", get(realm + "/roles/vip/users").get(0).get("username").asText());
        // The roles-by-id path reaches the same role by its id instead of its name.
        assertEquals("buyer", get(realm + "/roles-by-id/" + vipId + "/composites").get(0).get("name").asText());
        // The update repeats the name and changes only the description, which the by-name GET
        // reads back.
        assertEquals(204, status("PUT", realm + "/roles-by-id/" + vipId, "{\"name\":\"vip\",\"description\":\"changed\"}"));
        assertEquals("changed", get(realm + "/roles/vip").get("description").asText());
        assertEquals(404, status("GET", realm + "/roles/nobody", null));
        // Deleting vip removes it from ida's mappings as well.
        assertEquals(204, status("DELETE", realm + "/roles/vip", null));
        assertFalse(get(realm + "/users/" + user + "/role-mappings/realm").toString().contains("\"vip\""));
    }

    @Test
    void clientRoleMappingsAndScopeMappingsOfTheDefaultClients() {
        // jo has no password and is only a target of mappings; mo has one so he can log in as a
        // limited admin below.
        String realm = realm("apps", ",\"users\":[{\"username\":\"jo\",\"enabled\":true},{\"username\":\"mo\",\"enabled\":true,"
                + "\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}]");
        String user = get(realm + "/users?username=jo").get(0).get("id").asText();
        // Admin paths take internal client ids, so the default clients are looked up by clientId.
        String account = get(realm + "/clients?clientId=account").get(0).get("id").asText();
        String console = get(realm + "/clients?clientId=account-console").get(0).get("id").asText();
        String adminCli = get(realm + "/clients?clientId=admin-cli").get(0).get("id").asText();

        // view-groups is a client role of account. The combined mappings key it by the clientId
        // account, not the internal id.
        assertEquals(204, status("POST", realm + "/users/" + user + "/role-mappings/clients/" + account, "[{\"name\":\"view-groups\"}]"));
        assertEquals("view-groups", get(realm + "/users/" + user + "/role-mappings/clients/" + account).get(0).get("name").asText());
        assertTrue(get(realm + "/users/" + user + "/role-mappings").get("clientMappings").has("account"));
        // account-console is expected to come with a scope mapping to account's manage-account
        // role, and view-profile is added to it next.
        assertTrue(get(realm + "/clients/" + console + "/scope-mappings/clients/" + account).toString().contains("manage-account"));
        assertEquals(204, status("POST", realm + "/clients/" + console + "/scope-mappings/clients/" + account, "[{\"name\":\"view-profile\"}]"));
        assertTrue(get(realm + "/clients/" + console + "/scope-mappings").toString().contains("view-profile"));
        // admin-cli is expected to offer no realm role as an available scope mapping.
        assertEquals(0, get(realm + "/clients/" + adminCli + "/scope-mappings/realm/available").size());

        // an admin who may manage users maps ordinary roles, but no admin role that the admin does not hold
        String management = get(realm + "/clients?clientId=realm-management").get(0).get("id").asText();
        String mo = get(realm + "/users?username=mo").get(0).get("id").asText();
        assertEquals(204, status("POST", realm + "/users/" + mo + "/role-mappings/clients/" + management, "[{\"name\":\"manage-users\"}]"));
        // mo's own token, holding only manage-users, replaces the admin token for the two calls
        // below.
        String manager = KeycloakServer.token("apps", "mo", "pw");
        assertEquals(403, call("POST", realm + "/users/" + user + "/role-mappings/clients/" + management, manager, "[{\"name\":\"realm-admin\"}]")
                .statusCode());
        // The same token and target user succeed here, so the 403 above comes from the role asked
        // for, not from a lack of rights over jo.
        assertEquals(204, call("POST", realm + "/users/" + user + "/role-mappings/clients/" + account, manager, "[{\"name\":\"view-profile\"}]")
                .statusCode());
    }
}
