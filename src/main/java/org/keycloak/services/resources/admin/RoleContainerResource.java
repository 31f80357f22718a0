package org.keycloak.services.resources.admin;

/**
 * The admin API of the roles of a realm or client.
 */
public class RoleContainerResource {}
