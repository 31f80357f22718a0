package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The roles mapped to a user or group, or in a scope: the realm roles, and the client roles by clientId.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record MappingsRepresentation(List<RoleRepresentation> realmMappings,
        Map<String, ClientMappingsRepresentation> clientMappings) {
}
