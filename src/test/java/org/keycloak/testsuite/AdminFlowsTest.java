package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.testsuite.KeycloakServer.adminToken;
import static org.keycloak.testsuite.KeycloakServer.call;
import static org.keycloak.testsuite.KeycloakServer.json;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The admin API of authentication flows, required actions, components, identity providers, LDAP and user storage.
 */
class AdminFlowsTest {

    private static final String REALM = "/admin/realms/flows";

    @AfterEach
    void deleteRealms() {
        KeycloakServer.deleteRealms();
    }

    private static void realm() {
        assertEquals(201, call("POST", "/admin/realms", adminToken(), "{\"realm\":\"flows\",\"enabled\":true}").statusCode());
    }

    private static JsonNode get(String path) {
        HttpResponse<String> response = call("GET", path, adminToken(), null);
        assertEquals(200, response.statusCode(), response.body());
        return json(response);
    }

    private static int status(String method, String path, String json) {
        return call(method, path, adminToken(), json).statusCode();
    }

    @Test
    void flowsAreCopiedChangedAndProtected() {
        realm();
        String browser = null;
        for (JsonNode flow : get(REALM + "/authentication/flows")) {
            browser = flow.get("alias").asText().equals("browser") ? flow.get("id").asText() : browser;
        }
        assertEquals(400, status("DELETE", REALM + "/authentication/flows/" + browser, null));
        assertEquals(201, status("POST", REALM + "/authentication/flows/browser/copy", "{\"newName\":\"strict\"}"));
        assertEquals(409, status("POST", REALM + "/authentication/flows/browser/copy", "{\"newName\":\"strict\"}"));
        JsonNode otp = null;
        for (JsonNode execution : get(REALM + "/authentication/flows/strict/executions")) {
            otp = "auth-otp-form".equals(execution.path("providerId").asText()) ? execution : otp;
        }
        ((com.fasterxml.jackson.databind.node.ObjectNode) otp).put("requirement", "REQUIRED");
        assertEquals(202, status("PUT", REALM + "/authentication/flows/strict/executions", otp.toString()));
        assertTrue(get(REALM + "/authentication/flows/strict/executions").toString().contains("\"requirement\":\"REQUIRED\""));
        assertEquals(201, status("POST", REALM + "/authentication/flows/strict/executions/execution", "{\"provider\":\"auth-cookie\"}"));
        assertTrue(get(REALM + "/authentication/authenticator-providers").toString().contains("auth-username-password-form"));
        for (JsonNode execution : get(REALM + "/authentication/flows/strict/executions")) {
            if (execution.path("displayName").asText().endsWith("Conditional OTP")) {
                ((com.fasterxml.jackson.databind.node.ObjectNode) execution).put("requirement", "REQUIRED");
                assertEquals(202, status("PUT", REALM + "/authentication/flows/strict/executions", execution.toString()));
            }
        }
        assertEquals(204, status("PUT", REALM, "{\"browserFlow\":\"strict\"}"));
        assertEquals(201, status("POST", REALM + "/users", "{\"username\":\"otto\",\"enabled\":true,\"credentials\":[{\"type\":\"password\",\"value\":\"pw\"}]}"));
        Browser page = new Browser();
        page.get("/realms/flows/protocol/openid-connect/auth?client_id=account-console&response_type=code&redirect_uri="
                + java.net.URLEncoder.encode(KeycloakServer.baseUrl() + "/realms/flows/account/", java.nio.charset.StandardCharsets.UTF_8) + "&code_challenge=E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM&code_challenge_method=S256");
        page.submit("username", "otto", "password", "pw");
        assertTrue(page.last.body().contains("totp"), page.last.body());
    }

    @Test
    void requiredActionsAreUpdatedRemovedAndRegisteredAgain() {
        realm();
        assertEquals(204, status("PUT", REALM + "/authentication/required-actions/CONFIGURE_TOTP",
                "{\"alias\":\"CONFIGURE_TOTP\",\"name\":\"Configure OTP\",\"providerId\":\"CONFIGURE_TOTP\",\"enabled\":true,\"defaultAction\":true}"));
        assertTrue(get(REALM + "/authentication/required-actions/CONFIGURE_TOTP").get("defaultAction").asBoolean());
        assertEquals(204, status("DELETE", REALM + "/authentication/required-actions/CONFIGURE_TOTP", null));
        assertTrue(get(REALM + "/authentication/unregistered-required-actions").toString().contains("CONFIGURE_TOTP"));
        assertEquals(204, status("POST", REALM + "/authentication/register-required-action", "{\"providerId\":\"CONFIGURE_TOTP\",\"name\":\"Configure OTP\"}"));
        assertEquals(404, status("GET", REALM + "/authentication/required-actions/nothing", null));
    }

