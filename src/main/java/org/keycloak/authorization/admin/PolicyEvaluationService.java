/*
 * Runs a trial evaluation of a resource server's policies from the admin API. evaluate resolves
 * the client, the user and any extra roles, and wraps the user in a proxy that reports those roles
 * as held. It turns the requested resource representations into stored resources with their scopes
 * and hands all of it to PolicyEvaluator. Each result, with its nested policy results, is mapped
 * back to representations, and the overall status is derived from all of them.
 */
package org.keycloak.authorization.admin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.policy.PolicyEvaluator;
import org.keycloak.models.ClientModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.authorization.PolicyEvaluationRequest;
import org.keycloak.representations.idm.authorization.PolicyEvaluationResponse;
import org.keycloak.representations.idm.authorization.PolicyEvaluationResponse.EvaluationResultRepresentation;
import org.keycloak.representations.idm.authorization.PolicyEvaluationResponse.PolicyResultRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * Evaluates a resource server's policies for a user, from the admin API.
 */
public class PolicyEvaluationService {

    private final ResourceServerService rs;

    PolicyEvaluationService(ResourceServerService rs) {
        this.rs = rs;
    }

    /**
     * Evaluates the resources asked (all without any) for the user (by id or username; else the client's service
     * account) of the client (by id or clientId; the resource server's by default), as if he also held the roles
     * {@code roleIds} (by id or realm role name), with the context's attributes.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public PolicyEvaluationResponse evaluate(PolicyEvaluationRequest request) {
        String clientId = request.getClientId();
        // A null clientId means the resource server's own client; otherwise the lookup is by
        // internal id first, then by clientId on a miss.
        ClientModel client = clientId == null ? rs.client : rs.session.clients().getClientById(rs.realm, clientId);
        client = client != null ? client : rs.session.clients().getClientByClientId(rs.realm, clientId);
        UserModel user = request.getUserId() == null ? null : rs.session.users().getUserById(rs.realm, request.getUserId());
        // The username fallback runs only when a userId was given and the id lookup failed; with
        // no userId, user stays null.
        user = user != null || request.getUserId() == null ? user : rs.session.users().getUserByUsername(rs.realm, request.getUserId());
        // && binds tighter than ||, so the user check applies only when a userId was sent; a
        // missing client is reported ahead of a missing user.
        if (client == null || request.getUserId() != null && user == null) {
            throw new ErrorResponseException("invalid_request", client == null ? "Client not found" : "User not found",
                    Response.Status.BAD_REQUEST);
        }
        // Unknown role ids or names are silently dropped rather than rejected.
        Set<RoleModel> roles = Stream.ofNullable(request.getRoleIds()).flatMap(List::stream).map(this::role)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        Map<String, List<String>> attributes = new HashMap<>();
        if (request.getContext() != null) {
            request.getContext().values().forEach(values -> values.forEach((key, value) -> attributes.put(key, List.of(value))));
        }
        // Without a user, the client's service account is evaluated; if that is also null,
        // withRoles passes the null through.
        UserModel identityUser = withRoles(user != null ? user : rs.session.users().getServiceAccount(client), roles);
        List<PolicyEvaluator.Result> results = new PolicyEvaluator(rs.authz, rs.server)
                .evaluate(new PolicyEvaluator.Identity(identityUser, client, attributes), requested(request.getResources()));
        PolicyEvaluationResponse response = new PolicyEvaluationResponse();
        response.setResults(results.stream().map(this::toRepresentation).toList());
        response.setEntitlements(request.isEntitlements());
        // PERMIT needs every result permitted; allMatch on an empty list is true, so no results at
        // all yields PERMIT.
        response.setStatus(results.stream().allMatch(PolicyEvaluator.Result::permitted) ? "PERMIT" : "DENY");
        return response;
    }

    /**
     * Tries the id across roles first, then a realm role of that name; client roles can only be
     * matched by id.
     */
    private RoleModel role(String idOrName) {
        RoleModel role = rs.session.roles().getRoleById(rs.realm, idOrName);
        return role != null ? role : rs.realm.getRole(idOrName);
    }

