package org.keycloak.broker.saml;

/**
 * The endpoint where a SAML identity provider sends its responses.
 */
public class SAMLEndpoint {}
