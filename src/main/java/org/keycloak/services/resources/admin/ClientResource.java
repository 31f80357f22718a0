package org.keycloak.services.resources.admin;

/**
 * The admin API of one client.
 */
public class ClientResource {}
