package org.keycloak.services.resources.admin;

/**
 * The admin API of the client roles mapped to a user or group.
 */
public class ClientRoleMappingsResource {}
