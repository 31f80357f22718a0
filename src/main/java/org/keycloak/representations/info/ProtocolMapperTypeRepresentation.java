package org.keycloak.representations.info;

import java.util.List;

/**
 * A protocol mapper type: its provider id, display name and config properties.
 */
public record ProtocolMapperTypeRepresentation(String id, String name, String category, String helpText, int priority,
        List<ConfigPropertyRepresentation> properties) {
}
