package org.keycloak.services.resources.admin.info;

/**
 * The server information of the admin API.
 */
public class ServerInfoAdminResource {}
