/*
 * Admin resource for one already-resolved policy: read, update and delete it, and list its
 * dependent policies, scopes, resources and associated policies. Writes first require manage
 * rights on the resource server and are audited after the change. Reads use the generic
 * representation unless a subclass overrides typed.
 */
package org.keycloak.authorization.admin;

import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;

/**
 * The admin API of one policy, in its generic representation.
 */
public class PolicyResourceService {

    private final ResourceServerService rs;
    private final PolicyEntity policy;

    PolicyResourceService(ResourceServerService rs, PolicyEntity policy) {
        this.rs = rs;
        this.policy = policy;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public PolicyRepresentation findById(@QueryParam("fields") String fields) {
        // fields may add resourcesData and scopesData to the result.
        return PolicyService.toRepresentation(rs.authz, policy, typed(), fields);
    }

    /** Updates the policy (its type stays); 201 as Keycloak answers. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response update(String payload) {
        // Runs before the payload is parsed or anything is changed.
        rs.requireManage();
        PolicyRepresentation rep = PolicyService.read(payload);
        // Id and type are taken from the stored policy, so the payload can neither retarget
        // another policy nor change its type.
        rep.setId(policy.getId());
        rep.setType(policy.getType());
        rs.authz.updatePolicy(policy, rep);
        // The audit record carries the representation as sent, with the forced id and type.
        rs.audit(OperationType.UPDATE, ResourceType.AUTHORIZATION_POLICY, policy.getId(), rep);
        return Response.status(Response.Status.CREATED).build();
    }

    @DELETE
    public Response delete() {
        rs.requireManage();
        rs.authz.removePolicy(policy);
        // The removal is audited by id alone, with no representation.
        rs.audit(OperationType.DELETE, ResourceType.AUTHORIZATION_POLICY, policy.getId(), null);
        return Response.noContent().build();
    }

    @GET
    @Path("/dependentPolicies")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PolicyRepresentation> getDependentPolicies() {
        // This listing and the three below return brief representations rather than full ones.
        return rs.authz.dependentPolicies(policy).stream().map(ResourceServerService::brief).toList();
    }

    @GET
    @Path("/scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ScopeRepresentation> getScopes() {
        return policy.getScopes().stream().map(ResourceServerService::brief).toList();
    }

    @GET
    @Path("/resources")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ResourceRepresentation> getResources() {
        return policy.getResources().stream().map(ResourceServerService::brief).toList();
    }

    @GET
    @Path("/associatedPolicies")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PolicyRepresentation> getAssociatedPolicies() {
        return policy.getAssociatedPolicies().stream().map(ResourceServerService::brief).toList();
    }

    /** Whether the representation has the type's own fields instead of the generic config. */
    protected boolean typed() {
        // Fixed to false here; a subclass returning true makes findById return typed
        // representations.
        return false;
    }
}
