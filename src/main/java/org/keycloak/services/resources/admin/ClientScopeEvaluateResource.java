package org.keycloak.services.resources.admin;

/**
 * Shows, from the admin API, what a client's tokens hold for a user.
 */
public class ClientScopeEvaluateResource {}
