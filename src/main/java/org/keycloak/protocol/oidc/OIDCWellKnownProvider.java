/*
 * Builds the discovery metadata for the session's realm from the request's base URI and the realm
 * name. getConfig fills a new representation on every call. Endpoint URLs come from Urls, and the
 * capability lists are fixed constants. Only scopes_supported reads realm data, namely its OpenID
 * Connect client scopes. The mTLS aliases reuse URLs set earlier in the same call, so they must be
 * assigned after those fields.
 */
package org.keycloak.protocol.oidc;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.representations.OIDCConfigurationRepresentation;
import org.keycloak.services.Urls;

/**
 * Writes the OpenID Connect discovery document of the session's realm. Like Keycloak it lists every algorithm the
 * server supports, not only those the realm has keys for.
 */
public class OIDCWellKnownProvider {

    /**
     * The asymmetric signature algorithms, the only ones offered for signed CIBA authentication
     * requests.
     */
    private static final List<String> ASYMMETRIC_ALGORITHMS = List.of("RS256", "RS384", "RS512", "PS256", "PS384", "PS512",
            "ES256", "ES384", "ES512");
    /**
     * The asymmetric set plus the three HMAC algorithms, used for ID tokens, client authentication
     * JWTs and signed authorization responses.
     */
    private static final List<String> SIGNATURE_ALGORITHMS = Stream.concat(ASYMMETRIC_ALGORITHMS.stream(),
            Stream.of("HS256", "HS384", "HS512")).toList();
    /**
     * The full signature set plus "none", offered only for userinfo responses and request objects.
     */
    private static final List<String> SIGNATURE_ALGORITHMS_AND_NONE = Stream.concat(SIGNATURE_ALGORITHMS.stream(),
            Stream.of("none")).toList();
    /**
     * One list shared by the token, introspection and revocation endpoints, so a change here
     * affects all three.
     */
    private static final List<String> CLIENT_AUTH_METHODS = List.of("private_key_jwt", "client_secret_basic",
            "client_secret_post", "tls_client_auth", "client_secret_jwt");

    private final KeycloakSession session;

    public OIDCWellKnownProvider(KeycloakSession session) {
        this.session = session;
    }

