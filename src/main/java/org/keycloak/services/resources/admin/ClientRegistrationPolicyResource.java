package org.keycloak.services.resources.admin;

/**
 * The admin API of the client registration policies.
 */
public class ClientRegistrationPolicyResource {}
