package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the groups of the realms.
 */
public interface GroupProvider extends Provider {

    GroupModel createGroup(RealmModel realm, String id, String name, GroupModel toParent);

    GroupModel getGroupById(RealmModel realm, String id);

    /** The top-level groups ordered by name, whose name contains the text when it is not null. */
    Stream<GroupModel> getTopLevelGroupsStream(RealmModel realm, String search, Integer first, Integer max);

    Stream<GroupModel> getGroupsStream(RealmModel realm);

    /** The groups the role is granted to directly, ordered by name. */
    Stream<GroupModel> getGroupsByRoleStream(RealmModel realm, RoleModel role, Integer first, Integer max);

    void moveGroup(RealmModel realm, GroupModel group, GroupModel toParent);

    boolean removeGroup(RealmModel realm, GroupModel group);
}
