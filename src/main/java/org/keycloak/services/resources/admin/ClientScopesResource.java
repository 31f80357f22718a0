/*
 * Serves the admin REST endpoints for a realm's client scopes: listing them, creating one, and
 * resolving one by id to a ClientScopeResource. Each endpoint first checks a client-scope
 * permission through the evaluator, then reads or writes through the session's client scope
 * provider in the evaluator's realm. Creation runs requireNewName before the model is built. It
 * then records an admin event and answers 201 with the new scope's location. requireNewName is
 * static and package-private, so other classes in this package can call it.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.regex.Pattern;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.ClientScopeRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's client scopes.
 */
public class ClientScopesResource {

    /** A scope-token of RFC 6749: no spaces, double quotes or backslashes. */
    private static final Pattern NAME = Pattern.compile("[\\x21\\x23-\\x5B\\x5D-\\x7E]+");

    /**
     * All three are handed unchanged to each ClientScopeResource this class creates.
     */
    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public ClientScopesResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientScopeRepresentation> getClientScopes() {
        auth.clients().requireViewClientScopes();
        // Each model is mapped through ModelToRepresentation; a realm with no scopes gives an
        // empty list.
        return session.clientScopes().getClientScopesStream(auth.getRealm()).map(ModelToRepresentation::toRepresentation).toList();
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createClientScope(ClientScopeRepresentation rep) {
        auth.clients().requireManageClientScopes();
        // The name is checked before anything is created, so a bad name (400) or a taken one (409)
        // leaves the realm unchanged; the id is null because no existing scope is being renamed.
        requireNewName(session, auth.getRealm(), rep.getName(), null);
        ClientScopeModel scope = RepresentationToModel.createClientScope(session, auth.getRealm(), rep);
        // The event path is the request URI followed by the new scope's id.
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.CLIENT_SCOPE)
                .resourcePath(session.getContext().getUri(), scope.getId()).representation(rep).success();
        // The Location header is the request's absolute path plus the id, so a POST to
        // .../client-scopes points at .../client-scopes/{id}.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(scope.getId()).build()).build();
    }

    @Path("{id}")
    public ClientScopeResource getClientScope(@PathParam("id") String id) {
        // The permission is checked before the lookup, so an admin without view rights is refused
        // even for an id that does not exist.
        auth.clients().requireViewClientScopes();
        ClientScopeModel scope = session.clientScopes().getClientScopeById(auth.getRealm(), id);
        // An unknown id, or one from another realm, ends in a 404.
        if (scope == null) {
            throw new NotFoundException("Could not find client scope");
        }
        return new ClientScopeResource(session, auth, scope, adminEvent);
    }

    /** A valid name (400) that no other client scope of the realm has (409); {@code id} is the scope renamed, if any. */
    static void requireNewName(KeycloakSession session, RealmModel realm, String name, String id) {
        // The whole name must match, and the pattern needs at least one character. An empty name,
        // "my scope" (a space) or a name containing a double quote gives 400, while "profile:read"
        // passes.
        if (name == null || !NAME.matcher(name).matches()) {
            throw new ErrorResponseException(ErrorResponse.error("Unexpected name \"" + name + "\" for ClientScope",
                    Response.Status.BAD_REQUEST));
        }
        // Every scope of the realm is scanned. The one whose id equals id is skipped, so renaming
        // a scope to its own name passes. With a null id no scope is skipped, because equals(null)
        // is false.
        if (session.clientScopes().getClientScopesStream(realm).anyMatch(scope -> scope.getName().equals(name)
                && !scope.getId().equals(id))) {
            throw new ErrorResponseException(ErrorResponse.exists("Client Scope " + name + " already exists"));
        }
    }
}
