package org.keycloak.representations.idm;

import java.util.List;

/**
 * The roles of one client in a {@link MappingsRepresentation}: the client's id and clientId, and the roles.
 */
public record ClientMappingsRepresentation(String id, String client, List<RoleRepresentation> mappings) {
}
