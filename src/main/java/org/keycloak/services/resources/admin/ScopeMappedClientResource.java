package org.keycloak.services.resources.admin;

/**
 * The admin API of the client roles in a scope.
 */
public class ScopeMappedClientResource {}
