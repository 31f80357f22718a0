/*
 * Narrows the policy admin API to a single policy type. init sets the shared resource server and
 * the type, and must run before any request method, since type stays null until then. The type
 * then sets the type key of search filters, the type of parsed payloads and the kind of per-policy
 * service handed out.
 */
package org.keycloak.authorization.admin;

import java.util.Map;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;

import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;

/**
 * The admin API of a resource server's policies of one type, with the type's own fields.
 */
public class PolicyTypeService extends PolicyService {

    private String type;

    /**
     * Returns this so that construction and init can be chained.
     */
    PolicyTypeService init(ResourceServerService rs, String type) {
        this.rs = rs;
        this.type = type;
        return this;
    }

    /** Keycloak's per-type admin extensions: none here. */
    @Path("/provider")
    public Object getPolicyAdminResourceProvider() {
        throw new NotFoundException("No provider resource for policies of type " + type);
    }

    @Override
    protected PolicyResourceService doCreatePolicyResource(PolicyEntity policy) {
        return new PolicyTypeResourceService(rs, policy);
    }

    @Override
    protected void restrict(Map<String, String[]> filter) {
        filter.put("type", new String[] {type});
    }

    @Override
    protected boolean typed() {
        return true;
    }

    @Override
    PolicyRepresentation parse(String payload) {
        PolicyRepresentation rep = read(payload);
        // Any type given in the payload is overwritten with this service's type.
        rep.setType(type);
        return rep;
    }
}
