package org.keycloak.protocol.oidc.par.endpoints;

/**
 * The root of the pushed authorization request endpoints.
 */
public class ParRootEndpoint {}
