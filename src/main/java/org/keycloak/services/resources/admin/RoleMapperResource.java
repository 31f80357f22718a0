package org.keycloak.services.resources.admin;

/**
 * The admin API of the roles mapped to a user or group.
 */
public class RoleMapperResource {}
