package org.keycloak.services.resources.admin;

/**
 * Answers the CORS preflight requests of the realms admin API.
 */
public class RealmsAdminResourcePreflight {}
