/*
 * Serves only permissions through the inherited policy endpoints: searches are forced to
 * permission policies, /providers lists only the resource and scope types, and per-type resources
 * use an empty anonymous PolicyTypeService subclass.
 */
package org.keycloak.authorization.admin;

import java.util.Map;

/**
 * The admin API of a resource server's permissions.
 */
public class PermissionService extends PolicyService {

    PermissionService(ResourceServerService rs) {
        super(rs);
    }

    @Override
    protected PolicyTypeService doCreatePolicyTypeResource(String type) {
        return new PolicyTypeService() {
        };
    }

    @Override
    protected void restrict(Map<String, String[]> filter) {
        // Overwrites any permission value the caller passed, so findAll returns only permissions
        // here.
        filter.put("permission", new String[] {"true"});
    }

    @Override
    protected boolean listed(String type) {
        return "resource".equals(type) || "scope".equals(type);
    }
}
