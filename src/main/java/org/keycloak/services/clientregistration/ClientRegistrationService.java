package org.keycloak.services.clientregistration;

/**
 * The client registration service of a realm, under {@code /realms/{realm}/clients-registrations}.
 */
public class ClientRegistrationService {}
