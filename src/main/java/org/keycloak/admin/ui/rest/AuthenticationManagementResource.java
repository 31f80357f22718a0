package org.keycloak.admin.ui.rest;

/**
 * The admin console's view of a realm's authentication flows and where they are used.
 */
public class AuthenticationManagementResource {}
