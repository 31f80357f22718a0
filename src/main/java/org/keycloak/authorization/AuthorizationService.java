package org.keycloak.authorization;

/**
 * The authorization services of a realm, under {@code /realms/{realm}/authz}.
 */
public class AuthorizationService {}
