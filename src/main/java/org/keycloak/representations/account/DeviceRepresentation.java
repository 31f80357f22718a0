package org.keycloak.representations.account;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A device the user's sessions come from; {@code lastAccess} in seconds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record DeviceRepresentation(String id, String ipAddress, String os, String osVersion, String browser, String device,
        int lastAccess, boolean current, boolean mobile, List<SessionRepresentation> sessions) {
}
