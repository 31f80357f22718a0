package org.keycloak.models.utils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.keycloak.models.GroupModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;

/**
 * Effective roles: the roles granted, with those their composites hold.
 */
public final class RoleUtils {

    private RoleUtils() {
    }

    /** The roles with every role their composites hold, each once. */
    public static Set<RoleModel> expandCompositeRoles(Stream<RoleModel> roles) {
        Set<RoleModel> expanded = new LinkedHashSet<>();
        Deque<RoleModel> todo = new ArrayDeque<>();
        roles.forEach(todo::add);
        while (!todo.isEmpty()) {
            RoleModel role = todo.poll();
            if (expanded.add(role) && role.isComposite()) {
                role.getCompositesStream().forEach(todo::add);
            }
        }
        return expanded;
    }

    /** The roles the user has: granted to the user or to a group of the user (or its parents), expanded. */
    public static Set<RoleModel> getDeepUserRoleMappings(UserModel user) {
        Stream<RoleModel> granted = user.getRoleMappingsStream();
        for (GroupModel group : (Iterable<GroupModel>) user.getGroupsStream()::iterator) {
            for (GroupModel g = group; g != null; g = g.getParent()) {
                granted = Stream.concat(granted, g.getRoleMappingsStream());
            }
        }
        return expandCompositeRoles(granted);
    }
}
