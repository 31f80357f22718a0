package org.keycloak.services.resources.admin;

/**
 * Clears the keys cache.
 */
public class ClearKeysCacheResource {}
