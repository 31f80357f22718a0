package org.keycloak.authorization.admin;

/**
 * The admin API of a resource server's policies of one type.
 */
public class PolicyTypeService {}
