package org.keycloak.protocol.oidc.endpoints;

/**
 * The OpenID Connect authorization endpoint.
 */
public class AuthorizationEndpoint {}
