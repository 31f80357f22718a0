package org.keycloak.services.resources.admin;

/**
 * The admin API of the protocol mappers of a client or client scope.
 */
public class ProtocolMappersResource {}
