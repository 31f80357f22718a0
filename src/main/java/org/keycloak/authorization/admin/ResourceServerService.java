package org.keycloak.authorization.admin;

/**
 * The admin API of a resource server: a client's authorization settings.
 */
public class ResourceServerService {}
