package org.keycloak.models.jpa;

import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.RoleEntity;

/**
 * A role as its entity holds it.
 */
public class RoleAdapter implements RoleModel {

    private final RoleEntity role;

    public RoleAdapter(RoleEntity role) {
        this.role = role;
    }

    @Override
    public String getId() {
        return role.getId();
    }

    @Override
    public String getName() {
        return role.getName();
    }
}
