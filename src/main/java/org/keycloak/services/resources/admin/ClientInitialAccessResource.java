package org.keycloak.services.resources.admin;

/**
 * The admin API of initial access tokens for client registration.
 */
public class ClientInitialAccessResource {}
