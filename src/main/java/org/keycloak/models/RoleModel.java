package org.keycloak.models;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A realm role, or a role of a client.
 */
public interface RoleModel {

    String getId();

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    boolean isComposite();

    void addCompositeRole(RoleModel role);

    void removeCompositeRole(RoleModel role);

    Stream<RoleModel> getCompositesStream();

    boolean isClientRole();

    /** The id of the realm, or of the client, that holds the role. */
    String getContainerId();

    RoleContainerModel getContainer();

    /** Whether this role is the given one or holds it, through its composites. */
    boolean hasRole(RoleModel role);

    Map<String, List<String>> getAttributes();

    void setAttribute(String name, List<String> values);

    void removeAttribute(String name);
}
