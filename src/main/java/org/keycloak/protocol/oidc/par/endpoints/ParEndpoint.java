package org.keycloak.protocol.oidc.par.endpoints;

/**
 * The pushed authorization request endpoint (RFC 9126).
 */
public class ParEndpoint {}
