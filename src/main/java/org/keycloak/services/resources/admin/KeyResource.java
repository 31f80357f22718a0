package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's keys.
 */
public class KeyResource {}
