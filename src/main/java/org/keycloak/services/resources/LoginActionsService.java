package org.keycloak.services.resources;

/**
 * The login actions of a realm: forms and their submissions, under {@code /realms/{realm}/login-actions}.
 */
public class LoginActionsService {}
