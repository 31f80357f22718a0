package org.keycloak.services.resources.admin;

/**
 * The admin API of one user.
 */
public class UserResource {}
