package org.keycloak.representations.account;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import org.keycloak.representations.idm.UserProfileMetadata;

/**
 * The signed-in user as the account API reads and updates it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = "userProfileMetadata", allowGetters = true, ignoreUnknown = true)
public record UserRepresentation(String id, String username, String firstName, String lastName, String email,
        boolean emailVerified, Map<String, List<String>> attributes, UserProfileMetadata userProfileMetadata) {
}
