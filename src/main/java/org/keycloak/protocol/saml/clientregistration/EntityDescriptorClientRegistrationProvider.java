package org.keycloak.protocol.saml.clientregistration;

/**
 * Registers a client from a SAML entity descriptor.
 */
public class EntityDescriptorClientRegistrationProvider {}
