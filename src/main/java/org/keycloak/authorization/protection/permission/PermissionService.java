package org.keycloak.authorization.protection.permission;

/**
 * The protection API's permission requests.
 */
public class PermissionService {}
