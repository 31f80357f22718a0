package org.keycloak.services.resources.admin;

/**
 * Clears the user cache.
 */
public class ClearUserCacheResource {}
