package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The settings of an LDAP server to test: {@code action} is {@code testConnection} or {@code testAuthentication}; a
 * credential given as {@link ComponentRepresentation#SECRET_VALUE} stands for the stored one of the component.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public record TestLdapConnectionRepresentation(String action, String connectionUrl, String bindDn, String bindCredential,
        String useTruststoreSpi, String connectionTimeout, String componentId, String startTls, String authType) {
}