    @Test
    void componentsAreCreatedListedAndCheckedAgainstTheirProvider() {
        realm();
        HttpResponse<String> created = call("POST", REALM + "/components", adminToken(), "{\"name\":\"extra\",\"providerId\":\"rsa-generated\","
                + "\"providerType\":\"org.keycloak.keys.KeyProvider\",\"config\":{\"priority\":[\"50\"]}}");
        assertEquals(201, created.statusCode(), created.body());
        String id = created.headers().firstValue("Location").orElseThrow().replaceAll(".*/", "");

        assertEquals("**********", get(REALM + "/components/" + id).get("config").get("privateKey").get(0).asText());
        assertTrue(get(REALM + "/components?type=org.keycloak.keys.KeyProvider").toString().contains("\"extra\""));
        assertEquals(400, status("POST", REALM + "/components", "{\"name\":\"bad\",\"providerId\":\"rsa-generated\","
                + "\"providerType\":\"org.keycloak.keys.KeyProvider\",\"config\":{\"keySize\":[\"7\"]}}"));
        assertEquals(204, status("DELETE", REALM + "/components/" + id, null));
        assertEquals(404, status("GET", REALM + "/components/" + id, null));
    }

    @Test
    void identityProvidersAndTheirMappersAreManaged() {
        realm();
        String idp = "{\"alias\":\"corp\",\"providerId\":\"oidc\",\"config\":{\"clientId\":\"kc\",\"clientSecret\":\"x\","
                + "\"authorizationUrl\":\"https://corp.test/auth\",\"tokenUrl\":\"https://corp.test/token\"}}";
        assertEquals(201, status("POST", REALM + "/identity-provider/instances", idp));
        assertEquals(409, status("POST", REALM + "/identity-provider/instances", idp));
        assertEquals(400, status("POST", REALM + "/identity-provider/instances", idp.replace("\"oidc\"", "\"nope\"").replace("corp\",", "other\",")));
        assertEquals("**********", get(REALM + "/identity-provider/instances/corp").get("config").get("clientSecret").asText());
        assertEquals(201, status("POST", REALM + "/identity-provider/instances/corp/mappers", "{\"name\":\"dept\",\"identityProviderAlias\":\"corp\","
                + "\"identityProviderMapper\":\"oidc-user-attribute-idp-mapper\",\"config\":{\"claim\":\"dept\",\"user.attribute\":\"dept\"}}"));
        assertEquals(1, get(REALM + "/identity-provider/instances/corp/mappers").size());
        String user = call("POST", REALM + "/users", adminToken(), "{\"username\":\"fed\"}").headers().firstValue("Location").orElseThrow();
        assertEquals(204, status("POST", user.substring(user.indexOf("/admin")) + "/federated-identity/corp", "{\"userId\":\"42\",\"userName\":\"fed\"}"));
        assertEquals(204, status("DELETE", REALM + "/identity-provider/instances/corp", null));
        assertEquals(404, status("GET", REALM + "/identity-provider/instances/corp", null));
    }

    @Test
    void ldapUsersAreTestedSynchronizedAndSignInByBind() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
        config.addAdditionalBindCredentials("cn=admin", "secret");
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.startListening();
        try {
            ldap.add("dn: dc=example,dc=org", "objectClass: domain", "dc: example");
            ldap.add("dn: ou=people,dc=example,dc=org", "objectClass: organizationalUnit", "ou: people");
            ldap.add("dn: uid=lou,ou=people,dc=example,dc=org", "objectClass: inetOrgPerson", "uid: lou", "cn: Lou Reed", "sn: Reed",
                    "givenName: Lou", "mail: lou@example.org", "userPassword: ldap-pw");
            realm();
            String url = "ldap://localhost:" + ldap.getListenPort();
            assertEquals(204, status("POST", REALM + "/testLDAPConnection", "{\"action\":\"testAuthentication\",\"connectionUrl\":\"" + url
                    + "\",\"bindDn\":\"cn=admin\",\"bindCredential\":\"secret\"}"));
            assertEquals(400, status("POST", REALM + "/testLDAPConnection", "{\"action\":\"testAuthentication\",\"connectionUrl\":\"" + url
                    + "\",\"bindDn\":\"cn=admin\",\"bindCredential\":\"wrong\"}"));
            HttpResponse<String> created = call("POST", REALM + "/components", adminToken(), "{\"name\":\"ldap\",\"providerId\":\"ldap\","
                    + "\"providerType\":\"org.keycloak.storage.UserStorageProvider\",\"config\":{\"connectionUrl\":[\"" + url + "\"],"
                    + "\"bindDn\":[\"cn=admin\"],\"bindCredential\":[\"secret\"],\"usersDn\":[\"ou=people,dc=example,dc=org\"],"
                    + "\"usernameLDAPAttribute\":[\"uid\"],\"rdnLDAPAttribute\":[\"uid\"],\"uuidLDAPAttribute\":[\"entryUUID\"],"
                    + "\"userObjectClasses\":[\"inetOrgPerson\"],\"editMode\":[\"READ_ONLY\"],\"enabled\":[\"true\"]}}");
            assertEquals(201, created.statusCode(), created.body());
            String id = created.headers().firstValue("Location").orElseThrow().replaceAll(".*/", "");

            JsonNode sync = json(call("POST", REALM + "/user-storage/" + id + "/sync?action=triggerFullSync", adminToken(), null));
            assertEquals(1, sync.get("added").asInt());
            assertEquals("lou@example.org", get(REALM + "/users?username=lou").get(0).get("email").asText());
            assertEquals(200, KeycloakServer.postForm("/realms/flows/protocol/openid-connect/token", "grant_type", "password",
                    "client_id", "admin-cli", "username", "lou", "password", "ldap-pw").statusCode());
            assertEquals("ldap", get(REALM + "/user-storage/" + id + "/name").get("name").asText());
        } finally {
            ldap.shutDown(true);
        }
    }
}
