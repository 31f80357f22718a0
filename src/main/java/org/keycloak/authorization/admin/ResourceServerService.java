/*
 * Loads a client's resource server and serves as the shared context of the authorization admin
 * API. The constructor checks view rights and finds the server. The sub-resource services it
 * creates then read its session, realm, client, provider and server fields. The mutating endpoints
 * shown call requireManage before the change and audit after it, so an event is recorded only for
 * a change that did not throw. Lookups by id go through found, which turns a missing entity into
 * 404.
 */
package org.keycloak.authorization.admin;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ResourceServerRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.resources.admin.AdminEventBuilder;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a resource server: a client's authorization settings. Its sub-resources share its state and checks:
 * viewing needs to view clients or authorization, changing to manage clients or authorization; 404 without a server.
 */
public class ResourceServerService {

    final KeycloakSession session;
    final RealmModel realm;
    final ClientModel client;
    final AuthorizationProvider authz;
    final ResourceServerEntity server;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    ResourceServerService(KeycloakSession session, ClientModel client, AdminPermissionEvaluator auth,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.realm = auth.getRealm();
        this.client = client;
        this.auth = auth;
        this.adminEvent = adminEvent;
        // The view check runs before the server lookup, so a caller without view rights gets 403
        // even for a client that has no resource server.
        require(auth.clients().canView(client) || auth.authz().canView());
        authz = new AuthorizationProvider(session, realm);
        // The lookup uses the client's internal id, not its clientId. A null result becomes 404
        // here, so every sub-resource can rely on server being non-null.
        server = found(authz.findResourceServer(client.getId()), "Resource server");
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ResourceServerRepresentation findById() {
        return authz.toRepresentation(server, client, false);
    }

    /** Updates the settings, and creates or updates the scopes, resources and policies given (as an import does). */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(ResourceServerRepresentation rep) {
        // Delegates wholesale, so PUT needs manage rights and is audited as an UPDATE of the
        // resource server, exactly like POST /import.
        return importSettings(rep);
    }

    @GET
    @Path("/settings")
    @Produces(MediaType.APPLICATION_JSON)
    public ResourceServerRepresentation exportSettings() {
        return authz.toRepresentation(server, client, true);
    }

    @POST
    @Path("/import")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response importSettings(ResourceServerRepresentation rep) {
        // The rights are checked before anything is written, and the event is recorded only if
        // importSettings returns without throwing.
        requireManage();
        authz.importSettings(server, rep);
        audit(OperationType.UPDATE, ResourceType.AUTHORIZATION_RESOURCE_SERVER, server.getId(), rep);
        return Response.noContent().build();
    }

    @Path("/resource")
    public ResourceSetService getResourceSetResource() {
        // Each call builds a new service around this instance, so sub-resources reuse its checks
        // and its already-loaded server.
        return new ResourceSetService(this);
    }

    @Path("/scope")
    public ScopeService getScopeResource() {
        return new ScopeService(this);
    }

    @Path("/policy")
    public PolicyService getPolicyResource() {
        return new PolicyService(this);
    }

    @Path("/permission")
    public PermissionService getPermissionTypeResource() {
        return new PermissionService(this);
    }

    void requireManage() {
        // Manage rights on this client, or the realm-wide manage-authorization admin role, is
        // enough; view rights alone never pass.
        require(auth.clients().canManage(client) || auth.hasOneAdminRole("manage-authorization"));
    }

    private static void require(boolean allowed) {
        if (!allowed) {
            throw new ForbiddenException();
        }
    }

    /** Records the admin event of a change at the request's path, followed by the new id on creation. */
    void audit(OperationType operation, ResourceType type, String id, Object rep) {
        // Strips the leading admin/realms/{realm} prefix so the path is relative to the realm. For
        // example, /admin/realms/demo/clients/abc/authz/resource-server/scope becomes
        // clients/abc/authz/resource-server/scope. The optional slashes accept the path with or
        // without them.
        String path = session.getContext().getUri().getPath().replaceFirst("^/?admin/realms/[^/]+/?", "");
        // On CREATE the request path names the collection, so the new id is appended: path
        // .../scope with id 42 is recorded as .../scope/42.
        adminEvent.operation(operation).resource(type)
                .resourcePath(operation == OperationType.CREATE ? path + "/" + id : path).representation(rep).success();
    }

    ResourceEntity resource(String id) {
        return found(authz.findResource(server, id), "Resource");
    }

    ScopeEntity scope(String id) {
        return found(authz.findScope(server, id), "Scope");
    }

    /**
     * Generic so callers keep the entity's type; kind only builds the message, for example "Scope
     * not found".
     */
    static <T> T found(T entity, String kind) {
        if (entity == null) {
            throw new NotFoundException(kind + " not found");
        }
        return entity;
    }

    /** The resource's id and name. */
    static ResourceRepresentation brief(ResourceEntity resource) {
        ResourceRepresentation rep = new ResourceRepresentation();
        rep.setId(resource.getId());
        rep.setName(resource.getName());
        return rep;
    }

    /** The scope's id and name. */
    static ScopeRepresentation brief(ScopeEntity scope) {
        ScopeRepresentation rep = new ScopeRepresentation(scope.getName());
        rep.setId(scope.getId());
        return rep;
    }

    /** The policy's id, name, type and description. */
    static PolicyRepresentation brief(PolicyEntity policy) {
        PolicyRepresentation rep = new PolicyRepresentation();
        rep.setId(policy.getId());
        rep.setName(policy.getName());
        rep.setType(policy.getType());
        rep.setDescription(policy.getDescription());
        return rep;
    }
}
