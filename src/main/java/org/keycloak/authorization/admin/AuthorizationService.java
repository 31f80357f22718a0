package org.keycloak.authorization.admin;

/**
 * The admin API of a client's authorization settings.
 */
public class AuthorizationService {}
