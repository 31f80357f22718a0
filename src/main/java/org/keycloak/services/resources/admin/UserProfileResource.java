package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's user profile.
 */
public class UserProfileResource {}
