/*
 * Drives the master realm's OpenID Connect endpoints over HTTP through the KeycloakServer helpers
 * and checks what comes back: the discovery document, the signing keys, the password and refresh
 * grants, userinfo, revocation, a realm that demands HTTPS, and the hostname-debug and robots
 * pages. Most tests first get tokens for the administrator through adminTokens. They then read
 * token contents with claims or part, which only decode the JSON segments. Only the certs test
 * checks the signature. One test creates its own realm and removes it again.
 */
package org.keycloak.testsuite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The OpenID Connect core of the master realm: discovery, keys, the token endpoint, userinfo, revocation.
 */
class OIDCTest {

    /**
     * Path prefix shared by every endpoint of the master realm; tests append the endpoint, as in
     * OIDC + "/token".
     */
    private static final String OIDC = "/realms/master/protocol/openid-connect";

    /**
     * Runs the password grant for the administrator through the admin-cli client. Extra fields
     * come as name/value pairs after the eight fixed values: adminTokens("scope", "openid") sends
     * ten values, scope=openid last. Any status but 200 fails the calling test, with the body as
     * message.
     */
    private static JsonNode adminTokens(String... more) {
        String[] fields = { "grant_type", "password", "client_id", "admin-cli", "username", KeycloakServer.ADMIN,
                "password", KeycloakServer.ADMIN_PASSWORD };
        // copyOf pads the array with nulls up to the combined length, and arraycopy fills those
        // slots with the extra pairs, so the fixed fields always come first.
        String[] all = java.util.Arrays.copyOf(fields, fields.length + more.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        HttpResponse<String> response = KeycloakServer.postForm(OIDC + "/token", all);
        assertEquals(200, response.statusCode(), response.body());
        return KeycloakServer.json(response);
    }

    /**
     * The payload is the second of the three dot-separated JWT segments.
     */
    private static JsonNode claims(String jwt) {
        return part(jwt, 1);
    }

    private static JsonNode part(String jwt, int index) {
        // split takes a regex, hence the escaped dot; index 0 is the header and 1 the payload. The
        // URL-safe decoder accepts the unpadded segments a JWT uses. Nothing here checks the
        // signature.
        return KeycloakServer.json(new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[index]), StandardCharsets.UTF_8));
    }

    @Test
    void discoveryNamesTheRealmsEndpointsUnderItsIssuer() {
        // The discovery document must give absolute URLs, so each expected value starts with the
        // server's base URL.
        String base = KeycloakServer.baseUrl();
        JsonNode config = KeycloakServer.json(KeycloakServer.get("/realms/master/.well-known/openid-configuration"));

        assertEquals(base + "/realms/master", config.get("issuer").asText());
        assertEquals(base + OIDC + "/token", config.get("token_endpoint").asText());
        assertEquals(base + OIDC + "/certs", config.get("jwks_uri").asText());
        assertTrue(config.get("grant_types_supported").toString().contains("refresh_token"));
        // The comma after "openid" requires another entry to follow it in the JSON array, so
        // openid must not be the last scope listed.
        assertTrue(config.get("scopes_supported").toString().contains("\"openid\",") && config.get("scopes_supported").toString().contains("\"web-origins\""));
        // Discovery of a realm that does not exist answers 404.
        assertEquals(404, KeycloakServer.get("/realms/no-such-realm/.well-known/openid-configuration").statusCode());
    }

    @Test
    void theRealmsCertsVerifyTheSignatureOfAnIssuedToken() throws Exception {
        String token = adminTokens().get("access_token").asText();
        // The header's kid names which published key signed the token.
        String kid = part(token, 0).get("kid").asText();
        JsonNode key = null;
        for (JsonNode jwk : KeycloakServer.json(KeycloakServer.get(OIDC + "/certs")).get("keys")) {
            // Keeps the last key whose kid matches; with no match key stays null and the test
            // fails on the next line.
            key = kid.equals(jwk.get("kid").asText()) ? jwk : key;
        }
        // n and e are unsigned big-endian base64url numbers; the signum 1 keeps them positive even
        // when the top bit of the first byte is set.
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, Base64.getUrlDecoder().decode(key.get("n").asText())), new BigInteger(1, Base64.getUrlDecoder().decode(key.get("e").asText()))));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        // The signed input is header.payload, everything before the last dot, as ASCII bytes.
        signature.update(token.substring(0, token.lastIndexOf('.')).getBytes(StandardCharsets.US_ASCII));

        // The signature is the base64url segment after the last dot.
        assertTrue(signature.verify(Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf('.') + 1))));
    }

    @Test
    void thePasswordGrantGivesTheAdministratorTokensWithItsRolesAndScopes() {
        // Asking for openid makes the answer include an id_token, read on the last line.
        JsonNode tokens = adminTokens("scope", "openid");
        JsonNode access = claims(tokens.get("access_token").asText());

        assertEquals("Bearer", tokens.get("token_type").asText());
        assertEquals(KeycloakServer.ADMIN, access.get("preferred_username").asText());
        assertEquals("admin-cli", access.get("azp").asText());
        assertTrue(access.get("realm_access").get("roles").toString().contains("\"admin\""));
        assertTrue(access.get("realm_access").get("roles").toString().contains("default-roles-master"));
        // Compared as sets, so the order of the space-separated scopes does not matter.
        assertEquals(Set.of("openid", "email", "profile"), Set.of(tokens.get("scope").asText().split(" ")));
        // The ID token and the access token must name the same subject.
        assertEquals(access.get("sub").asText(), claims(tokens.get("id_token").asText()).get("sub").asText());
    }

    @Test
    void aWrongPasswordOrAnUnknownClientIsRefused() {
        HttpResponse<String> wrong = KeycloakServer.postForm(OIDC + "/token", "grant_type", "password", "client_id", "admin-cli",
                "username", KeycloakServer.ADMIN, "password", "wrong");
        HttpResponse<String> unknownClient = KeycloakServer.postForm(OIDC + "/token", "grant_type", "password", "client_id", "nobody",
                "username", KeycloakServer.ADMIN, "password", KeycloakServer.ADMIN_PASSWORD);
        HttpResponse<String> unsupported = KeycloakServer.postForm(OIDC + "/token", "grant_type", "urn:nothing", "client_id", "admin-cli");

        assertEquals(401, wrong.statusCode());
        // The whole body is compared, so any extra field or change of field order fails this
        // check.
        assertEquals("{\"error\":\"invalid_grant\",\"error_description\":\"Invalid user credentials\"}", wrong.body());
        assertEquals(401, unknownClient.statusCode());
        assertEquals("invalid_client", KeycloakServer.json(unknownClient).get("error").asText());
        // For the unsupported grant only the error code is checked, not the status.
        assertEquals("unsupported_grant_type", KeycloakServer.json(unsupported).get("error").asText());
    }

    @Test
    void aRefreshTokenGivesNewTokensOfTheSameSession() {
        JsonNode tokens = adminTokens();
        HttpResponse<String> refreshed = KeycloakServer.postForm(OIDC + "/token", "grant_type", "refresh_token", "client_id", "admin-cli",
                "refresh_token", tokens.get("refresh_token").asText());
        HttpResponse<String> garbage = KeycloakServer.postForm(OIDC + "/token", "grant_type", "refresh_token", "client_id", "admin-cli",
                "refresh_token", "not-a-token");

        assertEquals(200, refreshed.statusCode());
        JsonNode again = KeycloakServer.json(refreshed);
        // The refresh yields a new access token, yet session_state stays the same: the same
        // session continues.
        assertNotEquals(tokens.get("access_token").asText(), again.get("access_token").asText());
        assertEquals(tokens.get("session_state").asText(), again.get("session_state").asText());
        // A token that cannot be parsed gives 400 invalid_grant, unlike the 401 of a wrong
        // password.
        assertEquals(400, garbage.statusCode());
        assertEquals("invalid_grant", KeycloakServer.json(garbage).get("error").asText());
    }

    @Test
    void userinfoGivesTheClaimsOfTheBearersUser() {
        String token = adminTokens("scope", "openid").get("access_token").asText();
        // The access token goes in as a Bearer header; the request after it has no header at all.
        HttpResponse<String> info = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + OIDC + "/userinfo"))
                .header("Authorization", "Bearer " + token).build());
        HttpResponse<String> noToken = KeycloakServer.get(OIDC + "/userinfo");

        assertEquals(200, info.statusCode());
        assertEquals(KeycloakServer.ADMIN, KeycloakServer.json(info).get("preferred_username").asText());
        assertEquals(claims(token).get("sub").asText(), KeycloakServer.json(info).get("sub").asText());
        assertEquals(401, noToken.statusCode());
        // orElseThrow fails the test when the WWW-Authenticate header is absent; its value must
        // name invalid_token.
        assertTrue(noToken.headers().firstValue("WWW-Authenticate").orElseThrow().contains("invalid_token"));
    }

    @Test
    void revokingTheRefreshTokenEndsTheSessionOfItsTokens() {
        JsonNode tokens = adminTokens();
        // Revokes only the refresh token, sending just the client id.
        HttpResponse<String> revoked = KeycloakServer.postForm(OIDC + "/revoke", "client_id", "admin-cli",
                "token", tokens.get("refresh_token").asText());
        HttpResponse<String> refresh = KeycloakServer.postForm(OIDC + "/token", "grant_type", "refresh_token", "client_id", "admin-cli",
                "refresh_token", tokens.get("refresh_token").asText());
        HttpResponse<String> info = KeycloakServer.send(HttpRequest.newBuilder(URI.create(KeycloakServer.baseUrl() + OIDC + "/userinfo"))
                .header("Authorization", "Bearer " + tokens.get("access_token").asText()).build());

        assertEquals(200, revoked.statusCode());
        // After revocation both the refresh token and the access token, never revoked itself, are
        // refused: the session behind them has ended.
        assertEquals(400, refresh.statusCode());
        assertEquals(401, info.statusCode());
    }

    @Test
    void aRealmThatRequiresHttpsRefusesPlainHttp() {
        String admin = KeycloakServer.adminToken();
        // An unknown sslRequired value is refused with 400, so the realm name tls is still free
        // for the next request.
        assertEquals(400, KeycloakServer.call("POST", "/admin/realms", admin, "{\"realm\":\"tls\",\"sslRequired\":\"bogus\"}").statusCode());
        assertEquals(201, KeycloakServer.call("POST", "/admin/realms", admin, "{\"realm\":\"tls\",\"enabled\":true,\"sslRequired\":\"all\"}").statusCode());
        // User u was never created in realm tls; the assertions expect 403 invalid_request, not
        // the 401 invalid_grant of bad credentials.
        HttpResponse<String> token = KeycloakServer.postForm("/realms/tls/protocol/openid-connect/token", "grant_type", "password",
                "client_id", "admin-cli", "username", "u", "password", "p");
        HttpResponse<String> page = KeycloakServer.get("/realms/tls/protocol/openid-connect/auth?client_id=account&response_type=code");
        // Removing realms before the assertions keeps realm tls from outliving a failed check.
        KeycloakServer.deleteRealms();

        assertEquals(403, token.statusCode());
        assertEquals("invalid_request", KeycloakServer.json(token).get("error").asText());
        // The authorization page answers with an HTML page naming the HTTPS requirement; the body
        // is the failure message.
        assertTrue(page.body().contains("HTTPS required"), page.body());
    }

    @Test
    void hostnameDebugShowsTheResolvedUrlsAndRobotsDisallowAll() {
        HttpResponse<String> debug = KeycloakServer.get("/realms/master/hostname-debug");
        HttpResponse<String> robots = KeycloakServer.get("/robots.txt");

        assertEquals(200, debug.statusCode());
        // The debug page must show the base URL the test itself uses.
        assertTrue(debug.body().contains(KeycloakServer.baseUrl()));
        // Exact text with line feeds: every crawler is denied every path.
        assertEquals("User-agent: *\nDisallow: /\n", robots.body());
    }
}
