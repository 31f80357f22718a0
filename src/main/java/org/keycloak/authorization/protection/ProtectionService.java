package org.keycloak.authorization.protection;

/**
 * The protection API (UMA) of a resource server.
 */
public class ProtectionService {}
