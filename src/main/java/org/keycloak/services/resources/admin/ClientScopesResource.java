package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's client scopes.
 */
public class ClientScopesResource {}
