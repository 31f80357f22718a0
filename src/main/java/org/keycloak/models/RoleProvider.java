package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the realm and client roles.
 */
public interface RoleProvider extends Provider {

    RoleModel addRealmRole(RealmModel realm, String name);

    RoleModel addRealmRole(RealmModel realm, String id, String name);

    RoleModel getRealmRole(RealmModel realm, String name);

    Stream<RoleModel> getRealmRolesStream(RealmModel realm);

    RoleModel addClientRole(ClientModel client, String name);

    RoleModel addClientRole(ClientModel client, String id, String name);

    RoleModel getClientRole(ClientModel client, String name);

    Stream<RoleModel> getClientRolesStream(ClientModel client);

    RoleModel getRoleById(RealmModel realm, String id);

    /** Roles of the realm, or of the client when {@code client} is not null, whose name or description contains the text. */
    Stream<RoleModel> searchForRolesStream(RealmModel realm, ClientModel client, String search, Integer first, Integer max);

    /** Removes the role with its mappings and its place in composites and scopes. */
    boolean removeRole(RoleModel role);
}
