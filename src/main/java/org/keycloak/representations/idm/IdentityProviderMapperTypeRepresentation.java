package org.keycloak.representations.idm;

import java.util.List;

import org.keycloak.representations.info.ConfigPropertyRepresentation;

/**
 * A mapper type of identity providers: its id, display name, category and config properties.
 */
public record IdentityProviderMapperTypeRepresentation(String id, String name, String category, String helpText,
        List<ConfigPropertyRepresentation> properties) {
}
