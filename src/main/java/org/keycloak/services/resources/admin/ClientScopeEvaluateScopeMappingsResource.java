package org.keycloak.services.resources.admin;

/**
 * Shows the roles that a client's scope grants or withholds.
 */
public class ClientScopeEvaluateScopeMappingsResource {}
