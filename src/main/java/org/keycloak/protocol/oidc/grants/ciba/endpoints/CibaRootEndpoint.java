package org.keycloak.protocol.oidc.grants.ciba.endpoints;

/**
 * The root of the CIBA grant's endpoints.
 */
public class CibaRootEndpoint {}
