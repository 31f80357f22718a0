/*
 * Lets a resource server and its users create, grant, delete, list and count the permission
 * tickets of that server. Each method works on the Identity resolved for the request. Writes are
 * allowed by comparing identity.id() with the resource or ticket owner, the requester, or the
 * server itself. Users can be given by id or username and scopes by id or name; lookups try the id
 * first. find and getPermissionCount build the same ticket filter, and ticket loads a single
 * ticket by id for update and delete.
 */
package org.keycloak.authorization.protection.permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PermissionTicketEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.protection.ProtectionService;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.authorization.PermissionTicketRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The permission tickets of a resource server ({@code /authz/protection/permission/ticket}): a resource owner grants a
 * requester a scope of his resource, or grants or removes the requests made to him.
 */
public class PermissionTicketService {

    private final AuthorizationProvider authz;
    private final ProtectionService.Identity identity;
    private final ResourceServerEntity server;

    public PermissionTicketService(AuthorizationProvider authz, ProtectionService.Identity identity) {
        this.authz = authz;
        this.identity = identity;
        this.server = identity.server();
    }

    /** A ticket of the caller's resource for a requester (by id or username) and a scope of it (by id or name). */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public PermissionTicketRepresentation create(PermissionTicketRepresentation rep) {
        // && binds tighter than ||: a ticket needs a resource, a scope or scopeName, a requester
        // or requesterName, and must not already have an id.
        if (rep == null || rep.getId() != null || rep.getResource() == null || rep.getScope() == null && rep.getScopeName() == null
                || rep.getRequester() == null && rep.getRequesterName() == null) {
            throw invalid("invalid_permission", "created permissions should have resource, scope or scopeName, requester or requesterName, and no id");
        }
        ResourceEntity resource = authz.findResource(server, rep.getResource());
        if (resource == null) {
            throw invalid("invalid_resource_id", "Resource set with id [" + rep.getResource() + "] does not exists in this server.");
        }
        // Only the resource owner may create; when the caller is the server, its id is the server
        // id, so this matches server-owned resources.
        if (!resource.getOwner().equals(identity.id())) {
            throw new ErrorResponseException("not_authorised", "permissions for [" + rep.getResource() + "] can be only created by the owner",
                    Response.Status.FORBIDDEN);
        }
        // requester takes precedence over requesterName when both are set.
        UserModel requester = user(rep.getRequester() != null ? rep.getRequester() : rep.getRequesterName());
        if (requester == null) {
            throw invalid("invalid_permission", "Requester does not exists in this server as user.");
        }
        // scopeName takes precedence over scope; the error quotes whichever was used.
        ScopeEntity scope = rep.getScopeName() != null ? authz.findScopeByName(server, rep.getScopeName()) : authz.findScope(server, rep.getScope());
        if (scope == null) {
            throw invalid("invalid_scope", "Scope [" + (rep.getScopeName() != null ? rep.getScopeName() : rep.getScope()) + "] is invalid");
        }
        // The scope must be one of this resource's own scopes.
        if (!resource.getScopes().contains(scope)) {
            throw invalid("invalid_resource_id", "Resource set with id [" + rep.getResource() + "] does not have Scope [" + scope.getName() + "]");
        }
        // Any existing ticket for the same resource, scope and requester blocks a second one,
        // whether or not it is granted.
        if (!authz.findTickets(server, Map.of("resource", resource.getId(), "scope", scope.getId(), "requester", requester.getId()), null, null).isEmpty()) {
            throw invalid("invalid_permission", "Permission already exists");
        }
        PermissionTicketEntity ticket = authz.createTicket(server, resource, scope, requester.getId());
        // Without granted, the ticket is created pending, with no granted timestamp.
        if (rep.isGranted()) {
            ticket.setGrantedTimestamp(System.currentTimeMillis());
        }
        return authz.toRepresentation(ticket, false);
    }

