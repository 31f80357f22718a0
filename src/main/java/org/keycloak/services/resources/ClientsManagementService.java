package org.keycloak.services.resources;

/**
 * Where clustered clients register and unregister their nodes.
 */
public class ClientsManagementService {}
