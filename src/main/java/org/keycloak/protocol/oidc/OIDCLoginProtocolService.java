package org.keycloak.protocol.oidc;

/**
 * The OpenID Connect protocol of a realm, under {@code /realms/{realm}/protocol/openid-connect}.
 */
public class OIDCLoginProtocolService {}
