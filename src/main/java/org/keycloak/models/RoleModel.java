package org.keycloak.models;

/**
 * A realm role, or a role of a client.
 */
public interface RoleModel {

    String getId();

    String getName();
}
