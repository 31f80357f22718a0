package org.keycloak.services.resources.admin;

/**
 * The admin API of roles by their id.
 */
public class RoleByIdResource {}
