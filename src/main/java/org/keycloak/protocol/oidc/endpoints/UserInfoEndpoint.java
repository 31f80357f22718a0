package org.keycloak.protocol.oidc.endpoints;

/**
 * The OpenID Connect userinfo endpoint.
 */
public class UserInfoEndpoint {}