    /** The user as if he also held the roles (and their composites), for this evaluation only. */
    private static UserModel withRoles(UserModel user, Set<RoleModel> roles) {
        // With no extra roles, the real user is returned unwrapped.
        if (user == null || roles.isEmpty()) {
            return user;
        }
        return (UserModel) Proxy.newProxyInstance(UserModel.class.getClassLoader(), new Class<?>[] {UserModel.class},
                (proxy, method, args) -> {
                    // Only hasRole is intercepted: it answers true when an added role is the asked
                    // role or includes it as a composite. Every other method, and any hasRole
                    // miss, falls through to the real user.
                    if (method.getName().equals("hasRole")
                            && roles.stream().anyMatch(role -> role.equals(args[0]) || role.hasRole((RoleModel) args[0]))) {
                        return true;
                    }
                    try {
                        return method.invoke(user, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflection wrapper makes callers see the user's own
                        // exception type.
                        throw e.getCause();
                    }
                });
    }

    /** The resources asked (by id, else name, else type, else those with the scopes) with the scopes asked. */
    private Map<ResourceEntity, Set<ScopeEntity>> requested(List<ResourceRepresentation> reps) {
        Map<ResourceEntity, Set<ScopeEntity>> requested = new LinkedHashMap<>();
        for (ResourceRepresentation rep : reps == null ? List.<ResourceRepresentation>of() : reps) {
            // Each scope is looked up by id when one is given, else by name; scopes that are not
            // found are dropped.
            Set<ScopeEntity> scopes = Stream.ofNullable(rep.getScopes()).flatMap(Set::stream)
                    .map(scope -> scope.getId() != null ? rs.authz.findScope(rs.server, scope.getId())
                            : rs.authz.findScopeByName(rs.server, scope.getName()))
                    .filter(Objects::nonNull).collect(Collectors.toSet());
            // The first present field decides the filter: id, then exact name, then type. With
            // none of those, the resolved scope ids are used; for example, two found scopes give
            // {scope: [id1, id2]}.
            Map<String, String[]> filter = rep.getId() != null ? Map.of("id", new String[] {rep.getId()})
                    : rep.getName() != null ? Map.of("exactName", new String[] {rep.getName()})
                    : rep.getType() != null ? Map.of("type", new String[] {rep.getType()})
                    : Map.of("scope", scopes.stream().map(ScopeEntity::getId).toArray(String[]::new));
            // Only the scope filter can be empty; when no scope resolved, the lookup is skipped
            // and the entry adds no resources.
            if (filter.values().iterator().next().length > 0) {
                // A resource matched by several entries gets the union of their scopes, and the
                // LinkedHashMap keeps first-match order.
                rs.authz.findResources(rs.server, filter, null, null)
                        .forEach(resource -> requested.computeIfAbsent(resource, key -> new HashSet<>()).addAll(scopes));
            }
        }
        return requested;
    }

    private EvaluationResultRepresentation toRepresentation(PolicyEvaluator.Result result) {
        EvaluationResultRepresentation rep = new EvaluationResultRepresentation();
        rep.setResource(rs.authz.toRepresentation(result.resource(), false));
        // The combined scope list puts granted scopes before denied ones.
        rep.setScopes(scopes(Stream.concat(result.granted().stream(), result.denied().stream()).toList()));
        rep.setAllowedScopes(scopes(result.granted()));
        rep.setDeniedScopes(scopes(result.denied()));
        rep.setPolicies(result.permissions().stream().map(this::toRepresentation).toList());
        rep.setStatus(result.permitted() ? "PERMIT" : "DENY");
        return rep;
    }

    private PolicyResultRepresentation toRepresentation(PolicyEvaluator.PolicyResult result) {
        PolicyResultRepresentation rep = new PolicyResultRepresentation();
        rep.setPolicy(ResourceServerService.brief(result.policy()));
        rep.setStatus(result.granted() ? "PERMIT" : "DENY");
        // Associated policies are mapped recursively, giving the nested tree of results.
        rep.setAssociatedPolicies(result.associated().stream().map(this::toRepresentation).toList());
        rep.setScopes(result.policy().getScopes().stream().map(ScopeEntity::getName).collect(Collectors.toSet()));
        return rep;
    }

    private static List<ScopeRepresentation> scopes(Collection<ScopeEntity> scopes) {
        return scopes.stream().map(ResourceServerService::brief).toList();
    }
}
