package org.keycloak.authorization.admin;

/**
 * The admin API of a resource server's permissions.
 */
public class PermissionService extends PolicyService {
    protected PolicyTypeService doCreatePolicyTypeResource(String type) {
        return new PolicyTypeService() {
        };
    }
}
