package org.keycloak.services.resources.admin;

/**
 * The admin API of authentication flows, executions and required actions.
 */
public class AuthenticationManagementResource {}
