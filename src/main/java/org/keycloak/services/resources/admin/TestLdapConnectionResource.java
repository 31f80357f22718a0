package org.keycloak.services.resources.admin;

/**
 * Tests the connection to an LDAP server, from the admin API.
 */
public class TestLdapConnectionResource {}