    /** Grants a ticket, or removes it when not granted; by the resource owner or the resource server. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(PermissionTicketRepresentation rep) {
        // A null body or id fails as invalid_ticket (400) through ticket.
        PermissionTicketEntity ticket = ticket(rep == null ? null : rep.getId());
        // Allowed for the ticket owner or the resource server; the requester cannot grant.
        if (!ticket.getOwner().equals(identity.id()) && !identity.isResourceServer()) {
            throw new ErrorResponseException("not_authorised", "permissions for [" + rep.getResource()
                    + "] can be updated only by the owner or by the resource server", Response.Status.FORBIDDEN);
        }
        // granted false deletes the ticket instead of revoking it; granting an already granted
        // ticket keeps its original timestamp.
        if (!rep.isGranted()) {
            authz.removeTicket(ticket);
        } else if (ticket.getGrantedTimestamp() == null) {
            ticket.setGrantedTimestamp(System.currentTimeMillis());
        }
        return Response.noContent().build();
    }

    /** Removes a ticket; by the resource owner, the requester or the resource server. */
    @DELETE
    @Path("{id}")
    public Response delete(@PathParam("id") String id) {
        PermissionTicketEntity ticket = ticket(id);
        // Unlike update, the requester may also delete, for example to withdraw a request.
        if (!ticket.getOwner().equals(identity.id()) && !ticket.getRequester().equals(identity.id()) && !identity.isResourceServer()) {
            throw new ErrorResponseException("not_authorised", "permissions for [" + ticket.getResource().getId()
                    + "] can be deleted only by the owner, the requester, or the resource server", Response.Status.FORBIDDEN);
        }
        authz.removeTicket(ticket);
        return Response.noContent().build();
    }

    /**
     * first and max go straight to the store; returnNames only changes how each ticket is
     * represented.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<PermissionTicketRepresentation> find(@QueryParam("scopeId") String scopeId, @QueryParam("resourceId") String resourceId,
            @QueryParam("owner") String owner, @QueryParam("requester") String requester, @QueryParam("granted") Boolean granted,
            @QueryParam("returnNames") Boolean returnNames, @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        return authz.findTickets(server, filter(scopeId, resourceId, owner, requester, granted), first, max).stream()
                .map(ticket -> authz.toRepresentation(ticket, Boolean.TRUE.equals(returnNames))).toList();
    }

    /** {@code {"count": n}} of the tickets that {@link #find} filters. */
    @GET
    @Path("/count")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Integer> getPermissionCount(@QueryParam("scopeId") String scopeId, @QueryParam("resourceId") String resourceId,
            @QueryParam("owner") String owner, @QueryParam("requester") String requester, @QueryParam("granted") Boolean granted,
            @QueryParam("returnNames") Boolean returnNames) {
        // Counts every match, ignoring paging; returnNames is accepted but unused here.
        return Map.of("count", authz.findTickets(server, filter(scopeId, resourceId, owner, requester, granted), null, null).size());
    }

    /** The ticket filter: scope by id or name, owner and requester by id or username. */
    private Map<String, String> filter(String scopeId, String resourceId, String owner, String requester, Boolean granted) {
        Map<String, String> filter = new HashMap<>();
        if (scopeId != null) {
            ScopeEntity scope = authz.findScope(server, scopeId);
            // The scope is tried by id, then by name; if neither resolves, the raw value is used
            // as given.
            scope = scope != null ? scope : authz.findScopeByName(server, scopeId);
            filter.put("scope", scope != null ? scope.getId() : scopeId);
        }
        if (resourceId != null) {
            // The resource is matched by id only, unresolved.
            filter.put("resource", resourceId);
        }
        if (owner != null) {
            filter.put("owner", userId(owner));
        }
        if (requester != null) {
            filter.put("requester", userId(requester));
        }
        if (granted != null) {
            // Stored in the filter as the string "true" or "false".
            filter.put("granted", granted.toString());
        }
        return filter;
    }

    private String userId(String idOrName) {
        UserModel user = user(idOrName);
        // Falls back to the raw string when no user is found by id or username.
        return user != null ? user.getId() : idOrName;
    }

    private UserModel user(String idOrName) {
        KeycloakSession session = authz.getKeycloakSession();
        UserModel user = session.users().getUserById(authz.getRealm(), idOrName);
        // Id first, then username; null when neither matches.
        return user != null ? user : session.users().getUserByUsername(authz.getRealm(), idOrName);
    }

    private PermissionTicketEntity ticket(String id) {
        // A null id skips the lookup and fails the same way as an unknown one; otherwise the first
        // match is used.
        List<PermissionTicketEntity> tickets = id == null ? List.of() : authz.findTickets(server, Map.of("id", id), null, null);
        if (tickets.isEmpty()) {
            throw invalid("invalid_request", "invalid_ticket");
        }
        return tickets.get(0);
    }

    /**
     * Every client-input error here is a 400 with an error code and a description.
     */
    private static ErrorResponseException invalid(String error, String description) {
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }
}
