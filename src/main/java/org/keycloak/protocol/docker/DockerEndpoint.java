package org.keycloak.protocol.docker;

/**
 * The Docker v2 token endpoint of a realm.
 */
public class DockerEndpoint {}
