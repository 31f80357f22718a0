/*
 * Brokers logins and logouts with an OpenID Connect provider. authorizationParameters() puts a
 * fresh nonce in the authentication session and the authorization URL. identity() later reads the
 * token response and has verifiedClaims() check the ID token against that nonce and the
 * configuration, with verify() and publicKey() supplying the signature check. It then merges
 * userinfo claims, builds the brokered identity and stores the raw ID token as a user session
 * note. The logout methods read that note back as id_token_hint, either redirecting the browser
 * with the user session id as state or calling the provider directly; OIDCEndpoint receives the
 * provider's redirect at logout_response.
 */
package org.keycloak.broker.oidc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.databind.JsonNode;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;
import jakarta.ws.rs.core.UriInfo;

import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.broker.provider.BrokeredIdentityContext;
import org.keycloak.broker.provider.IdentityProviderMappers;
import org.keycloak.events.EventBuilder;
import org.keycloak.jose.jwk.JSONWebKeySet;
import org.keycloak.jose.jwk.JWK;
import org.keycloak.jose.jwk.JWKParser;
import org.keycloak.jose.jws.JWSInput;
import org.keycloak.jose.jws.JWSInputException;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * An identity provider that speaks OpenID Connect: the ID token is checked (signature by the {@code jwksUrl} keys when
 * {@code useJwksUrl}, else by {@code publicKeySignatureVerifier}, when {@code validateSignature}; {@code issuer},
 * audience, expiry with {@code allowedClockSkew}, nonce), the {@code userInfoUrl} claims are added unless
 * {@code disableUserInfo}; logout goes to {@code logoutUrl}, in the back channel when {@code backchannelSupported}.
 */
public class OIDCIdentityProvider extends AbstractOAuth2IdentityProvider {

    /** The user session note holding the provider's ID token, the hint of its logout. */
    public static final String FEDERATED_ID_TOKEN = "FEDERATED_ID_TOKEN";
    /**
     * Authentication note key shared by authorizationParameters(), which writes the nonce, and
     * identity(), which reads it for the ID token check.
     */
    private static final String NONCE = "BROKER_NONCE";

    public OIDCIdentityProvider(KeycloakSession session, IdentityProviderModel model) {
        super(session, model);
    }

    @Override
    protected String defaultScope() {
        // OpenID Connect needs the openid scope for the provider to return an ID token.
        return "openid";
    }

