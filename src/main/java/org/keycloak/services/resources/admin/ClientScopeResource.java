/*
 * Reads, updates and deletes one client scope, and hands out sub-resources for its protocol
 * mappers and scope mappings. Update and delete first require the manage-client-scopes right. Each
 * successful write is recorded as a CLIENT_SCOPE admin event at the request URI. The sub-resources
 * share this resource's session, permission evaluator and event builder.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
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
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of one client scope.
 */
public class ClientScopeResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ClientScopeModel clientScope;
    private final AdminEventBuilder adminEvent;

    public ClientScopeResource(KeycloakSession session, AdminPermissionEvaluator auth, ClientScopeModel clientScope,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.clientScope = clientScope;
        this.adminEvent = adminEvent;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ClientScopeRepresentation getClientScope() {
        return ModelToRepresentation.toRepresentation(clientScope);
    }

    /** Sets the fields given; a new name must be valid and free. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(ClientScopeRepresentation rep) {
        // The permission check comes before any validation or change.
        auth.clients().requireManageClientScopes();
        // A name is checked only when given. The scope's own id goes to requireNewName along with
        // it.
        if (rep.getName() != null) {
            ClientScopesResource.requireNewName(session, auth.getRealm(), rep.getName(), clientScope.getId());
        }
        // Fields are copied only after the name check, so a rejected name leaves the scope
        // untouched.
        RepresentationToModel.updateClientScope(rep, clientScope);
        event(OperationType.UPDATE, rep);
        return Response.noContent().build();
    }

    /** Removes the scope, also from the clients that have it; not while it is one of the realm's default scopes. */
    @DELETE
    public Response deleteClientScope() {
        auth.clients().requireManageClientScopes();
        RealmModel realm = auth.getRealm();
        // Both lists the boolean selects are searched. If either holds this scope, a 400 is
        // returned and nothing is removed.
        if (realm.getDefaultClientScopesStream(true).anyMatch(this::isThis)
                || realm.getDefaultClientScopesStream(false).anyMatch(this::isThis)) {
            return ErrorResponse.error("Cannot remove client scope, it is currently in use", Response.Status.BAD_REQUEST);
        }
        // Removal goes by id through the session's client scope provider.
        session.clientScopes().removeClientScope(realm, clientScope.getId());
        // Deletion events carry no representation.
        event(OperationType.DELETE, null);
        return Response.noContent().build();
    }

    private boolean isThis(ClientScopeModel scope) {
        // Compares ids, so another instance of the same scope still matches.
        return scope.getId().equals(clientScope.getId());
    }

    @Path("protocol-mappers")
    public ProtocolMappersResource getProtocolMappers() {
        // Mappers are edited on this client scope as their container.
        return new ProtocolMappersResource(session, auth, clientScope, adminEvent, false);
    }

    @Path("scope-mappings")
    public ScopeMappedResource getScopeMappedResource() {
        // Scope mappings are kept on this client scope.
        return new ScopeMappedResource(session, auth, clientScope, adminEvent, false);
    }

    private void event(OperationType operation, Object rep) {
        // Every event from this resource is typed CLIENT_SCOPE and placed at the request URI.
        adminEvent.operation(operation).resource(ResourceType.CLIENT_SCOPE).resourcePath(session.getContext().getUri())
                .representation(rep).success();
    }
}
