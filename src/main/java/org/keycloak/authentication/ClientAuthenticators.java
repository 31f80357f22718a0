/*
 * Authenticates the client of a token request in three ways, registered by alias into a shared
 * map. The first uses a secret from a Basic Authorization header or the form. The other two use a
 * JWT assertion, signed either by the client's registered public key or by an HMAC-SHA256 key
 * built from its secret. Each authenticator returns ATTEMPTED when the request, or the client's
 * configured authenticator type, is not its own. Otherwise it looks the client up through
 * findClient, then records the auth method and succeeds, or returns the processor's failure. The
 * JWT path checks, in order: parsing, subject equal to issuer, signature, audience, activity
 * window and single use of the jti.
 */
package org.keycloak.authentication;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.core.HttpHeaders;

import org.keycloak.authentication.Authenticator.Result;
import org.keycloak.events.Errors;
import org.keycloak.jose.jwk.JSONWebKeySet;
import org.keycloak.jose.jwk.JWK;
import org.keycloak.jose.jwk.JWKParser;
import org.keycloak.jose.jws.JWSInput;
import org.keycloak.models.ClientModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.services.Urls;

/**
 * The client authenticators of the {@code clients} flow: {@code client-secret} (HTTP basic or form parameters; public
 * clients by their id alone), {@code client-jwt} (a JWT signed by the client's registered key) and
 * {@code client-secret-jwt} (a JWT signed with the client's secret).
 */
final class ClientAuthenticators {

    static final String CLIENT_SECRET = "client-secret";
    static final String CLIENT_JWT = "client-jwt";
    static final String CLIENT_SECRET_JWT = "client-secret-jwt";
    /**
     * One message for unknown, disabled and wrong-credential clients alike, so the response text
     * does not tell which check failed.
     */
    private static final String INVALID = "Invalid client or Invalid client credentials";

    private ClientAuthenticators() {
    }

    /**
     * The two JWT entries share signedJwt and differ only in the alias passed, which picks the key
     * and must equal the client's configured authenticator type.
     */
    static void register(Map<String, Authenticator> authenticators) {
        authenticators.put(CLIENT_SECRET, ClientAuthenticators::clientSecret);
        authenticators.put(CLIENT_JWT, p -> signedJwt(p, CLIENT_JWT));
        authenticators.put(CLIENT_SECRET_JWT, p -> signedJwt(p, CLIENT_SECRET_JWT));
    }

