package org.keycloak.services.clientregistration.oidc;

/**
 * Registers clients by OpenID Connect dynamic client registration.
 */
public class OIDCClientRegistrationProvider {}
