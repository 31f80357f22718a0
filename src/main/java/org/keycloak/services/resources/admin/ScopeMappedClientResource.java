package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.ScopeContainerModel;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles of one container in the scope of a client or client scope: a client's roles, or the
 * realm's for {@link ScopeMappedResource}.
 */
public class ScopeMappedClientResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ScopeContainerModel scopeContainer;
    private final RoleContainerModel scopedClient;
    private final AdminEventBuilder adminEvent;
    /**
     * True only when scopeContainer is a ClientModel, because requireView and requireManage cast
     * it to one; with a client scope it must be false.
     */
    private final boolean forClient;

    public ScopeMappedClientResource(KeycloakSession session, AdminPermissionEvaluator auth, ScopeContainerModel scopeContainer,
            RoleContainerModel scopedClient, AdminEventBuilder adminEvent, boolean forClient) {
        this.session = session;
        this.auth = auth;
        this.scopeContainer = scopeContainer;
        this.scopedClient = scopedClient;
        this.adminEvent = adminEvent;
        this.forClient = forClient;
    }

    /** The container's roles in the scope directly. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getClientScopeMappings() {
        // The check runs before anything is read, so a denied admin gets 403 and no data.
        requireView();
        return mapped().map(role -> RoleByIdResource.toRepresentation(role, true)).toList();
    }

    /** The container's roles not in the scope, directly or through a composite (a full-scope client has all). */
    @GET
    @Path("available")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getAvailableClientScopeMappings() {
        requireView();
        // hasScope also counts roles reached through a composite, so such a role is not offered as
        // available even though it is not mapped directly.
        return scopedClient.getRolesStream().filter(role -> !scopeContainer.hasScope(role))
                .map(role -> RoleByIdResource.toRepresentation(role, true)).toList();
    }

    /** The container's roles in the scope, directly or through a composite (a full-scope client has all). */
    @GET
    @Path("composite")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getCompositeClientScopeMappings(
            @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        requireView();
        return scopedClient.getRolesStream().filter(scopeContainer::hasScope)
                .map(role -> RoleByIdResource.toRepresentation(role, brief)).toList();
    }

    /** Adds the roles, given by id or name, to the scope. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public void addClientScopeMapping(List<RoleRepresentation> roles) {
        requireManage();
        // find returns a finished list, so every role is resolved and checked before any is added;
        // one denied role adds none.
        find(roles).forEach(scopeContainer::addScopeMapping);
        event(OperationType.CREATE, roles);
    }

    /** Takes the roles out of the scope; all of the container's when none are given. */
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteClientScopeMapping(List<RoleRepresentation> roles) {
        requireManage();
        // A null body means all of this container's roles mapped directly, and each one still
        // needs requireMapClientScope. Collecting them first means a denial deletes none, and the
        // scope mappings are not changed while they are being streamed.
        List<RoleModel> removed = roles == null ? mapped().peek(auth.roles()::requireMapClientScope).toList() : find(roles);
        removed.forEach(scopeContainer::deleteScopeMapping);
        // The event carries the roles given, or with a null body the roles actually removed.
        event(OperationType.DELETE, roles != null ? roles
                : removed.stream().map(role -> RoleByIdResource.toRepresentation(role, true)).toList());
    }

    private Stream<RoleModel> mapped() {
        // The scope also holds roles of other containers, so only those whose container id is
        // scopedClient's are kept.
        return scopeContainer.getScopeMappingsStream().filter(role -> role.getContainerId().equals(scopedClient.getId()));
    }

    private List<RoleModel> find(List<RoleRepresentation> roles) {
        return roles.stream().map(rep -> RoleByIdResource.findRole(session, scopedClient, rep, "Role not found"))
                .peek(auth.roles()::requireMapClientScope).toList();
    }

    void requireView() {
        if (forClient) {
            auth.clients().requireView((ClientModel) scopeContainer);
        } else {
            auth.clients().requireViewClientScopes();
        }
    }

    private void requireManage() {
        if (forClient) {
            auth.clients().requireManage((ClientModel) scopeContainer);
        } else {
            auth.clients().requireManageClientScopes();
        }
    }

    private void event(OperationType operation, List<RoleRepresentation> roles) {
        // The resource type follows the role container: CLIENT_SCOPE_MAPPING for a client's roles,
        // REALM_SCOPE_MAPPING otherwise.
        adminEvent.operation(operation).resource(scopedClient instanceof ClientModel ? ResourceType.CLIENT_SCOPE_MAPPING
                        : ResourceType.REALM_SCOPE_MAPPING)
                .resourcePath(session.getContext().getUri()).representation(roles).success();
    }
}
