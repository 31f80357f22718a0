package org.keycloak.services.resources.admin;

/**
 * The admin API of a client's certificate and key.
 */
public class ClientAttributeCertificateResource {}
