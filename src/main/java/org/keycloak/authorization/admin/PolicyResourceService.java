package org.keycloak.authorization.admin;

/**
 * The admin API of one policy.
 */
public class PolicyResourceService {}
