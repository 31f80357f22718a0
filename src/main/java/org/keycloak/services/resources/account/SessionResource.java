package org.keycloak.services.resources.account;

/**
 * The account API of the user's sessions and devices.
 */
public class SessionResource {}
