package org.keycloak.authorization.admin;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.policy.PolicyProviders;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.representations.idm.authorization.PolicyProviderRepresentation;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The admin API of a resource server's policies: generic representations (type-specific fields in {@code config}),
 * and under {@code /{type}} those of one type, with their own fields.
 */
public class PolicyService {

    private static final ObjectMapper JSON = new ObjectMapper();

    ResourceServerService rs;

    PolicyService(ResourceServerService rs) {
        this.rs = rs;
    }

    /** For {@link PolicyTypeService}, whose state {@link #getResource} sets. */
    PolicyService() {
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(String payload) {
        rs.requireManage();
        PolicyRepresentation created = toRepresentation(rs.authz, rs.authz.createPolicy(rs.server, parse(payload)), typed(), null);
        rs.audit(OperationType.CREATE, ResourceType.AUTHORIZATION_POLICY, created.getId(), created);
        return Response.status(Response.Status.CREATED).entity(created).build();
    }

    /** The policy given by its id, or the policies of a type, or 404. */
    @Path("{type}")
    public Object getResource(@PathParam("type") String type) {
        PolicyEntity policy = rs.authz.findPolicy(rs.server, type);
        if (policy != null) {
            return doCreatePolicyResource(policy);
        }
        if (PolicyProviders.providers().stream().noneMatch(provider -> provider.getType().equals(type))) {
            throw new NotFoundException("Policy not found");
        }
        return doCreatePolicyTypeResource(type).init(rs, type);
    }

    protected PolicyTypeService doCreatePolicyTypeResource(String type) {
        return new PolicyTypeService();
    }

    protected PolicyResourceService doCreatePolicyResource(PolicyEntity policy) {
        return new PolicyResourceService(rs, policy);
    }

    /**
     * The policies matching the filters given ({@code resource}, {@code scope}: by id, else by name; 204 when none is
     * found); {@code fields} may ask for the {@code resources} and {@code scopes} data of each.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Object findAll(@QueryParam("policyId") String id, @QueryParam("name") String name,
            @QueryParam("type") String type, @QueryParam("resource") String resource, @QueryParam("scope") String scope,
            @QueryParam("permission") Boolean permission, @QueryParam("owner") String owner,
            @QueryParam("fields") String fields, @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        Map<String, String[]> filter = new HashMap<>();
        put(filter, "id", id);
        put(filter, "name", name);
        put(filter, "type", type);
        put(filter, "owner", owner);
        put(filter, "permission", permission == null ? null : permission.toString());
        if (resource != null) {
            ResourceEntity found = rs.authz.findResource(rs.server, resource);
            filter.put("resource", (found != null ? List.of(found)
                    : rs.authz.findResources(rs.server, Map.of("name", new String[] {resource}), null, null))
                    .stream().map(ResourceEntity::getId).toArray(String[]::new));
        }
        if (scope != null) {
            ScopeEntity found = rs.authz.findScope(rs.server, scope);
            filter.put("scope", (found != null ? List.of(found) : rs.authz.findScopes(rs.server, scope, null, null))
                    .stream().map(ScopeEntity::getId).toArray(String[]::new));
        }
        if (filter.values().stream().anyMatch(values -> values.length == 0)) {
            return Response.noContent().build();
        }
        restrict(filter);
        return rs.authz.findPolicies(rs.server, filter, first, max).stream()
                .map(policy -> toRepresentation(rs.authz, policy, typed(), fields)).toList();
    }

    private static void put(Map<String, String[]> filter, String key, String value) {
        if (value != null) {
            filter.put(key, new String[] {value});
        }
    }

    /** The policy of that name; 204 when none. */
    @GET
    @Path("/search")
    @Produces(MediaType.APPLICATION_JSON)
    public Response findByName(@QueryParam("name") String name, @QueryParam("fields") String fields) {
        if (name == null) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        PolicyEntity policy = rs.authz.findPolicyByName(rs.server, name);
        return policy == null ? Response.noContent().build()
                : Response.ok(toRepresentation(rs.authz, policy, typed(), fields)).build();
    }

    @GET
    @Path("/providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PolicyProviderRepresentation> findPolicyProviders() {
        return PolicyProviders.providers().stream().filter(provider -> listed(provider.getType())).toList();
    }

    @Path("/evaluate")
    public PolicyEvaluationService getPolicyEvaluateResource() {
        return new PolicyEvaluationService(rs);
    }

    /** Narrows a search to the policies this service serves: all here. */
    protected void restrict(Map<String, String[]> filter) {
    }

    /** Whether the representations have the type's own fields instead of the generic config. */
    protected boolean typed() {
        return false;
    }

    /** Whether {@code /providers} lists that type: the policy types, not the permission ones. */
    protected boolean listed(String type) {
        return !PolicyProviders.isPermission(type);
    }

    /** The policy given, of the type it names. */
    PolicyRepresentation parse(String payload) {
        PolicyRepresentation rep = read(payload);
        if (rep.getType() == null) {
            throw new ErrorResponseException("invalid_request", "Policy type not provided", Response.Status.BAD_REQUEST);
        }
        return rep;
    }

    static PolicyRepresentation read(String payload) {
        try {
            return JSON.readValue(payload, PolicyRepresentation.class);
        } catch (IOException e) {
            throw new ErrorResponseException("invalid_request", "Invalid policy representation", Response.Status.BAD_REQUEST);
        }
    }

    /** The policy's representation, with {@code resourcesData} and {@code scopesData} when {@code fields} names them. */
    static PolicyRepresentation toRepresentation(AuthorizationProvider authz, PolicyEntity policy, boolean typed, String fields) {
        PolicyRepresentation rep = authz.toRepresentation(policy, typed);
        if (fields != null && fields.contains("resources")) {
            rep.getOther().put("resourcesData", policy.getResources().stream().map(ResourceServerService::brief).toList());
        }
        if (fields != null && fields.contains("scopes")) {
            rep.getOther().put("scopesData", policy.getScopes().stream().map(ResourceServerService::brief).toList());
        }
        return rep;
    }
}
