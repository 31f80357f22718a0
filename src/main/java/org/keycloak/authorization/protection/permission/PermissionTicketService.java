package org.keycloak.authorization.protection.permission;

/**
 * The protection API's permission tickets.
 */
public class PermissionTicketService {}
