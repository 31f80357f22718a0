package org.keycloak.services.resources.account.resources;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PermissionTicketEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.Auth;

/**
 * The account API of the user's resources and those shared with them.
 */
public class ResourcesService {

    private final KeycloakSession session;
    private final Auth auth;
    private final AuthorizationProvider authz;
    private final String userId;

    public ResourcesService(KeycloakSession session, Auth auth) {
        this.session = session;
        this.auth = auth;
        this.authz = new AuthorizationProvider(session, auth.getRealm());
        this.userId = auth.getUser().getId();
    }

    /** The user's resources with whom each is shared; those whose name contains {@code name} when given. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getResources(@QueryParam("name") String name, @QueryParam("first") Integer first,
            @QueryParam("max") Integer max) {
        Map<String, String[]> filter = new HashMap<>(Map.of("owner", new String[] {userId}));
        if (name != null) {
            filter.put("name", new String[] {name});
        }
        return cors(authz.findResources(null, filter, first, max).stream()
                .map(resource -> resource(resource, null, shares(resource, true), null)).toList());
    }

    /** The resources shared with the user, each with the scopes granted and its owner. */
    @GET
    @Path("shared-with-me")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getSharedWithMe(@QueryParam("name") String name, @QueryParam("first") Integer first,
            @QueryParam("max") Integer max) {
        return cors(page(byResource(Map.of("requester", userId, "granted", "true")).entrySet().stream()
                .filter(entry -> name == null || entry.getKey().getName().toLowerCase().contains(name.toLowerCase()))
                .map(entry -> resource(entry.getKey(), entry.getValue(), null, null)), first, max));
    }

    /** The user's resources shared with others, each with its permissions by user. */
    @GET
    @Path("shared-with-others")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getSharedWithOthers(@QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        return cors(page(byResource(Map.of("owner", userId, "granted", "true")).entrySet().stream()
                .map(entry -> resource(entry.getKey(), null, null, permissions(entry.getValue(),
                        PermissionTicketEntity::getRequester))), first, max));
    }

    /** The resources the user asked access to, each with the scopes requested. */
    @GET
    @Path("pending-requests")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getPendingRequests() {
        return cors(byResource(Map.of("requester", userId, "granted", "false")).entrySet().stream()
                .map(entry -> resource(entry.getKey(), entry.getValue(), null, null)).toList());
    }

    /** One of the user's resources: 404 when there is none of that id, 403 when it is another's. */
    @Path("{id}")
    public ResourceService getResource(@PathParam("id") String id) {
        ResourceEntity resource = authz.findResources(null, Map.of("id", new String[] {id}), null, null).stream()
                .findFirst().orElseThrow(() -> new NotFoundException("resource_not_found"));
        if (!userId.equals(resource.getOwner())) {
            throw new ForbiddenException("invalid_resource");
        }
        return new ResourceService(this, resource);
    }

    private Map<ResourceEntity, List<PermissionTicketEntity>> byResource(Map<String, String> filter) {
        return authz.findTickets(null, filter, null, null).stream()
                .collect(Collectors.groupingBy(PermissionTicketEntity::getResource, LinkedHashMap::new, Collectors.toList()));
    }

    private static <T> List<T> page(Stream<T> items, Integer first, Integer max) {
        return items.skip(first == null ? 0 : first).limit(max == null || max < 0 ? Long.MAX_VALUE : max).toList();
    }

    /** The tickets of the resource, granted or pending, by requester. */
    List<Permission> shares(ResourceEntity resource, boolean granted) {
        return permissions(authz.findTickets(resource.getResourceServer(),
                Map.of("resource", resource.getId(), "granted", String.valueOf(granted)), null, null),
                PermissionTicketEntity::getRequester);
    }

    /**
     * The resource as the account shows it: with its client, its owner's name, and only the tickets' scopes when
     * tickets are given.
     */
    Resource resource(ResourceEntity entity, List<PermissionTicketEntity> tickets, List<Permission> shares,
            List<Permission> permissions) {
        ResourceRepresentation rep = authz.toRepresentation(entity, true);
        if (tickets != null) {
            rep.setScopes(tickets.stream().map(PermissionTicketEntity::getScope).filter(Objects::nonNull).distinct()
                    .map(authz::toRepresentation).collect(Collectors.toSet()));
        }
        ClientModel client = AuthorizationProvider.client(session, auth.getRealm(), entity.getResourceServer());
        return new Resource(rep, new Client(client.getClientId(), client.getName(), client.getBaseUrl()), shares,
                permissions);
    }

    /** The tickets' scopes by the user each ticket names, in the tickets' order. */
    List<Permission> permissions(List<PermissionTicketEntity> tickets, Function<PermissionTicketEntity, String> who) {
        return tickets.stream().collect(Collectors.groupingBy(who, LinkedHashMap::new, Collectors.toList())).entrySet()
                .stream().map(entry -> {
                    UserModel user = session.users().getUserById(auth.getRealm(), entry.getKey());
                    return user == null ? null : new Permission(user.getUsername(), user.getEmail(), user.getFirstName(),
                            user.getLastName(), entry.getValue().stream().map(PermissionTicketEntity::getScope)
                                    .filter(Objects::nonNull).map(ScopeEntity::getName).distinct().toList());
                }).filter(Objects::nonNull).toList();
    }

    AuthorizationProvider authz() {
        return authz;
    }

    Auth auth() {
        return auth;
    }

    KeycloakSession session() {
        return session;
    }

    /** The answer with the CORS headers of the token's client. */
    Response cors(Object entity) {
        Response.ResponseBuilder builder = entity == null ? Response.noContent() : Response.ok(entity, MediaType.APPLICATION_JSON_TYPE);
        return Cors.add(session.getContext().getHttpRequest(), builder).auth().allowedOrigins(session, auth.getClient()).build();
    }

    /** A resource with its client, and with whom it is shared ({@code shares}, or {@code permissions} by user). */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public record Resource(@JsonUnwrapped ResourceRepresentation resource, Client client, List<Permission> shares,
            List<Permission> permissions) {
    }

    public record Client(String clientId, String name, String baseUrl) {
    }

    /** A user and the scopes granted to or requested by them. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public record Permission(String username, String email, String firstName, String lastName, List<String> scopes) {
    }
}
