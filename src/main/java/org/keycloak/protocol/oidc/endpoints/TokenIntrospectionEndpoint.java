package org.keycloak.protocol.oidc.endpoints;

/**
 * The token introspection endpoint (RFC 7662).
 */
public class TokenIntrospectionEndpoint {}
