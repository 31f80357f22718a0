package org.keycloak.services.resources.account.resources;

/**
 * The account API of one of the user's resources.
 */
public class ResourceService {}
