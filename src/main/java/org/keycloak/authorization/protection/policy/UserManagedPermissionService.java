package org.keycloak.authorization.protection.policy;

/**
 * The protection API's user-managed permissions.
 */
public class UserManagedPermissionService {}
