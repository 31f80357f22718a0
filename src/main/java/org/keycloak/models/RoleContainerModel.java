package org.keycloak.models;

import java.util.stream.Stream;

/**
 * What holds roles: a realm or a client.
 */
public interface RoleContainerModel {

    String getId();

    RoleModel getRole(String name);

    RoleModel addRole(String name);

    boolean removeRole(RoleModel role);

    Stream<RoleModel> getRolesStream();
}
