package org.keycloak.services.resources;

/**
 * The identity brokering endpoints of a realm, under {@code /realms/{realm}/broker}.
 */
public class IdentityBrokerService {}
