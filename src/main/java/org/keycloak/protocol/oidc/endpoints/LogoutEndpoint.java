package org.keycloak.protocol.oidc.endpoints;

/**
 * The OpenID Connect logout endpoint.
 */
public class LogoutEndpoint {}
