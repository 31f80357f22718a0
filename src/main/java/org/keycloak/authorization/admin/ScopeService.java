/*
 * Serves create, read, update, delete and search for one resource server's scopes. The shared
 * ResourceServerService does the permission checks, the id lookups and the admin events. A scope's
 * links to resources and permissions are found with provider queries keyed by scope id, which
 * scopeFilter builds.
 */
package org.keycloak.authorization.admin;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.ErrorResponse;

/**
 * The admin API of a resource server's scopes.
 */
public class ScopeService {

    private final ResourceServerService rs;

    ScopeService(ResourceServerService rs) {
        this.rs = rs;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(ScopeRepresentation rep) {
        rs.requireManage();
        // The scope is converted after creation, so the 201 body and the CREATE event carry the
        // generated id.
        ScopeRepresentation created = rs.authz.toRepresentation(rs.authz.createScope(rs.server, rep));
        rs.audit(OperationType.CREATE, ResourceType.AUTHORIZATION_SCOPE, created.getId(), created);
        return Response.status(Response.Status.CREATED).entity(created).build();
    }

    @PUT
    @Path("{scope-id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(@PathParam("scope-id") String id, ScopeRepresentation rep) {
        rs.requireManage();
        rs.authz.updateScope(rs.scope(id), rep);
        rs.audit(OperationType.UPDATE, ResourceType.AUTHORIZATION_SCOPE, id, rep);
        return Response.noContent().build();
    }

    /** Removes a scope no resource has (else 400), with the permissions that have only it, out of the others. */
    @DELETE
    @Path("{scope-id}")
    public Response delete(@PathParam("scope-id") String id) {
        rs.requireManage();
        ScopeEntity scope = rs.scope(id);
        // Only one resource is fetched, which is enough to know whether any resource holds the
        // scope.
        if (!rs.authz.findResources(rs.server, scopeFilter(id), 0, 1).isEmpty()) {
            return ErrorResponse.error("Scopes can not be removed while associated with resources.", Response.Status.BAD_REQUEST);
        }
        // Permissions are handled before the scope is removed. A permission whose only scope is
        // this one is deleted rather than left with none; a permission with read and write, when
        // write is deleted, keeps read.
        for (PolicyEntity policy : rs.authz.findPolicies(rs.server, scopeFilter(id), null, null)) {
            if (policy.getScopes().size() == 1) {
                rs.authz.removePolicy(policy);
            } else {
                policy.getScopes().remove(scope);
            }
        }
        rs.authz.removeScope(scope);
        rs.audit(OperationType.DELETE, ResourceType.AUTHORIZATION_SCOPE, id, null);
        return Response.noContent().build();
    }

    @GET
    @Path("{scope-id}")
    @Produces(MediaType.APPLICATION_JSON)
    public ScopeRepresentation findById(@PathParam("scope-id") String id) {
        return rs.authz.toRepresentation(rs.scope(id));
    }

    @GET
    @Path("{scope-id}/resources")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ResourceRepresentation> getResources(@PathParam("scope-id") String id) {
        // rs.scope runs first, so an unknown id gives 404 instead of an empty list.
        return rs.authz.findResources(rs.server, scopeFilter(rs.scope(id).getId()), null, null).stream()
                .map(ResourceServerService::brief).toList();
    }

    @GET
    @Path("{scope-id}/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PolicyRepresentation> getPermissions(@PathParam("scope-id") String id) {
        return rs.authz.findPolicies(rs.server, scopeFilter(rs.scope(id).getId()), null, null).stream()
                .map(ResourceServerService::brief).toList();
    }

    private static Map<String, String[]> scopeFilter(String id) {
        return Map.of("scope", new String[] {id});
    }

    /** The scope of that name; 204 when none. */
    @GET
    @Path("/search")
    @Produces(MediaType.APPLICATION_JSON)
    public Response find(@QueryParam("name") String name) {
        if (name == null) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        ScopeEntity scope = rs.authz.findScopeByName(rs.server, name);
        // The name is looked up within this resource server only, with no owner involved.
        return scope == null ? Response.noContent().build() : Response.ok(rs.authz.toRepresentation(scope)).build();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ScopeRepresentation> findAll(@QueryParam("scopeId") String id, @QueryParam("name") String name,
            @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        // A scopeId makes name and paging ignored. The result is then that one scope, or an empty
        // list for an unknown id rather than a 404.
        return (id == null ? rs.authz.findScopes(rs.server, name, first, max).stream()
                : Stream.ofNullable(rs.authz.findScope(rs.server, id))).map(rs.authz::toRepresentation).toList();
    }
}
