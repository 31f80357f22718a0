package org.keycloak.services.resources;

/**
 * The public information of a realm.
 */
public class PublicRealmResource {}
