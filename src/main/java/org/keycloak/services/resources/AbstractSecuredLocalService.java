package org.keycloak.services.resources;

/**
 * A service of the realm that its own user must log in to.
 */
public class AbstractSecuredLocalService {}
