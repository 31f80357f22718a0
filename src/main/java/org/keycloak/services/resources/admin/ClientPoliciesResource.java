package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's client policies.
 */
public class ClientPoliciesResource {}
