package org.keycloak.admin.ui.rest;

/**
 * The admin console's own REST API, under {@code /admin/realms/{realm}/ui-ext}.
 */
public class AdminExtResource {}
