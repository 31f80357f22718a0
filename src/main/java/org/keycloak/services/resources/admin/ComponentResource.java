package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's components.
 */
public class ComponentResource {}
