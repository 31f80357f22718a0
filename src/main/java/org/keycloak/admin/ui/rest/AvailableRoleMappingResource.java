package org.keycloak.admin.ui.rest;

/**
 * The roles that the admin console may still map to a user, group, client or client scope.
 */
public class AvailableRoleMappingResource {}
