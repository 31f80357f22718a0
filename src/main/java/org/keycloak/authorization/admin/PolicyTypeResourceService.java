package org.keycloak.authorization.admin;

/**
 * The admin API of one policy of a given type.
 */
public class PolicyTypeResourceService {}
