package org.keycloak.models;

import java.util.stream.Stream;

/**
 * What has a role scope: the roles that may go into its tokens (a client or a client scope).
 */
public interface ScopeContainerModel {

    Stream<RoleModel> getScopeMappingsStream();

    void addScopeMapping(RoleModel role);

    void deleteScopeMapping(RoleModel role);

    /** Whether the role is in the scope, directly or through a composite role in it. */
    boolean hasScope(RoleModel role);
}
