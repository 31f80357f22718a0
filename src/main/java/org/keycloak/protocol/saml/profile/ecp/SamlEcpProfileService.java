package org.keycloak.protocol.saml.profile.ecp;

/**
 * The SAML ECP profile.
 */
public class SamlEcpProfileService {}
