/*
 * Turns a resource server's list of permission requests into one signed permission ticket. Each
 * request is checked against the server: a named resource must exist, by id or else by name among
 * the caller's and the server's resources, and each scope must belong to it or to server-owned
 * resources of the same type. Scope-only requests are checked against the server's scopes instead.
 * Permissions and claims from all requests go into a Ticket JWT whose expiry, subject and
 * issued-for values come from the caller's token; it is encoded through the session's token
 * manager and returned with 201. Any invalid request raises 400 before a ticket is encoded.
 */
package org.keycloak.authorization.protection.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.protection.ProtectionService;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.idm.authorization.Permission;
import org.keycloak.representations.idm.authorization.PermissionRequest;
import org.keycloak.representations.idm.authorization.PermissionResponse;
import org.keycloak.services.ErrorResponseException;

/**
 * The UMA permission endpoint ({@code /authz/protection/permission}): a resource server asks for the permissions a
 * client lacks and gets a permission ticket to hand it.
 */
public class PermissionService {

    /** A permission ticket: the permissions asked for and their claims, signed by the realm, for the resource server. */
    public static class Ticket extends JsonWebToken {

        /**
         * Starts empty; create appends one entry per checked resource or scope-only request.
         */
        @JsonProperty("permissions")
        private List<Permission> permissions = new ArrayList<>();
        /**
         * Merged claims from all requests, or null when none were given.
         */
        @JsonProperty("claims")
        private Map<String, List<String>> claims;

        public List<Permission> getPermissions() {
            return permissions;
        }

        public Map<String, List<String>> getClaims() {
            return claims;
        }
    }

    private final AuthorizationProvider authz;
    private final ProtectionService.Identity identity;
    /**
     * The caller's resource server, kept for the lookups below.
     */
    private final ResourceServerEntity server;

    public PermissionService(AuthorizationProvider authz, ProtectionService.Identity identity) {
        this.authz = authz;
        this.identity = identity;
        this.server = identity.server();
    }

    /** 201 with the ticket of the requested resources (by id or name) and scopes (by name). */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(List<PermissionRequest> requests) {
        // A missing or empty list is rejected before any lookup.
        if (requests == null || requests.isEmpty()) {
            throw new ErrorResponseException("invalid_permission_request", "Invalid permission request.", Response.Status.BAD_REQUEST);
        }
        Ticket ticket = new Ticket();
        Map<String, List<String>> claims = new HashMap<>();
        for (PermissionRequest request : requests) {
            // Null scopes count as none.
            Set<String> scopes = request.getScopes() == null ? Set.of() : request.getScopes();
            // Without a resource, at least one scope is required and each must exist on the
            // server; the permission then has a null resource id.
            if (request.getResourceId() == null) {
                if (scopes.isEmpty()) {
                    throw new ErrorResponseException("invalid_resource_id", "Resource id or name not provided.", Response.Status.BAD_REQUEST);
                }
                scopes.forEach(scope -> check(authz.findScopeByName(server, scope) != null, scope));
                ticket.permissions.add(new Permission(null, null, scopes, null));
            }
            // resources(null) is empty, so a scope-only request adds nothing more; a name matching
            // both the caller's and the server's resource adds two permissions.
            for (ResourceEntity resource : resources(request.getResourceId())) {
                Set<String> names = scopeNames(resource);
                // Each scope must be on the resource or on server-owned resources of its type;
                // with no scopes nothing is checked and the permission carries an empty set.
                scopes.forEach(scope -> check(names.contains(scope), scope));
                ticket.permissions.add(new Permission(resource.getId(), null, scopes, null));
            }
            // Claims from all requests merge; for a repeated claim name the later request's list
            // replaces the earlier one.
            if (request.getClaims() != null) {
                claims.putAll(request.getClaims());
            }
        }
        // Left null instead of an empty map when no claims were sent.
        ticket.claims = claims.isEmpty() ? null : claims;
        // The ticket expires with the caller's token, and its audience is the caller's clientId.
        ticket.id(KeycloakModelUtils.generateId()).issuedNow().exp(identity.token().getExp()).subject(identity.token().getSubject())
                .issuedFor(identity.token().getIssuedFor()).audience(identity.client().getClientId());
        return Response.status(Response.Status.CREATED)
                .entity(new PermissionResponse(authz.getKeycloakSession().tokens().encode(ticket))).build();
    }

    /** The resources of an id, else of a name: the caller's one and (for a user) the server's one; 400 when none. */
    private List<ResourceEntity> resources(String idOrName) {
        // The scope-only branch in create relies on this empty result.
        if (idOrName == null) {
            return List.of();
        }
        ResourceEntity resource = authz.findResource(server, idOrName);
        // An id match wins outright; otherwise the name is looked up per owner, and distinct
        // collapses the two owners into one lookup when the caller is the resource server itself.
        List<ResourceEntity> resources = resource != null ? List.of(resource) : Stream.of(identity.id(), server.getId()).distinct()
                .map(owner -> authz.findResourceByName(server, idOrName, owner)).filter(r -> r != null).toList();
        if (resources.isEmpty()) {
            throw new ErrorResponseException("invalid_resource_id", "Resource set with id [" + idOrName + "] does not exists in this server.",
                    Response.Status.BAD_REQUEST);
        }
        return resources;
    }

    /** The scope names of a resource, and those of the server's resources of its type. */
    private Set<String> scopeNames(ResourceEntity resource) {
        // Typed resources are matched only among those owned by the server, so other users'
        // resources of the same type add no scopes.
        Stream<ResourceEntity> typed = resource.getType() == null ? Stream.empty() : authz.findResources(server,
                Map.of("type", new String[] {resource.getType()}, "owner", new String[] {server.getId()}), null, null).stream();
        return Stream.concat(Stream.of(resource), typed).flatMap(r -> r.getScopes().stream()).map(ScopeEntity::getName)
                .collect(Collectors.toSet());
    }

    /**
     * The error names the first scope that failed.
     */
    private static void check(boolean valid, String scope) {
        if (!valid) {
            throw new ErrorResponseException("invalid_scope", "Scope [" + scope + "] is invalid", Response.Status.BAD_REQUEST);
        }
    }
}
