package org.keycloak.admin.ui.rest;

/**
 * The admin console's view of one user.
 */
public class UserResource {}
