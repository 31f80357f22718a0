package org.keycloak.services.resources.admin;

/**
 * The admin API of the roles in the scope of a client or client scope.
 */
public class ScopeMappedResource {}
