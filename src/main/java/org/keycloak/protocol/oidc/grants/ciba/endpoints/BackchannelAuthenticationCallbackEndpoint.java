package org.keycloak.protocol.oidc.grants.ciba.endpoints;

/**
 * Where the authentication channel reports the outcome of a CIBA request.
 */
public class BackchannelAuthenticationCallbackEndpoint {}
