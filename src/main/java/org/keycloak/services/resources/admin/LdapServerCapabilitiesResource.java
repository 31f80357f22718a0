package org.keycloak.services.resources.admin;

/**
 * Reads the capabilities of an LDAP server, from the admin API.
 */
public class LdapServerCapabilitiesResource {}
