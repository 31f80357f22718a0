package org.keycloak.authorization.admin;

/**
 * Evaluates a resource server's policies for a user, from the admin API.
 */
public class PolicyEvaluationService {}
