package org.keycloak.representations.idm;

/**
 * A capability of an LDAP server from its root DSE: its OID and its type, {@code control}, {@code extension} or
 * {@code feature}.
 */
public record LDAPCapabilityRepresentation(String oid, String type) {
}
