package org.keycloak.protocol.oidc.endpoints;

/**
 * The OpenID Connect token endpoint.
 */
public class TokenEndpoint {}
