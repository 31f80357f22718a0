package org.keycloak.authorization.admin;

import org.keycloak.authorization.jpa.entities.PolicyEntity;

/**
 * The admin API of one policy of a given type, with the type's own fields.
 */
public class PolicyTypeResourceService extends PolicyResourceService {

    PolicyTypeResourceService(ResourceServerService rs, PolicyEntity policy) {
        super(rs, policy);
    }

    @Override
    protected boolean typed() {
        return true;
    }
}
