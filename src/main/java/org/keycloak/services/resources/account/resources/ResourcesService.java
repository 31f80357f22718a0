package org.keycloak.services.resources.account.resources;

/**
 * The account API of the user's resources and those shared with them.
 */
public class ResourcesService {}
