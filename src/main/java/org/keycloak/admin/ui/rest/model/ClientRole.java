package org.keycloak.admin.ui.rest.model;

import java.util.Comparator;
import java.util.stream.Stream;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RoleModel;

/**
 * A client role as the admin console lists it: {@code role} is its name, {@code client} the clientId and
 * {@code clientId} the client's internal id.
 */
public record ClientRole(String id, String role, String client, String clientId, String description) {

    /** The client roles among the roles, sorted by client, then by role. */
    public static Stream<ClientRole> of(Stream<RoleModel> roles) {
        return roles.filter(RoleModel::isClientRole).map(role -> {
            ClientModel client = (ClientModel) role.getContainer();
            return new ClientRole(role.getId(), role.getName(), client.getClientId(), client.getId(), role.getDescription());
        }).sorted(Comparator.comparing(ClientRole::client).thenComparing(ClientRole::role));
    }
}
