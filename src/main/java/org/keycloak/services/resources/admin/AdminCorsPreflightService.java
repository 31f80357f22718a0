package org.keycloak.services.resources.admin;

/**
 * Answers the CORS preflight requests of the admin API.
 */
public class AdminCorsPreflightService {}
