package org.keycloak.services.resources.admin;

/**
 * The admin API of one group.
 */
public class GroupResource {}
