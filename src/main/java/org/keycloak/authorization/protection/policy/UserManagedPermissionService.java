/*
 * Serves a resource owner's UMA permissions as REST endpoints, storing each one as an
 * authorization policy of type uma on one of the owner's resources. The update, delete and
 * read-by-id paths first resolve the policy through policy(), which hides any non-uma policy
 * behind a 404. They then pass the policy's first resource through resource() into check(), which
 * enforces ownership, owner-managed access, the server's remote-management flag and, for writes,
 * the scope names; create runs check() on the resource named in the path. toPolicy() and
 * toRepresentation() convert between the request shape and the stored policy through one shared
 * Jackson mapper, and the list endpoint turns query parameters into a filter map for findPolicies.
 */
package org.keycloak.authorization.protection.policy;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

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

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.protection.ProtectionService;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.UmaPermissionRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The UMA policy API ({@code /authz/protection/uma-policy}): a resource owner's permissions (policies of type
 * {@code uma}) on his owner-managed resources.
 */
public class UserManagedPermissionService {

    /**
     * Unknown properties are ignored, so converting between the UMA and generic policy
     * representations, in either direction, drops fields the target type lacks instead of failing;
     * the mapper is configured once and shared by all calls.
     */
    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final AuthorizationProvider authz;
    private final ProtectionService.Identity identity;
    /**
     * Taken from the identity once; every lookup, create and search in this service is scoped to
     * this resource server.
     */
    private final ResourceServerEntity server;

    public UserManagedPermissionService(AuthorizationProvider authz, ProtectionService.Identity identity) {
        this.authz = authz;
        this.identity = identity;
        this.server = identity.server();
    }

    @POST
    @Path("{resourceId}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public UmaPermissionRepresentation create(@PathParam("resourceId") String resourceId, UmaPermissionRepresentation rep) {
        // A null body, or one that already carries an id, is refused with 400 before any lookup.
        if (rep == null || rep.getId() != null) {
            throw invalid("Newly created uma policies should not have an id", Response.Status.BAD_REQUEST);
        }
        // A path id that matches no resource reaches check() as null and becomes a 400 naming that
        // id; the body's scopes are also checked against the resource here.
        ResourceEntity resource = check(authz.findResource(server, resourceId), resourceId, rep);
        // The stored policy takes its type, owner and single resource from toPolicy(), not from
        // the body.
        return toRepresentation(authz.createPolicy(server, toPolicy(rep, resource)));
    }

    /** 201 once updated, as Keycloak answers a policy update. */
    @PUT
    @Path("{policyId}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(@PathParam("policyId") String policyId, String payload) {
        UmaPermissionRepresentation rep;
        try {
            // The body arrives as raw text and is parsed here with the lenient mapper, so unknown
            // properties are ignored and malformed JSON becomes a 400 invalid_request.
            rep = JSON.readValue(payload, UmaPermissionRepresentation.class);
        } catch (IOException e) {
            throw invalid("Failed to parse representation", Response.Status.BAD_REQUEST);
        }
        // Resolved before the ownership check, so an unknown or non-uma id answers 404 no matter
        // who asks.
        PolicyEntity policy = policy(policyId);
        // The resource checked is the one already linked to the policy, and toPolicy() pins the
        // update to that same resource, so a permission cannot be moved to another resource
        // through its body.
        authz.updatePolicy(policy, toPolicy(rep, check(resource(policy), null, rep)));
        return Response.status(Response.Status.CREATED).build();
    }

    @DELETE
    @Path("{policyId}")
    public Response delete(@PathParam("policyId") String policyId) {
        PolicyEntity policy = policy(policyId);
        // No representation is passed, so only ownership, owner-managed access and the server flag
        // are checked, not scopes.
        check(resource(policy), null, null);
        authz.removePolicy(policy);
        return Response.noContent().build();
    }

    @GET
    @Path("{policyId}")
    @Produces(MediaType.APPLICATION_JSON)
    public UmaPermissionRepresentation findById(@PathParam("policyId") String policyId) {
        PolicyEntity policy = policy(policyId);
        // Reading needs the same checks as deleting; a policy on another owner's resource answers
        // 400 instead of returning its content.
        check(resource(policy), null, null);
        return toRepresentation(policy);
    }

