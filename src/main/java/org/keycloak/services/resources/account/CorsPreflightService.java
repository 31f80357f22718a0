package org.keycloak.services.resources.account;

/**
 * Answers the CORS preflight requests of the account API.
 */
public class CorsPreflightService {}
