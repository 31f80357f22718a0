package org.keycloak.models;

import java.util.stream.Stream;

/**
 * What roles are granted to: a user or a group.
 */
public interface RoleMapperModel {

    /** The roles granted directly. */
    Stream<RoleModel> getRoleMappingsStream();

    void grantRole(RoleModel role);

    void deleteRoleMapping(RoleModel role);

    /** Whether the role is granted, directly, through a composite role or through a group (and its parents). */
    boolean hasRole(RoleModel role);
}
