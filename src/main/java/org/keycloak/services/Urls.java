/*
 * Builds the absolute URLs of a realm's endpoints as strings from the server's base URI, using
 * JAX-RS UriBuilder. Each public method ends in realm, which appends "realms/{realm}" and a suffix
 * and fills the template with the realm name. The OpenID Connect endpoints go through oidc first,
 * which adds the "/protocol/openid-connect/" prefix.
 */
package org.keycloak.services;

import java.net.URI;

import jakarta.ws.rs.core.UriBuilder;

/**
 * The URLs of a realm's endpoints, from the server's base URI.
 */
public final class Urls {

    /**
     * Only static methods; no instances are made.
     */
    private Urls() {
    }

    /** {@code {base}/realms} */
    public static String realmBase(URI baseUri) {
        return UriBuilder.fromUri(baseUri).path("realms").build().toString();
    }

    /** {@code {base}/realms/{realm}}: the issuer of the realm's tokens. */
    public static String realmIssuer(URI baseUri, String realmName) {
        // An empty suffix leaves the template as "realms/{realm}", so no trailing slash is added.
        return realm(baseUri, realmName, "");
    }

    public static String authorizationEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "auth");
    }

    public static String tokenEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "token");
    }

    public static String introspectionEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "token/introspect");
    }

    public static String userInfoEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "userinfo");
    }

    public static String logoutEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "logout");
    }

    /** The realm's public keys as a JWK set. */
    public static String certsEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "certs");
    }

    public static String revocationEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "revoke");
    }

    public static String loginStatusIframe(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "login-status-iframe.html");
    }

    public static String backchannelAuthenticationEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "ext/ciba/auth");
    }

    public static String deviceAuthorizationEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "auth/device");
    }

    public static String pushedAuthorizationRequestEndpoint(URI baseUri, String realmName) {
        return oidc(baseUri, realmName, "ext/par/request");
    }

    public static String accountPage(URI baseUri, String realmName) {
        // The suffixes given to realm start with a slash because realm concatenates them directly
        // after "realms/{realm}".
        return realm(baseUri, realmName, "/account");
    }

    public static String clientRegistrationEndpoint(URI baseUri, String realmName) {
        return realm(baseUri, realmName, "/clients-registrations/openid-connect");
    }

    public static String loginActionsBase(URI baseUri, String realmName) {
        return realm(baseUri, realmName, "/login-actions");
    }

    private static String oidc(URI baseUri, String realmName, String endpoint) {
        // Example: realm demo and endpoint token give
        // {base}/realms/demo/protocol/openid-connect/token.
        return realm(baseUri, realmName, "/protocol/openid-connect/" + endpoint);
    }

    private static String realm(URI baseUri, String realmName, String path) {
        // The realm name is a template value, not concatenated text, so build percent-encodes
        // characters such as a space or slash in it instead of letting them add path segments.
        return UriBuilder.fromUri(baseUri).path("realms/{realm}" + path).build(realmName).toString();
    }
}
