package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
    void identityProviderSettingsAreImportedAndSamlOnesExported() {
        realm();
        JsonNode imported = json(call("POST", REALM + "/identity-provider/import-config", adminToken(), "{\"providerId\":\"oidc\",\"fromUrl\":\""
                + KeycloakServer.baseUrl() + "/realms/master/.well-known/openid-configuration\"}"));
        assertEquals(KeycloakServer.baseUrl() + "/realms/master/protocol/openid-connect/token", imported.get("tokenUrl").asText());
        assertEquals(400, status("POST", REALM + "/identity-provider/import-config", "{\"providerId\":\"oidc\",\"fromUrl\":\""
                + KeycloakServer.baseUrl() + "/realms/none/.well-known/openid-configuration\"}"));
        assertEquals(400, status("POST", REALM + "/identity-provider/import-config", "{\"providerId\":\"oidc\",\"fromUrl\":\""
                + KeycloakServer.baseUrl().replace("localhost", "0.0.0.0") + "/realms/master/.well-known/openid-configuration\"}"));
        assertEquals(201, status("POST", REALM + "/identity-provider/instances", "{\"alias\":\"corp\",\"providerId\":\"saml\","
                + "\"config\":{\"singleSignOnServiceUrl\":\"https://corp.test/sso\",\"wantAuthnRequestsSigned\":\"true\"}}"));
        String descriptor = call("GET", REALM + "/identity-provider/instances/corp/export", adminToken(), null).body();
        assertTrue(descriptor.contains("Location=\"" + KeycloakServer.baseUrl() + "/realms/flows/broker/corp/endpoint\""), descriptor);
        assertTrue(descriptor.contains("X509Certificate>"));
    }

    /** An in-memory LDAP server with dc=example,dc=org, its people and groups, and user lou (password ldap-pw). */
    private static InMemoryDirectoryServer ldap() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
        config.addAdditionalBindCredentials("cn=admin", "secret");
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.startListening();
        ldap.add("dn: dc=example,dc=org", "objectClass: domain", "dc: example");
        ldap.add("dn: ou=people,dc=example,dc=org", "objectClass: organizationalUnit", "ou: people");
        ldap.add("dn: ou=groups,dc=example,dc=org", "objectClass: organizationalUnit", "ou: groups");
        ldap.add("dn: uid=lou,ou=people,dc=example,dc=org", "objectClass: inetOrgPerson", "uid: lou", "cn: Lou Reed", "sn: Reed",
                "givenName: Lou", "mail: lou@example.org", "userPassword: ldap-pw");
        return ldap;
    }

    /** The id of a new ldap component of realm flows (READ_ONLY or WRITABLE) on the LDAP server. */
    private static String ldapComponent(InMemoryDirectoryServer ldap, String editMode) {
        HttpResponse<String> created = call("POST", REALM + "/components", adminToken(), "{\"name\":\"ldap\",\"providerId\":\"ldap\","
                + "\"providerType\":\"org.keycloak.storage.UserStorageProvider\",\"config\":{\"connectionUrl\":[\"ldap://localhost:"
                + ldap.getListenPort() + "\"],\"bindDn\":[\"cn=admin\"],\"bindCredential\":[\"secret\"],"
                + "\"usersDn\":[\"ou=people,dc=example,dc=org\"],\"usernameLDAPAttribute\":[\"uid\"],\"rdnLDAPAttribute\":[\"uid\"],"
                + "\"uuidLDAPAttribute\":[\"entryUUID\"],\"userObjectClasses\":[\"inetOrgPerson\"],\"editMode\":[\"" + editMode + "\"],"
                + "\"enabled\":[\"true\"]}}");
        assertEquals(201, created.statusCode(), created.body());
        return created.headers().firstValue("Location").orElseThrow().replaceAll(".*/", "");
    }

    private static int ldapLogin(String username, String password) {
        return KeycloakServer.postForm("/realms/flows/protocol/openid-connect/token", "grant_type", "password", "client_id", "admin-cli",
                "username", username, "password", password).statusCode();
    }

    @Test
    void ldapUsersAreTestedSynchronizedAndSignInByBind() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            realm();
            String url = "ldap://localhost:" + ldap.getListenPort();
            assertEquals(204, status("POST", REALM + "/testLDAPConnection", "{\"action\":\"testAuthentication\",\"connectionUrl\":\"" + url
                    + "\",\"bindDn\":\"cn=admin\",\"bindCredential\":\"secret\"}"));
            assertEquals(400, status("POST", REALM + "/testLDAPConnection", "{\"action\":\"testAuthentication\",\"connectionUrl\":\"" + url
                    + "\",\"bindDn\":\"cn=admin\",\"bindCredential\":\"wrong\"}"));
            String id = ldapComponent(ldap, "READ_ONLY");

            JsonNode sync = json(call("POST", REALM + "/user-storage/" + id + "/sync?action=triggerFullSync", adminToken(), null));
            assertEquals(1, sync.get("added").asInt());
            assertEquals("lou@example.org", get(REALM + "/users?username=lou").get(0).get("email").asText());
            assertEquals(200, ldapLogin("lou", "ldap-pw"));
            assertEquals("ldap", get(REALM + "/user-storage/" + id + "/name").get("name").asText());
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    void ldapGroupsSyncBothWaysAndUsersRemovedFromLdapGo() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            ldap.add("dn: cn=band,ou=groups,dc=example,dc=org", "objectClass: groupOfNames", "cn: band", "member: uid=lou,ou=people,dc=example,dc=org");
            realm();
            String id = ldapComponent(ldap, "WRITABLE");
            HttpResponse<String> mapper = call("POST", REALM + "/components", adminToken(), "{\"name\":\"groups\",\"providerId\":\"group-ldap-mapper\","
                    + "\"providerType\":\"org.keycloak.storage.ldap.mappers.LDAPStorageMapper\",\"parentId\":\"" + id + "\","
                    + "\"config\":{\"groups.dn\":[\"ou=groups,dc=example,dc=org\"],\"mode\":[\"WRITABLE\"]}}");
            String sync = REALM + "/user-storage/" + id + "/mappers/" + mapper.headers().firstValue("Location").orElseThrow().replaceAll(".*/", "") + "/sync";

            assertEquals(1, json(call("POST", sync + "?direction=fedToKeycloak", adminToken(), null)).get("added").asInt());
            call("POST", REALM + "/user-storage/" + id + "/sync?action=triggerFullSync", adminToken(), null);
            String lou = get(REALM + "/users?username=lou").get(0).get("id").asText();
            assertEquals("band", get(REALM + "/users/" + lou + "/groups").get(0).get("name").asText());
            assertEquals(201, status("POST", REALM + "/groups", "{\"name\":\"crew\"}"));
            assertEquals(204, status("PUT", REALM + "/users/" + lou + "/groups/" + get(REALM + "/groups?search=crew").get(0).get("id").asText(), null));
            call("POST", sync + "?direction=keycloakToFed", adminToken(), null);
            assertEquals("uid=lou,ou=people,dc=example,dc=org", ldap.getEntry("cn=crew,ou=groups,dc=example,dc=org").getAttributeValue("member"));
            assertEquals(400, status("POST", sync + "?direction=sideways", null));

            ldap.delete("uid=lou,ou=people,dc=example,dc=org");
            assertEquals(401, ldapLogin("lou", "ldap-pw"));
            assertEquals(0, get(REALM + "/users?username=lou").size());
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    void ldapMappersNeedTheirSettingsAndComponentsAProviderOfTheirType() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            realm();
            String mapper = "{\"name\":\"groups\",\"providerId\":\"group-ldap-mapper\",\"providerType\":\"org.keycloak.storage.ldap.mappers.LDAPStorageMapper\","
                    + "\"parentId\":\"" + ldapComponent(ldap, "READ_ONLY") + "\",\"config\":{\"mode\":[\"READ_ONLY\"]}}";
            HttpResponse<String> refused = call("POST", REALM + "/components", adminToken(), mapper);
            assertEquals(400, refused.statusCode());
            assertTrue(refused.body().contains("groups.dn"), refused.body());
            assertEquals(400, status("POST", REALM + "/components", mapper.replace("\"group-ldap", "\"nope-ldap")));
            assertEquals(400, status("POST", REALM + "/components", mapper.replace("ldap.mappers.LDAPStorageMapper", "Nope")));
            HttpResponse<String> created = call("POST", REALM + "/components", adminToken(),
                    mapper.replace("{\"mode\"", "{\"groups.dn\":[\"ou=groups,dc=example,dc=org\"],\"mode\""));
            assertEquals(201, created.statusCode(), created.body());
            assertEquals(400, status("PUT", created.headers().firstValue("Location").orElseThrow().replaceAll(".*/admin", "/admin"), mapper));
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    void theUserSearchImportsTheLdapUsersItFinds() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            ldap.add("dn: uid=rex,ou=people,dc=example,dc=org", "objectClass: inetOrgPerson", "uid: rex", "cn: Rex Stout", "sn: Stout");
            realm();
            String id = ldapComponent(ldap, "READ_ONLY");
            JsonNode found = get(REALM + "/users?search=lo");
            assertEquals("lou", found.get(0).get("username").asText());
            assertEquals(id, found.get(0).get("federationLink").asText());
            assertEquals(1, get(REALM + "/users/count").asInt());
            assertEquals("rex", get(REALM + "/users?lastName=tou").get(0).get("username").asText());
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    void anLdapUserHasItsPasswordCheckedByItsStorage() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            realm();
            ldapComponent(ldap, "READ_ONLY");
            assertEquals(200, ldapLogin("lou", "ldap-pw"));
            String lou = get(REALM + "/users?username=lou").get(0).get("id").asText();
            assertEquals("[\"password\"]", get(REALM + "/users/" + lou + "/configured-user-storage-credential-types").toString());
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    void importedLdapUsersAreUnlinkedOrRemoved() throws Exception {
        InMemoryDirectoryServer ldap = ldap();
        try {
            realm();
            String storage = REALM + "/user-storage/" + ldapComponent(ldap, "READ_ONLY");
            call("POST", storage + "/sync?action=triggerFullSync", adminToken(), null);
            assertEquals(204, status("POST", storage + "/unlink-users", null));
            assertFalse(get(REALM + "/users?username=lou").get(0).has("federationLink"));
            call("DELETE", REALM + "/users/" + get(REALM + "/users?username=lou").get(0).get("id").asText(), adminToken(), null);
            call("POST", storage + "/sync?action=triggerFullSync", adminToken(), null);
            assertEquals(204, status("POST", storage + "/remove-imported-users", null));
            assertEquals(0, get(REALM + "/users/count").asInt());
        } finally {
            ldap.shutDown(true);
        }
    }
}