    @Override
    protected void authorizationParameters(UriBuilder uri, AuthenticationSessionModel authSession) {
        // A new random value for each login, stored so that the returned ID token's nonce claim
        // can be compared with it.
        String nonce = KeycloakModelUtils.generateId();
        authSession.setAuthNote(NONCE, nonce);
        uri.queryParam("nonce", nonce);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected BrokeredIdentityContext identity(String tokenResponse, AuthenticationSessionModel authSession) throws IOException {
        JsonNode tokens = JWSCrypto.MAPPER.readTree(tokenResponse);
        // asText(null) yields null when id_token is absent or JSON null, so such a response fails
        // here with an IOException.
        String encodedIdToken = tokens.path("id_token").asText(null);
        if (encodedIdToken == null) {
            throw new IOException("No ID token");
        }
        // The stored nonce may be null, in which case verifiedClaims() skips the nonce comparison.
        Map<String, Object> claims = verifiedClaims(encodedIdToken, authSession.getAuthNote(NONCE));
        String accessToken = tokens.path("access_token").asText(null);
        // Userinfo is fetched only when it is not disabled, its URL is configured and an access
        // token came back.
        if (!flag("disableUserInfo") && config("userInfoUrl") != null && accessToken != null) {
            HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(config("userInfoUrl")))
                    .header("Authorization", "Bearer " + accessToken).GET());
            // A non-200 answer is treated as an empty claim set.
            Map<String, Object> userInfo = response.statusCode() == 200 ? JWSCrypto.MAPPER.readValue(response.body(), Map.class) : Map.of();
            // Userinfo is merged only when its sub equals the ID token's; an empty or foreign
            // answer, e.g. sub null against abc, adds nothing. Merged values overwrite ID token
            // claims of the same name.
            if (Objects.equals(userInfo.get("sub"), claims.get("sub"))) {
                claims.putAll(userInfo);
            }
        }
        String sub = (String) claims.get("sub");
        BrokeredIdentityContext identity = new BrokeredIdentityContext(sub, model);
        identity.setEmail((String) claims.get("email"));
        // The username falls back from preferred_username to email to sub; e.g. with neither
        // preferred_username nor email, the username is the sub.
        identity.setUsername((String) Objects.requireNonNullElse(claims.get("preferred_username"),
                Objects.requireNonNullElse(identity.getEmail(), sub)));
        identity.setFirstName((String) claims.get("given_name"));
        identity.setLastName((String) claims.get("family_name"));
        // Broker ids are prefixed with the provider alias, e.g. alias corp and sub 42 give
        // corp.42. The session id uses sid, else session_state, and stays null when neither is
        // set.
        identity.setBrokerUserId(model.getAlias() + "." + sub);
        Object sid = claims.getOrDefault("sid", claims.get("session_state"));
        identity.setBrokerSessionId(sid == null ? null : model.getAlias() + "." + sid);
        identity.getContextData().put(IdentityProviderMappers.CLAIMS, claims);
        try {
            // The access token's claims are added only when it parses as a JWS; a token that fails
            // to parse, such as an opaque one, is skipped and the ACCESS_TOKEN entry is left out.
            identity.getContextData().put(IdentityProviderMappers.ACCESS_TOKEN, new JWSInput(accessToken).readJsonContent(Map.class));
        } catch (JWSInputException | RuntimeException notJwt) {
            // an opaque access token has no claims
        }
        // Kept on the user session so that logout can send it as id_token_hint.
        authSession.setUserSessionNote(FEDERATED_ID_TOKEN, encodedIdToken);
        return identity;
    }

    /** The claims of the ID token, when it is valid. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> verifiedClaims(String encoded, String nonce) throws IOException {
        try {
            JWSInput jws = new JWSInput(encoded);
            // The signature is checked only when validateSignature is set; a failed check ends the
            // login with an IOException.
            if (flag("validateSignature") && !verify(jws)) {
                throw new IOException("Invalid signature of the ID token");
            }
            // Copied into a mutable map because identity() later merges userinfo into it.
            Map<String, Object> claims = new HashMap<>(jws.readJsonContent(Map.class));
            Object audience = claims.get("aud");
            // The skew is added to exp: with exp 1000 and skew 30, the token is accepted until the
            // current time passes 1030.
            long skew = config("allowedClockSkew") == null ? 0 : Long.parseLong(config("allowedClockSkew"));
            // Rejected when a configured issuer differs from iss, clientId is not the aud string
            // or is not in the aud list, exp is absent or past even with skew, a stored nonce
            // differs, or sub is not a string.
            if (config("issuer") != null && !config("issuer").equals(claims.get("iss"))
                    || !(audience instanceof Collection<?> list ? list.contains(config("clientId")) : Objects.equals(audience, config("clientId")))
                    || !(claims.get("exp") instanceof Number exp && exp.longValue() + skew >= TokenManager.currentTime())
                    || nonce != null && !nonce.equals(claims.get("nonce")) || !(claims.get("sub") instanceof String)) {
                throw new IOException("Invalid ID token");
            }
            return claims;
        } catch (JWSInputException e) {
            // Parse failures are rethrown as IOException, the only checked failure identity()
            // declares.
            throw new IOException(e);
        }
    }

    /** Whether the JWS is signed by a key of the provider: of its JWKS URL (the header's kid), or its configured key. */
    protected boolean verify(JWSInput jws) throws IOException {
        if (!flag("useJwksUrl")) {
            // Without useJwksUrl the configured PEM key is used; with no key configured, the
            // signature never verifies.
            return config("publicKeySignatureVerifier") != null && jws.verify(publicKey(config("publicKeySignatureVerifier")));
        }
        // The key set is fetched over HTTP on every verification.
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(config("jwksUrl"))).GET());
        JWK[] keys = JWSCrypto.MAPPER.readValue(response.body(), JSONWebKeySet.class).getKeys();
        String kid = jws.getHeader().getKeyId();
        // Keys are narrowed to the header's kid, or all keys when the header has none, and to
        // signing or unspecified use. The first key that verifies gives true, and a set with no
        // keys gives false.
        return keys != null && List.of(keys).stream().filter(key -> kid == null || kid.equals(key.getKeyId()))
                .filter(key -> key.getPublicKeyUse() == null || "sig".equals(key.getPublicKeyUse()))
                .anyMatch(key -> jws.verify(JWKParser.toPublicKey(key)));
    }

    /** The public key of PEM text: a certificate, or an RSA or EC public key. */
    private static PublicKey publicKey(String pem) throws IOException {
        // The PEM armor lines are stripped, and the MIME decoder skips the line breaks left in the
        // base64 body.
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        try {
            // Text containing CERTIFICATE is read as an X.509 certificate; otherwise the bytes are
            // tried as an RSA public key, then as EC, and an EC failure surfaces as an
            // IOException.
            if (pem.contains("CERTIFICATE")) {
                return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der)).getPublicKey();
            }
            try {
                return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            } catch (GeneralSecurityException notRsa) {
                return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** With {@code backchannelSupported} the back-channel logout, and null; else the redirect to the provider's logout. */
    @Override
    public Response keycloakInitiatedBrowserLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo,
            RealmModel realm) {
        // Without a logout URL nothing is sent to the provider and null is returned.
        if (config("logoutUrl") == null) {
            return null;
        }
        if (flag("backchannelSupported")) {
            // In the back channel the provider is called directly and null is returned, so no
            // browser redirect happens.
            backchannelLogout(session, userSession, uriInfo, realm);
            return null;
        }
        // state carries the user session id, which logoutResponse() hands on when the provider
        // redirects back to this broker's logout_response path.
        UriBuilder uri = logoutUrl(userSession).queryParam("state", userSession.getId()).queryParam("post_logout_redirect_uri",
                UriBuilder.fromUri(IdentityBrokerService.endpointUrl(session, model.getAlias())).path("logout_response").build());
        return Response.status(Response.Status.FOUND).location(uri.build()).build();
    }

    /** Calls the provider's logout URL with the user's ID token as hint. */
    @Override
    public void backchannelLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo, RealmModel realm) {
        if (config("logoutUrl") == null) {
            return;
        }
        try {
            // A failed call is logged and not rethrown, so the local logout goes on.
            send(HttpRequest.newBuilder(logoutUrl(userSession).build()).GET());
        } catch (IOException e) {
            LOG.warnf("Back-channel logout at identity provider %s failed: %s", model.getAlias(), e.getMessage());
        }
    }

    private UriBuilder logoutUrl(UserSessionModel userSession) {
        String idToken = userSession.getNote(FEDERATED_ID_TOKEN);
        // id_token_hint is sent when the session holds the ID token; otherwise client_id is sent
        // so the provider can still identify the client.
        return idToken != null ? UriBuilder.fromUri(config("logoutUrl")).queryParam("id_token_hint", idToken)
                : UriBuilder.fromUri(config("logoutUrl")).queryParam("client_id", config("clientId"));
    }

    @Override
    public Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event) {
        return new OIDCEndpoint(callback, event);
    }

    /**
     * The endpoint where the OpenID Connect provider sends the user back, and its logout response.
     */
    public class OIDCEndpoint extends Endpoint {

        public OIDCEndpoint(AuthenticationCallback callback, EventBuilder event) {
            super(callback, event);
        }

        /** The provider logged the user out: the session the state names ends here too. */
        @GET
        @Path("logout_response")
        public Response logoutResponse(@QueryParam("state") String state) {
            // state is the user session id set in keycloakInitiatedBrowserLogout().
            return IdentityBrokerService.finishBrowserLogout(session, state);
        }
    }
}
