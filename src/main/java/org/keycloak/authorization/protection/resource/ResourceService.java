/*
 * Exposes a resource server's resources over REST: create, update and delete require the server's
 * remote-management flag through checkRemoteManagement(), while reads do not. Id-based calls
 * resolve the resource with find(), which turns an unknown id into a 404. The search endpoint
 * builds a filter map from query parameters, skipping blank ones, and resolves the owner and scope
 * values to ids. When asked, it falls back to matching the uri against the wildcard uri patterns
 * of the server's own resources. Results are ids, or full representations with deep.
 */
package org.keycloak.authorization.protection.resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.protection.ProtectionService;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The UMA resource registration of a resource server ({@code /authz/protection/resource_set}); changes need the
 * server's remote resource management.
 */
public class ResourceService {

    private final AuthorizationProvider authz;
    private final ResourceServerEntity server;

    public ResourceService(AuthorizationProvider authz, ProtectionService.Identity identity) {
        this.authz = authz;
        // Only the server is kept from the identity; nothing here compares a resource's owner with
        // the caller.
        this.server = identity.server();
    }

    /** Registers a resource, owned by the server unless the owner names a user (by id or username). */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(UmaResourceRepresentation resource) {
        // Runs before the body check, so a disabled server answers not_supported even to an empty
        // body.
        checkRemoteManagement();
        if (resource == null) {
            throw new ErrorResponseException("invalid_request", "Invalid resource", Response.Status.BAD_REQUEST);
        }
        ResourceEntity created = authz.createResource(server, resource, null);
        // The response is 201 with the created resource's full representation.
        return Response.status(Response.Status.CREATED).entity(authz.toRepresentation(created, true)).build();
    }

    @PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(@PathParam("id") String id, ResourceRepresentation resource) {
        checkRemoteManagement();
        // find() throws a 404 for an unknown id before anything is updated.
        authz.updateResource(find(id), resource);
        return Response.noContent().build();
    }

    @DELETE
    @Path("{id}")
    public Response delete(@PathParam("id") String id) {
        checkRemoteManagement();
        authz.removeResource(find(id));
        return Response.noContent().build();
    }

    @GET
    @Path("{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public ResourceRepresentation findById(@PathParam("id") String id) {
        return authz.toRepresentation(find(id), true);
    }

    /**
     * The ids of the server's resources that match (their representations with {@code deep}); with {@code matchingUri}
     * and no resource of that exact uri, the server's resources whose uri patterns ({@code *} wildcards) match it.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<Object> find(@QueryParam("_id") String id, @QueryParam("name") String name, @QueryParam("uri") String uri,
            @QueryParam("owner") String owner, @QueryParam("type") String type, @QueryParam("scope") String scope,
            @QueryParam("matchingUri") Boolean matchingUri, @QueryParam("exactName") Boolean exactName,
            @QueryParam("deep") Boolean deep, @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        Map<String, String[]> filter = new HashMap<>();
        put(filter, "id", id);
        // exactName switches the key the name is filed under; any other value, including null,
        // keeps the plain name key.
        put(filter, Boolean.TRUE.equals(exactName) ? "exactName" : "name", name);
        put(filter, "uri", uri);
        // An owner given as a client id, user id or username is turned into an id before
        // filtering.
        put(filter, "owner", owner == null ? null : ownerId(owner));
        put(filter, "type", type);
        if (scope != null) {
            List<ScopeEntity> scopes = authz.findScopes(server, scope, null, null);
            // A scope value that matches no scope returns an empty list at once, rather than
            // searching without a scope filter.
            if (scopes.isEmpty()) {
                return List.of();
            }
            filter.put("scope", scopes.stream().map(ScopeEntity::getId).toArray(String[]::new));
        }
        List<ResourceEntity> resources = authz.findResources(server, filter, first, max);
        // The fallback runs only with matchingUri true, a uri given and no exact match. The uri
        // filter is dropped and the owner is replaced by the server id, so only server-owned
        // resources are pattern-matched, whatever owner was asked for.
        if (Boolean.TRUE.equals(matchingUri) && uri != null && resources.isEmpty()) {
            filter.remove("uri");
            filter.put("owner", new String[] {server.getId()});
            // first and max page the candidate list before the pattern filter, so a page can hold
            // fewer matches than max.
            resources = authz.findResources(server, filter, first, max).stream()
                    .filter(resource -> resource.getUris().stream().anyMatch(pattern -> matches(pattern, uri))).toList();
        }
        // Each element is an id string, or with deep the full representation.
        return resources.stream().map(resource -> Boolean.TRUE.equals(deep) ? authz.toRepresentation(resource, true) : resource.getId())
                .collect(Collectors.toList());
    }

    private static void put(Map<String, String[]> filter, String key, String value) {
        // Null and blank values add no key, so an empty query parameter does not filter.
        if (value != null && !value.isBlank()) {
            filter.put(key, new String[] {value});
        }
    }

    private static boolean matches(String pattern, String uri) {
        return uri.matches(Stream.of(pattern.split("\\*", -1)).map(Pattern::quote).collect(Collectors.joining(".*")));
    }

    /** The id of an owner given by client id, user id or username; else the value itself. */
    private String ownerId(String owner) {
        KeycloakSession session = authz.getKeycloakSession();
        ClientModel client = session.clients().getClientByClientId(authz.getRealm(), owner);
        // A client match wins; otherwise the value is tried as a user id and then as a username,
        // and if nothing matches the raw value is used as the owner.
        UserModel user = client != null ? null : Optional.ofNullable(session.users().getUserById(authz.getRealm(), owner))
                .orElseGet(() -> session.users().getUserByUsername(authz.getRealm(), owner));
        return client != null ? client.getId() : user != null ? user.getId() : owner;
    }

    private ResourceEntity find(String id) {
        ResourceEntity resource = authz.findResource(server, id);
        if (resource == null) {
            throw new NotFoundException("Resource not found");
        }
        return resource;
    }

    private void checkRemoteManagement() {
        if (!server.isAllowRemoteResourceManagement()) {
            // Refused with 400 not_supported when the server disallows remote resource management.
            throw new ErrorResponseException("not_supported", "Remote management is disabled.", Response.Status.BAD_REQUEST);
        }
    }
}
