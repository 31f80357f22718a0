/*
 * Serves create, read, update, delete and search for one resource server's resources. Permission
 * checks, entity lookups and admin events all go through the shared ResourceServerService. Owners
 * are turned into an id by owner, which accepts the server id, the client's clientId, a user id or
 * a username. Searches build a filter map of single-value arrays for the provider. With
 * matchingUri the URI is instead matched in memory: the provider returns the other matches
 * unpaged, and bestMatch keeps the single resource whose URI pattern fits best.
 */
package org.keycloak.authorization.admin;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceOwnerRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The admin API of a resource server's resources.
 */
public class ResourceSetService {

    /**
     * Matches the two wildcard forms of a URI pattern: a lone * or a {name} placeholder, whose
     * name may not contain } or /.
     */
    private static final Pattern WILDCARD = Pattern.compile("\\*|\\{[^}/]*}");

    private final ResourceServerService rs;

    ResourceSetService(ResourceServerService rs) {
        this.rs = rs;
    }

    /** Creates a resource owned by the resource server, or by the user {@code owner} names (by id or username). */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response createPost(ResourceRepresentation rep) {
        rs.requireManage();
        ResourceOwnerRepresentation given = rep.getOwner();
        // The owner's id wins over its name. With no owner object at all, null is passed, and
        // owner falls back to the resource server.
        String owner = owner(given == null ? null : given.getId() != null ? given.getId() : given.getName());
        // Null here means a name that matched neither the server, the client nor any user of the
        // realm.
        if (owner == null) {
            throw new ErrorResponseException("invalid_request", "Owner must be a valid username or user identifier. "
                    + "If the resource server, the client id or null.", Response.Status.BAD_REQUEST);
        }
        // The entity is converted back before auditing, so the event and the 201 body both carry
        // the generated id.
        ResourceRepresentation created = rs.authz.toRepresentation(rs.authz.createResource(rs.server, rep, owner), true);
        rs.audit(OperationType.CREATE, ResourceType.AUTHORIZATION_RESOURCE, created.getId(), created);
        return Response.status(Response.Status.CREATED).entity(created).build();
    }

    @PUT
    @Path("{resource-id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(@PathParam("resource-id") String id, ResourceRepresentation rep) {
        rs.requireManage();
        // rs.resource runs before updateResource, so an unknown id gives 404 and nothing is
        // changed.
        rs.authz.updateResource(rs.resource(id), rep);
        rs.audit(OperationType.UPDATE, ResourceType.AUTHORIZATION_RESOURCE, id, rep);
        return Response.noContent().build();
    }

    @DELETE
    @Path("{resource-id}")
    public Response delete(@PathParam("resource-id") String id) {
        rs.requireManage();
        rs.authz.removeResource(rs.resource(id));
        rs.audit(OperationType.DELETE, ResourceType.AUTHORIZATION_RESOURCE, id, null);
        return Response.noContent().build();
    }

    @GET
    @Path("{resource-id}")
    @Produces(MediaType.APPLICATION_JSON)
    public ResourceRepresentation findById(@PathParam("resource-id") String id) {
        return rs.authz.toRepresentation(rs.resource(id), true);
    }

    @GET
    @Path("{resource-id}/scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ScopeRepresentation> getScopes(@PathParam("resource-id") String id) {
        return rs.resource(id).getScopes().stream().map(ResourceServerService::brief).toList();
    }

    /** The permissions that apply to the resource: by itself, its type or (without resources) one of its scopes. */
    @GET
    @Path("{resource-id}/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PolicyRepresentation> getPermissions(@PathParam("resource-id") String id) {
        ResourceEntity resource = rs.resource(id);
        // All permissions of the server are loaded and filtered in memory, and uma-typed ones are
        // dropped before applies runs.
        return rs.authz.findPolicies(rs.server, Map.of("permission", new String[] {"true"}), null, null).stream()
                .filter(policy -> !"uma".equals(policy.getType()) && applies(policy, resource))
                .map(ResourceServerService::brief).toList();
    }

    private static boolean applies(PolicyEntity policy, ResourceEntity resource) {
        // A permission applies in three ways: it lists the resource; the resource's non-null type
        // equals the permission's defaultResourceType config; or it lists no resources and shares
        // at least one scope with the resource. For example, a permission on scope read with no
        // resources applies to every resource that has read.
        return policy.getResources().contains(resource)
                || resource.getType() != null && resource.getType().equals(policy.getConfig().get("defaultResourceType"))
                || policy.getResources().isEmpty() && !Collections.disjoint(policy.getScopes(), resource.getScopes());
    }

    @GET
    @Path("{resource-id}/attributes")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, List<String>> getAttributes(@PathParam("resource-id") String id) {
        return rs.authz.toRepresentation(rs.resource(id), false).getAttributes();
    }

