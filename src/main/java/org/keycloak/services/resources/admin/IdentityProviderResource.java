package org.keycloak.services.resources.admin;

/**
 * The admin API of one identity provider.
 */
public class IdentityProviderResource {}
