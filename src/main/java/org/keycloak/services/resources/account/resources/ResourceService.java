/*
 * Serves one resource managed through the authorization services. It handles reading the resource,
 * listing who it is shared with and who has asked for access, looking up a user to share with, and
 * setting the shared scopes per user. It is created by ResourcesService with the resource already
 * chosen, and it borrows that service's session, Auth, authorization provider and CORS handling.
 * Sharing is kept as permission tickets: each ticket ties the resource, at most one scope and one
 * requester, and setting its granted timestamp is what grants it.
 */
package org.keycloak.services.resources.account.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PermissionTicketEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.services.resources.account.resources.ResourcesService.Permission;

/**
 * The account API of one of the user's resources.
 */
public class ResourceService {

    /**
     * Used only to turn each untyped item of the PUT body into a Permission.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    private final ResourcesService resources;
    private final ResourceEntity resource;
    private final AuthorizationProvider authz;

    ResourceService(ResourcesService resources, ResourceEntity resource) {
        this.resources = resources;
        this.resource = resource;
        this.authz = resources.authz();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getResource() {
        return resources.cors(resources.resource(resource, null, resources.shares(resource, true), null));
    }

    /** The users the resource is shared with, and the scopes granted to each. */
    @GET
    @Path("permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public Response toPermissions() {
        return resources.cors(resources.shares(resource, true));
    }

    /**
     * Sets the scopes shared with each user listed ({@code [{"username", "scopes"}]}): their requests of those scopes are
     * granted, the scopes missing are granted, and their other tickets of the resource are removed.
     */
    @PUT
    @Path("permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response revoke(List<?> permissions) {
        resources.auth().require("manage-account");
        for (Object item : permissions) {
            // The body is read as a raw list, so each item is converted here; an item whose shape
            // does not fit Permission makes Jackson's convertValue throw.
            Permission permission = JSON.convertValue(item, Permission.class);
            UserModel user = find(permission.username());
            // A mutable copy, since matched names are removed from it as tickets are visited; null
            // scopes mean an empty list, which removes every ticket the user holds on the
            // resource.
            List<String> scopes = new ArrayList<>(permission.scopes() == null ? List.of() : permission.scopes());
            for (PermissionTicketEntity ticket : authz.findTickets(resource.getResourceServer(),
                    Map.of("resource", resource.getId(), "requester", user.getId()), null, null)) {
                // A ticket whose scope is still in the list consumes that name and is granted if
                // it was only requested. Scopeless tickets and tickets of unlisted scopes are
                // removed. Example: tickets for view and edit with ["view", "delete"] keep view,
                // remove edit and create delete.
                if (ticket.getScope() != null && scopes.remove(ticket.getScope().getName())) {
                    if (ticket.getGrantedTimestamp() == null) {
                        ticket.setGrantedTimestamp(System.currentTimeMillis());
                    }
                } else {
                    authz.removeTicket(ticket);
                }
            }
            // Names left over have no ticket yet, so each gets a new ticket granted at once. A
            // name that is not a scope of the resource stops the request with a 400 after the
            // earlier tickets have already been changed.
            for (String name : scopes) {
                ScopeEntity scope = resource.getScopes().stream().filter(s -> s.getName().equals(name)).findFirst()
                        .orElseThrow(() -> new BadRequestException("Invalid scope [" + name + "]"));
                authz.createTicket(resource.getResourceServer(), resource, scope, user.getId())
                        .setGrantedTimestamp(System.currentTimeMillis());
            }
        }
        return resources.cors(null);
    }

    /** A user to share the resource with, by username, e-mail or id; 404 when there is none. */
    @GET
    @Path("user")
    @Produces(MediaType.APPLICATION_JSON)
    public Response user(@QueryParam("value") String value) {
        return resources.cors(ModelToRepresentation.toBriefRepresentation(find(value)));
    }

    /** The pending requests of the resource, by requester. */
    @GET
    @Path("permissions/requests")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getPermissionRequests() {
        return resources.cors(resources.shares(resource, false));
    }

    /**
     * Tries username, then e-mail, then id, each only when the previous lookup found nobody; a
     * null value skips all three and gives 404.
     */
    private UserModel find(String value) {
        KeycloakSession session = resources.session();
        RealmModel realm = resources.auth().getRealm();
        UserModel user = value == null ? null : session.users().getUserByUsername(realm, value);
        user = user != null || value == null ? user : session.users().getUserByEmail(realm, value);
        user = user != null || value == null ? user : session.users().getUserById(realm, value);
        if (user == null) {
            throw new NotFoundException("User [" + value + "] not found");
        }
        return user;
    }
}
