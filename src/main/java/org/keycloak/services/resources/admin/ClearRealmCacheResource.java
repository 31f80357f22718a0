package org.keycloak.services.resources.admin;

/**
 * Clears the realm cache.
 */
public class ClearRealmCacheResource {}