    private static Result clientSecret(AuthenticationProcessor p) {
        // A request carrying client_assertion is left to the JWT authenticators.
        if (p.getForm().containsKey(OIDCLoginProtocol.CLIENT_ASSERTION)) {
            return Result.ATTEMPTED;
        }
        String clientId = p.getForm().getFirst(OIDCLoginProtocol.CLIENT_ID);
        String secret = p.getForm().getFirst(OIDCLoginProtocol.CLIENT_SECRET);
        String authorization = p.getSession().getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // A Basic header (scheme matched case-insensitively) overrides client_id and client_secret
        // taken from the form.
        if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            // Splits at the first colon only, so a secret may contain colons: "app:s:1" gives id
            // "app" and secret "s:1"; each half is then URL-decoded.
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            clientId = URLDecoder.decode(pair[0], StandardCharsets.UTF_8);
            // A header value without a colon gives a null secret, which fails the comparison below
            // unless the client is public.
            secret = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : null;
        }
        if (clientId == null) {
            return p.failure(Errors.INVALID_CLIENT, "invalid_client", "Missing client_id parameter", 400);
        }
        Result found = findClient(p, clientId);
        if (found != null) {
            return found;
        }
        ClientModel client = p.getClient();
        // Public clients succeed on their id alone with auth method "none"; no secret is checked.
        if (client.isPublicClient()) {
            p.setClientAuthMethod("none");
            return Result.SUCCESS;
        }
        // A confidential client set up for another authenticator type is not judged here.
        if (!CLIENT_SECRET.equals(client.getClientAuthenticatorType())) {
            return Result.ATTEMPTED;
        }
        // MessageDigest.isEqual compares the UTF-8 bytes without stopping at the first difference;
        // a missing secret on either side fails.
        if (secret == null || client.getSecret() == null
                || !MessageDigest.isEqual(secret.getBytes(StandardCharsets.UTF_8), client.getSecret().getBytes(StandardCharsets.UTF_8))) {
            return p.failure(Errors.INVALID_CLIENT_CREDENTIALS, "unauthorized_client", INVALID, 401);
        }
        p.setClientAuthMethod(CLIENT_SECRET);
        return Result.SUCCESS;
    }

    /** Looks the client up and sets it: null when it can be used, else the failure. */
    private static Result findClient(AuthenticationProcessor p, String clientId) {
        ClientModel client = p.getSession().clients().getClientByClientId(p.getRealm(), clientId);
        if (client == null) {
            // An unknown id goes on the event, as there is no client model to set.
            p.getEvent().client(clientId);
            return p.failure(Errors.CLIENT_NOT_FOUND, "invalid_client", INVALID, 401);
        }
        // The client is set before the enabled check, so the processor holds it even when the
        // disabled failure follows.
        p.setClient(client);
        if (!client.isEnabled()) {
            return p.failure(Errors.CLIENT_DISABLED, "invalid_client", INVALID, 401);
        }
        return null;
    }

    private static Result signedJwt(AuthenticationProcessor p, String type) {
        String assertion = p.getForm().getFirst(OIDCLoginProtocol.CLIENT_ASSERTION);
        // Both client_assertion and a client_assertion_type of the JWT bearer type are required;
        // otherwise ATTEMPTED.
        if (assertion == null || !OIDCLoginProtocol.CLIENT_ASSERTION_TYPE_JWT.equals(p.getForm().getFirst(OIDCLoginProtocol.CLIENT_ASSERTION_TYPE))) {
            return Result.ATTEMPTED;
        }
        JWSInput jws;
        JsonWebToken token;
        try {
            jws = new JWSInput(assertion);
            token = jws.readJsonContent(JsonWebToken.class);
        } catch (Exception e) {
            return jwtFailure(p, "Unable to parse JWT");
        }
        // The client id comes from the subject, which must equal the issuer.
        if (token.getSubject() == null || !token.getSubject().equals(token.getIssuer())) {
            return jwtFailure(p, "Issuer and subject of the JWT must be the client");
        }
        Result found = findClient(p, token.getSubject());
        if (found != null) {
            return found;
        }
        ClientModel client = p.getClient();
        // Only the alias matching the client's configured type goes on to verify, so a client-jwt
        // client is never checked against its secret.
        if (!type.equals(client.getClientAuthenticatorType())) {
            return Result.ATTEMPTED;
        }
        try {
            // client-jwt uses the registered public key chosen by kid; client-secret-jwt uses an
            // HMAC-SHA256 key from the secret's UTF-8 bytes. A null secret throws here and is
            // caught as a signature failure.
            Key key = CLIENT_JWT.equals(type) ? clientKey(client, jws.getHeader().getKeyId())
                    : new SecretKeySpec(client.getSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            if (key == null || !jws.verify(key)) {
                return jwtFailure(p, "Signature on JWT token failed validation");
            }
        } catch (Exception e) {
            return jwtFailure(p, "Signature on JWT token failed validation");
        }
        String issuer = Urls.realmIssuer(p.getSession().getContext().getUri().getBaseUri(), p.getRealm().getName());
        // The audience must hold the realm issuer itself or a URL under its openid-connect path,
        // e.g. issuer + "/protocol/openid-connect/token".
        if (token.getAudience() == null || Arrays.stream(token.getAudience()).noneMatch(a -> a.equals(issuer) || a.startsWith(issuer + "/protocol/openid-connect/"))) {
            return jwtFailure(p, "Token audience doesn't match domain");
        }
        // An exp claim is required; nbf is checked with a 10-second allowance.
        if (token.getExp() == null || token.isExpired() || !token.isNotBefore(10)) {
            return jwtFailure(p, "Token is not active");
        }
        // Replay guard: the jti, scoped by the client's internal id, is stored until the token's
        // expiry, and a false putIfAbsent means it was already used. The lifetime is at least 1
        // second: exp 1000 at time 1000 gives 1.
        if (token.getId() == null || !p.getSession().singleUseObjects().putIfAbsent("jti." + client.getId() + "." + token.getId(),
                Math.max(token.getExp() - TokenManager.currentTime(), 1))) {
            return jwtFailure(p, "Token reuse detected");
        }
        p.setClientAuthMethod(type);
        return Result.SUCCESS;
    }

    /** The client's registered key: its certificate, or the key of its JWK set with the kid. */
    private static Key clientKey(ClientModel client, String kid) throws Exception {
        // With use.jwks.string "true" the key comes from the stored JWK set; otherwise from the
        // base64 X.509 certificate attribute.
        if (Boolean.parseBoolean(client.getAttribute("use.jwks.string"))) {
            for (JWK jwk : new ObjectMapper().readValue(client.getAttribute("jwks.string"), JSONWebKeySet.class).getKeys()) {
                // Without a kid the set's first key is used; with one, the first key whose id
                // matches. No match gives null, which is reported as a signature failure.
                if (kid == null || kid.equals(jwk.getKeyId())) {
                    return JWKParser.toPublicKey(jwk);
                }
            }
            return null;
        }
        String certificate = client.getAttribute("jwt.credential.certificate");
        // The MIME decoder accepts line breaks in the stored base64 certificate.
        return certificate == null ? null : CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificate))).getPublicKey();
    }

    /**
     * Every JWT failure shares this error code and status 401, differing only in the reason
     * appended.
     */
    private static Result jwtFailure(AuthenticationProcessor p, String reason) {
        return p.failure(Errors.INVALID_CLIENT_CREDENTIALS, "unauthorized_client", "Client authentication with signed JWT failed: " + reason, 401);
    }
}
