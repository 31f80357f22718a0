package org.keycloak.protocol.oidc.endpoints;

/**
 * The token revocation endpoint (RFC 7009).
 */
public class TokenRevocationEndpoint {}
