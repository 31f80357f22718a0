package org.keycloak.protocol.docker;

/**
 * The Docker v2 protocol of a realm.
 */
public class DockerV2LoginProtocolService {}
