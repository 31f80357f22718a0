package org.keycloak.services.resources.admin;

/**
 * The admin API of a client storage provider.
 */
public class ClientStorageProviderResource {}