    public OIDCConfigurationRepresentation getConfig() {
        // Nothing is cached, so each call reflects the current base URI. A request that comes in
        // under another host name gets URLs with that host.
        RealmModel realm = session.getContext().getRealm();
        URI base = session.getContext().getUri().getBaseUri();
        String name = realm.getName();
        OIDCConfigurationRepresentation config = new OIDCConfigurationRepresentation();
        // The issuer and every endpoint URL are built from the same base and realm name, so they
        // always share one host and path prefix.
        config.issuer = Urls.realmIssuer(base, name);
        config.authorizationEndpoint = Urls.authorizationEndpoint(base, name);
        config.tokenEndpoint = Urls.tokenEndpoint(base, name);
        config.introspectionEndpoint = Urls.introspectionEndpoint(base, name);
        config.userinfoEndpoint = Urls.userInfoEndpoint(base, name);
        config.endSessionEndpoint = Urls.logoutEndpoint(base, name);
        config.frontchannelLogoutSessionSupported = true;
        config.frontchannelLogoutSupported = true;
        config.jwksUri = Urls.certsEndpoint(base, name);
        config.checkSessionIframe = Urls.loginStatusIframe(base, name);
        // A fixed list. Nothing here checks whether a grant's feature is enabled for this server.
        config.grantTypesSupported = List.of("authorization_code", "implicit", "refresh_token", "password", "client_credentials",
                "urn:ietf:params:oauth:grant-type:device_code", "urn:openid:params:grant-type:ciba");
        config.acrValuesSupported = List.of("0", "1");
        config.responseTypesSupported = List.of("code", "none", "id_token", "token", "id_token token", "code id_token",
                "code token", "code id_token token");
        config.subjectTypesSupported = List.of("public", "pairwise");
        config.idTokenSigningAlgValuesSupported = SIGNATURE_ALGORITHMS;
        config.idTokenEncryptionAlgValuesSupported = List.of("RSA-OAEP", "RSA-OAEP-256", "RSA1_5");
        config.idTokenEncryptionEncValuesSupported = List.of("A256GCM", "A192GCM", "A128GCM", "A128CBC-HS256", "A192CBC-HS384",
                "A256CBC-HS512");
        config.userinfoSigningAlgValuesSupported = SIGNATURE_ALGORITHMS_AND_NONE;
        config.requestObjectSigningAlgValuesSupported = SIGNATURE_ALGORITHMS_AND_NONE;
        config.responseModesSupported = List.of("query", "fragment", "form_post", "query.jwt", "fragment.jwt", "form_post.jwt", "jwt");
        config.registrationEndpoint = Urls.clientRegistrationEndpoint(base, name);
        config.tokenEndpointAuthMethodsSupported = CLIENT_AUTH_METHODS;
        config.tokenEndpointAuthSigningAlgValuesSupported = SIGNATURE_ALGORITHMS;
        config.introspectionEndpointAuthMethodsSupported = CLIENT_AUTH_METHODS;
        config.introspectionEndpointAuthSigningAlgValuesSupported = SIGNATURE_ALGORITHMS;
        config.authorizationSigningAlgValuesSupported = SIGNATURE_ALGORITHMS;
        config.claimsSupported = List.of("aud", "sub", "iss", "auth_time", "name", "given_name", "family_name",
                "preferred_username", "email", "acr");
        config.claimTypesSupported = List.of("normal");
        config.claimsParameterSupported = true;
        // "openid" comes first, followed by the names of the realm's client scopes whose protocol
        // is OpenID Connect, in stream order.
        config.scopesSupported = Stream.concat(Stream.of("openid"), session.clientScopes().getClientScopesStream(realm)
                .filter(scope -> OIDCLoginProtocol.LOGIN_PROTOCOL.equals(scope.getProtocol()))
                .map(ClientScopeModel::getName)).toList();
        config.requestParameterSupported = true;
        config.requestUriParameterSupported = true;
        config.requireRequestUriRegistration = true;
        config.codeChallengeMethodsSupported = List.of("plain", "S256");
        config.tlsClientCertificateBoundAccessTokens = true;
        config.revocationEndpoint = Urls.revocationEndpoint(base, name);
        config.revocationEndpointAuthMethodsSupported = CLIENT_AUTH_METHODS;
        config.backchannelLogoutSupported = true;
        config.backchannelLogoutSessionSupported = true;
        config.deviceAuthorizationEndpoint = Urls.deviceAuthorizationEndpoint(base, name);
        config.backchannelTokenDeliveryModesSupported = List.of("poll", "ping");
        config.backchannelAuthenticationEndpoint = Urls.backchannelAuthenticationEndpoint(base, name);
        config.backchannelAuthenticationRequestSigningAlgValuesSupported = ASYMMETRIC_ALGORITHMS;
        config.requirePushedAuthorizationRequests = false;
        config.pushedAuthorizationRequestEndpoint = Urls.pushedAuthorizationRequestEndpoint(base, name);
        // Must run after every URL field it reads is set, because Map.of throws on a null value.
        // Map.of also gives the aliases no fixed iteration order.
        config.mtlsEndpointAliases = Map.of("token_endpoint", config.tokenEndpoint, "revocation_endpoint", config.revocationEndpoint,
                "introspection_endpoint", config.introspectionEndpoint, "device_authorization_endpoint", config.deviceAuthorizationEndpoint,
                "registration_endpoint", config.registrationEndpoint, "userinfo_endpoint", config.userinfoEndpoint,
                "pushed_authorization_request_endpoint", config.pushedAuthorizationRequestEndpoint,
                "backchannel_authentication_endpoint", config.backchannelAuthenticationEndpoint);
        config.authorizationResponseIssParameterSupported = true;
        return config;
    }
}
