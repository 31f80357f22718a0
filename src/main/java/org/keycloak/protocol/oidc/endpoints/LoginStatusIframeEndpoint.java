package org.keycloak.protocol.oidc.endpoints;

/**
 * The iframe that tells a client whether its user is still logged in.
 */
public class LoginStatusIframeEndpoint {}
