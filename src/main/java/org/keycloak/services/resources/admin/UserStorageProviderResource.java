package org.keycloak.services.resources.admin;

/**
 * The admin API of user storage providers: synchronisation and unlinking.
 */
public class UserStorageProviderResource {}
