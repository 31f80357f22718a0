package org.keycloak.admin.ui.rest;

/**
 * The effective (composite) role mappings that the admin console shows.
 */
public class EffectiveRoleMappingResource {}
