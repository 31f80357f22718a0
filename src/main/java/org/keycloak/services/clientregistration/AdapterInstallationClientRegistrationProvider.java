package org.keycloak.services.clientregistration;

/**
 * Gives the adapter configuration of a registered client.
 */
public class AdapterInstallationClientRegistrationProvider {}