    /** The resource server's own resource of that name; 204 when none. */
    @GET
    @Path("/search")
    @Produces(MediaType.APPLICATION_JSON)
    public Response find(@QueryParam("name") String name) {
        if (name == null) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        ResourceEntity resource = rs.authz.findResourceByName(rs.server, name, rs.server.getId());
        return resource == null ? Response.noContent().build() : Response.ok(rs.authz.toRepresentation(resource, true)).build();
    }

    /**
     * The resources matching the filters given ({@code scope}: scope names, {@code owner}: a user or client); with
     * {@code matchingUri}, the one whose URI pattern matches {@code uri} best. With their scopes unless {@code deep=false}.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ResourceRepresentation> find(@QueryParam("_id") String id, @QueryParam("name") String name,
            @QueryParam("uri") String uri, @QueryParam("owner") String owner, @QueryParam("type") String type,
            @QueryParam("scope") String scope, @QueryParam("matchingUri") Boolean matchingUri,
            @QueryParam("exactName") Boolean exactName, @QueryParam("deep") Boolean deep,
            @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        // URI matching happens only when uri is given and matchingUri is true. In that case uri is
        // left out of the provider filter and paging is dropped, so the best match is picked from
        // all candidates.
        boolean matching = uri != null && Boolean.TRUE.equals(matchingUri);
        Map<String, String[]> filter = new HashMap<>();
        put(filter, "id", id);
        // exactName only switches the filter key; how each key matches is left to the provider.
        put(filter, Boolean.TRUE.equals(exactName) ? "exactName" : "name", name);
        put(filter, "uri", matching ? null : uri);
        put(filter, "type", type);
        if (owner != null) {
            String ownerId = owner(owner);
            // An owner that resolves to neither a user nor the server is passed as given rather
            // than rejected.
            put(filter, "owner", ownerId == null ? owner : ownerId);
        }
        if (scope != null) {
            // Scope names are resolved to ids first, so an unknown scope name returns an empty
            // list at once without querying resources.
            String[] ids = rs.authz.findScopes(rs.server, scope, null, null).stream().map(ScopeEntity::getId).toArray(String[]::new);
            if (ids.length == 0) {
                return List.of();
            }
            filter.put("scope", ids);
        }
        List<ResourceEntity> found = rs.authz.findResources(rs.server, filter, matching ? null : first, matching ? null : max);
        return (matching ? bestMatch(found, uri) : found).stream()
                .map(resource -> rs.authz.toRepresentation(resource, deep == null || deep)).toList();
    }

    /**
     * Absent parameters add no key, so the filter never holds a null value.
     */
    private static void put(Map<String, String[]> filter, String key, String value) {
        if (value != null) {
            filter.put(key, new String[] {value});
        }
    }

    /** The id of the resource server (by default, or by its id or clientId) or of a user (by id or username); else null. */
    private String owner(String name) {
        // Null, the server's id and the client's clientId all mean the resource server itself.
        if (name == null || name.equals(rs.server.getId()) || name.equals(rs.client.getClientId())) {
            return rs.server.getId();
        }
        // Lookup by id comes first, so a username that equals another user's id resolves to that
        // other user.
        UserModel user = rs.session.users().getUserById(rs.realm, name);
        user = user != null ? user : rs.session.users().getUserByUsername(rs.realm, name);
        return user == null ? null : user.getId();
    }

    /**
     * The resource (in a list, empty if none) whose URI pattern matches the URI best: an equal URI, else the longest
     * pattern; in a pattern, {@code *} matches anything and {@code {name}} a path segment.
     */
    public static List<ResourceEntity> bestMatch(List<ResourceEntity> resources, String uri) {
        ResourceEntity best = null;
        int bestScore = -1;
        for (ResourceEntity resource : resources) {
            for (String pattern : resource.getUris()) {
                int score = pattern.equals(uri) ? Integer.MAX_VALUE : matches(pattern, uri) ? pattern.length() : -1;
                if (score > bestScore) {
                    best = resource;
                    bestScore = score;
                }
            }
        }
        return best == null ? List.of() : List.of(best);
    }

    private static boolean matches(String pattern, String uri) {
        StringBuilder regex = new StringBuilder();
        Matcher wildcard = WILDCARD.matcher(pattern);
        int last = 0;
        while (wildcard.find()) {
            // Literal text between wildcards is quoted so that characters such as . or ? match
            // themselves; * becomes .* and {name} becomes one or more non-slash characters.
            regex.append(Pattern.quote(pattern.substring(last, wildcard.start())))
                    .append(wildcard.group().equals("*") ? ".*" : "[^/]+");
            last = wildcard.end();
        }
        // String.matches requires the whole URI to match, so /api/{id} matches /api/7 but not
        // /api/7/items.
        return uri.matches(regex.append(Pattern.quote(pattern.substring(last))).toString());
    }
}
