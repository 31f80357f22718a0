package org.keycloak.services.resources.admin;

/**
 * The admin API of the realms, under {@code /admin/realms}.
 */
public class RealmsAdminResource {}
