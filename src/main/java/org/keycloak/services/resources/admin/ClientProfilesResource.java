package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's client profiles.
 */
public class ClientProfilesResource {}
