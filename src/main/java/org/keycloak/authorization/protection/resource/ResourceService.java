package org.keycloak.authorization.protection.resource;

/**
 * The protection API's resource registration.
 */
public class ResourceService {}
