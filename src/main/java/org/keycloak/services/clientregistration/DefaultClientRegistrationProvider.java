package org.keycloak.services.clientregistration;

/**
 * Registers clients given as Keycloak client representations.
 */
public class DefaultClientRegistrationProvider {}
