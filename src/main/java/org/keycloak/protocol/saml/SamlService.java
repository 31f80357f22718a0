package org.keycloak.protocol.saml;

/**
 * The SAML protocol of a realm, under {@code /realms/{realm}/protocol/saml}.
 */
public class SamlService {}
