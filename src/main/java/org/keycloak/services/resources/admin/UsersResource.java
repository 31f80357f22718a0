package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's users.
 */
public class UsersResource {}
