package org.keycloak.models;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A group of users; its roles are granted to its members and to the members of its subgroups.
 */
public interface GroupModel extends RoleMapperModel {

    String getId();

    String getName();

    void setName(String name);

    String getParentId();

    GroupModel getParent();

    Stream<GroupModel> getSubGroupsStream();

    Map<String, List<String>> getAttributes();

    void setAttribute(String name, List<String> values);

    void removeAttribute(String name);
}
