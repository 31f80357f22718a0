package org.keycloak.services.resources.admin;

/**
 * The admin console's entry page and its configuration.
 */
public class AdminConsole {}