    /** The caller's permissions, by name, resource (id or name) and scope (id or name). */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<UmaPermissionRepresentation> find(@QueryParam("name") String name, @QueryParam("resource") String resource,
            @QueryParam("scope") String scope, @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        // Always limited to uma policies owned by the caller; copied into a HashMap because Map.of
        // is immutable and the name, resource and scope keys may be added below.
        Map<String, String[]> filter = new HashMap<>(Map.of("type", new String[] {"uma"}, "owner", new String[] {identity.id()}));
        if (name != null) {
            filter.put("name", new String[] {name});
        }
        if (resource != null) {
            ResourceEntity byId = authz.findResource(server, resource);
            // The value is tried as an id first, then as a name; a name can match several
            // resources, and all their ids join the filter, e.g. two resources named photos give
            // both ids.
            List<ResourceEntity> resources = byId != null ? List.of(byId)
                    : authz.findResources(server, Map.of("name", new String[] {resource}), null, null);
            // An unmatched resource returns nothing at once; dropping the key instead would widen
            // the search to all of the caller's permissions.
            if (resources.isEmpty()) {
                return List.of();
            }
            filter.put("resource", resources.stream().map(ResourceEntity::getId).toArray(String[]::new));
        }
        if (scope != null) {
            ScopeEntity byId = authz.findScope(server, scope);
            // Same id-then-search order as for resources, with findScopes given the raw value.
            List<ScopeEntity> scopes = byId != null ? List.of(byId) : authz.findScopes(server, scope, null, null);
            if (scopes.isEmpty()) {
                return List.of();
            }
            filter.put("scope", scopes.stream().map(ScopeEntity::getId).toArray(String[]::new));
        }
        // first and max pass through unchanged and may be null.
        return authz.findPolicies(server, filter, first, max).stream().map(this::toRepresentation).toList();
    }

    /** The policy of the representation: type uma, on the resource, owned by the caller. */
    private PolicyRepresentation toPolicy(UmaPermissionRepresentation rep, ResourceEntity resource) {
        // Fields the two types share are copied; the rest are dropped because of the mapper's
        // setting.
        PolicyRepresentation policy = JSON.convertValue(rep, PolicyRepresentation.class);
        // These three override whatever the body held, so a client cannot change a permission's
        // type, owner or resource.
        policy.setType("uma");
        policy.setOwner(identity.id());
        policy.setResources(Set.of(resource.getId()));
        return policy;
    }

    private UmaPermissionRepresentation toRepresentation(PolicyEntity policy) {
        // The provider's full representation is converted down, then the scopes are set from the
        // entity as names, the same form check() compares request scopes against.
        UmaPermissionRepresentation rep = JSON.convertValue(authz.toRepresentation(policy, true), UmaPermissionRepresentation.class);
        rep.setScopes(policy.getScopes().stream().map(ScopeEntity::getName).collect(Collectors.toSet()));
        return rep;
    }

    private PolicyEntity policy(String id) {
        PolicyEntity policy = authz.findPolicy(server, id);
        // Policies of other types are reported as missing, which keeps this API to uma
        // permissions.
        if (policy == null || !"uma".equals(policy.getType())) {
            throw invalid("Policy with [" + id + "] does not exist", Response.Status.NOT_FOUND);
        }
        return policy;
    }

    private static ResourceEntity resource(PolicyEntity policy) {
        // Policies written here hold exactly one resource; a policy with none gives null, which
        // check() turns into a 400.
        return policy.getResources().stream().findFirst().orElse(null);
    }

    /**
     * The resource, when the caller owns it, it is owner-managed, the server allows remote management, and it has the
     * representation's scopes.
     */
    private ResourceEntity check(ResourceEntity resource, String resourceId, UmaPermissionRepresentation rep) {
        // Checks run in order and the first failure wins: missing resource, wrong owner and no
        // owner-managed access give 400, a disabled server gives 403, and bad scopes give 400
        // invalid_scope.
        if (resource == null) {
            throw invalid("Resource [" + resourceId + "] cannot be found", Response.Status.BAD_REQUEST);
        }
        if (!resource.getOwner().equals(identity.id())) {
            throw invalid("Only resource owner can access policies for resource [" + resource.getId() + "]", Response.Status.BAD_REQUEST);
        }
        if (!resource.isOwnerManagedAccess()) {
            throw invalid("Only resources with owner managed accessed can have policies", Response.Status.BAD_REQUEST);
        }
        if (!server.isAllowRemoteResourceManagement()) {
            throw new ErrorResponseException("request_not_supported", "Remote Resource Management not enabled on resource server ["
                    + server.getId() + "]", Response.Status.FORBIDDEN);
        }
        // Request scopes must be a subset of the resource's scope names: with resource scopes view
        // and edit, a request for view passes but one for view and delete fails; a null rep or
        // null request scopes skip this check.
        Set<String> names = resource.getScopes().stream().map(ScopeEntity::getName).collect(Collectors.toSet());
        if (rep != null && rep.getScopes() != null && !names.containsAll(rep.getScopes())) {
            throw new ErrorResponseException("invalid_scope", "Some of the scopes [" + rep.getScopes() + "] are not valid for resource ["
                    + resource.getId() + "]", Response.Status.BAD_REQUEST);
        }
        return resource;
    }

    private static ErrorResponseException invalid(String description, Response.Status status) {
        return new ErrorResponseException("invalid_request", description, status);
    }
}
