/*
 * Serves the admin REST endpoints for a realm's clients: listing with filters and paging, creating
 * a client, and resolving one by id to a ClientResource. The realm is fixed from the permission
 * evaluator when the instance is built. Listing picks one of four client sources. It then maps
 * each client to a full representation with access flags if the admin may view it, and otherwise
 * to a brief one or drops it. Creation checks permission, clientId presence and uniqueness before
 * building the model. Only then does it import authorization settings, validate URLs, apply client
 * policies and record the admin event.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's clients: their list and search, their creation, and the locator of one client.
 */
public class ClientsResource {

    /** The terms {@code name:value} of a search query; either may be quoted. */
    private static final Pattern QUERY = Pattern.compile("(?:\"([^\"]*)\"|([^\\s:\"]+)):(?:\"([^\"]*)\"|(\\S*))");

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken once from the evaluator and used by every lookup, so each call works in the
     * evaluator's realm.
     */
    private final RealmModel realm;

    public ClientsResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    /**
     * The clients: those whose attributes match the query {@code q}, else the one with the clientId (those whose
     * clientId contains it with {@code search}), else all; in full for viewers, else in brief unless
     * {@code viewableOnly}.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRepresentation> getClients(@QueryParam("clientId") String clientId,
            @QueryParam("viewableOnly") @DefaultValue("false") Boolean viewableOnly,
            @QueryParam("search") @DefaultValue("false") Boolean search, @QueryParam("q") String query,
            @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        // Only the right to list is required here; each client's full view is decided separately
        // below.
        auth.clients().requireList();
        Stream<ClientModel> clients;
        // A q parameter takes precedence: clientId and search are then ignored.
        if (query != null) {
            Map<String, String> attributes = new HashMap<>();
            // Each match adds one term, and a later term with the same name overwrites an earlier
            // one. For example, q = "display name":"My App" env:prod gives {display name=My App,
            // env=prod}. Text without a colon adds nothing, so an empty q yields no terms.
            for (Matcher term = QUERY.matcher(query); term.find(); ) {
                attributes.put(term.group(1) != null ? term.group(1) : term.group(2),
                        term.group(3) != null ? term.group(3) : term.group(4));
            }
            // The provider gets no paging, so paging is applied in memory after filtering, and a
            // null or negative first or max means no limit. A client passes only if every term's
            // value equals its attribute, so a missing attribute fails. An empty term set, though,
            // lets every client pass.
            clients = session.clients().getClientsStream(realm, null, null)
                    .filter(client -> attributes.entrySet().stream()
                            .allMatch(attribute -> attribute.getValue().equals(client.getAttribute(attribute.getKey()))))
                    .skip(first == null || first < 0 ? 0 : first).limit(max == null || max < 0 ? Long.MAX_VALUE : max);
        } else if (clientId == null || clientId.isBlank()) {
            // With no usable clientId, all clients are returned, and paging is passed to the
            // provider.
            clients = session.clients().getClientsStream(realm, first, max);
        } else if (search) {
            clients = session.clients().searchClientsByClientIdStream(realm, clientId, first, max);
        } else {
            // An exact clientId lookup that ignores first and max; a missing client gives an empty
            // list instead of an error.
            clients = Stream.ofNullable(session.clients().getClientByClientId(realm, clientId));
        }
        // A client the admin may view is returned in full. Otherwise it maps to null, which the
        // filter drops, when viewableOnly is true, and to the brief form when it is false.
        return clients.map(client -> auth.clients().canView(client) ? toRepresentation(session, auth, client)
                : viewableOnly ? null : brief(client)).filter(Objects::nonNull).toList();
    }

    /**
     * Only id, clientId and description are set; all other fields stay at their defaults.
     */
    private static ClientRepresentation brief(ClientModel client) {
        ClientRepresentation rep = new ClientRepresentation();
        rep.setId(client.getId());
        rep.setClientId(client.getClientId());
        rep.setDescription(client.getDescription());
        return rep;
    }

    /** The client in full, with what the admin may do with it. */
    static ClientRepresentation toRepresentation(KeycloakSession session, AdminPermissionEvaluator auth, ClientModel client) {
        ClientRepresentation rep = ModelToRepresentation.toRepresentation(session, client);
        // Map.of gives an immutable map with exactly three flags, each asked of the evaluator for
        // this client.
        rep.setAccess(Map.of("view", auth.clients().canView(client), "configure", auth.clients().canConfigure(client), "manage",
                auth.clients().canManage(client)));
        return rep;
    }

    /** Creates the client (with its service account when enabled); 409 when its clientId or id is taken. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createClient(ClientRepresentation rep) {
        // Refused with 403 before the body is looked at.
        if (!auth.clients().canCreate()) {
            throw new ForbiddenException();
        }
        // A missing or blank clientId is answered with a 400 response, not an exception.
        if (rep.getClientId() == null || rep.getClientId().isBlank()) {
            return ErrorResponse.error("Client ID is required", Response.Status.BAD_REQUEST);
        }
        // A taken clientId gives 409. So does an explicit id that is already used; a null id skips
        // that second lookup.
        if (session.clients().getClientByClientId(realm, rep.getClientId()) != null
                || rep.getId() != null && session.clients().getClientById(realm, rep.getId()) != null) {
            return ErrorResponse.exists("Client " + rep.getClientId() + " already exists");
        }
        // The client is created first, and only then are its authorization settings imported, its
        // URLs validated and the client policies run against it.
        ClientModel client = RepresentationToModel.createClient(session, realm, rep);
        RepresentationToModel.importAuthorizationSettings(session, client, rep.getAuthorizationSettings());
        ClientResource.validateUrls(session, client, false);
        session.clientPolicy().updateClient(rep, client, "ByAuthenticatedUser", auth.adminAuth().getUser(), null);
        // The event path is built from the literal "clients" and the new id, not from the request
        // URI.
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.CLIENT).resourcePath("clients", client.getId())
                .representation(rep).success();
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(client.getId()).build()).build();
    }

    /** The client with the id; 404 for an admin who may list clients, 403 for others. */
    @Path("{id}")
    public ClientResource getClient(@PathParam("id") String id) {
        // The lookup comes before any permission check. For a missing client, an admin who may
        // list clients gets 404 and any other admin gets 403, so the latter cannot tell a missing
        // id from a forbidden one.
        ClientModel client = session.clients().getClientById(realm, id);
        if (client == null) {
            if (auth.clients().canList()) {
                throw new NotFoundException("Could not find client");
            }
            throw new ForbiddenException();
        }
        // Sets the session context's client before the sub-resource is built, so later code in
        // this request that reads the context sees this client.
        session.getContext().setClient(client);
        return new ClientResource(session, client, auth, adminEvent);
    }
}
