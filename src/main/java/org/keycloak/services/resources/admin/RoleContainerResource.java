/*
 * Administers the roles of one container, a realm or a client, by role name. Listing, creation and
 * the user and group queries are done here, behind view or manage checks on the container. Each
 * single-role endpoint instead turns the name into an id with id(), which searches only this
 * container. It then calls the matching method of a RoleByIdResource built from the same session,
 * evaluator and event builder, so that class's permission checks and events apply unchanged. A
 * name that belongs to a different container therefore answers 404.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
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
import jakarta.ws.rs.core.UriInfo;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles of a realm or client, by name; what concerns one role is {@link RoleByIdResource}'s.
 */
public class RoleContainerResource {

    private final KeycloakSession session;
    private final UriInfo uriInfo;
    private final RealmModel realm;
    private final AdminPermissionEvaluator auth;
    private final RoleContainerModel roleContainer;
    private final AdminEventBuilder adminEvent;
    /**
     * Built once per instance; it shares adminEvent with this resource, so events from both go
     * through the same builder.
     */
    private final RoleByIdResource byId;

    public RoleContainerResource(KeycloakSession session, UriInfo uriInfo, RealmModel realm, AdminPermissionEvaluator auth,
            RoleContainerModel roleContainer, AdminEventBuilder adminEvent) {
        this.session = session;
        this.uriInfo = uriInfo;
        this.realm = realm;
        this.auth = auth;
        this.roleContainer = roleContainer;
        this.adminEvent = adminEvent;
        this.byId = new RoleByIdResource(session, auth, adminEvent);
    }

    /** The roles by name; those whose name or description contains {@code search} when it is given. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRoles(@QueryParam("search") String search, @QueryParam("first") Integer first,
            @QueryParam("max") Integer max, @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        auth.roles().requireView(roleContainer);
        // The client is passed only when the container is a client, and null otherwise; search,
        // first and max go through as given, possibly null. Brief defaults to true, which drops
        // attributes.
        return session.roles()
                .searchForRolesStream(realm, roleContainer instanceof ClientModel client ? client : null, search, first, max)
                .map(role -> RoleByIdResource.toRepresentation(role, brief)).toList();
    }

    /** Creates the role with the composites it names. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createRole(RoleRepresentation rep) {
        auth.roles().requireManage(roleContainer);
        // A missing name answers 400 before the duplicate check against this container, which
        // answers 409.
        if (rep.getName() == null) {
            throw new BadRequestException();
        }
        if (roleContainer.getRole(rep.getName()) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Role with name " + rep.getName() + " already exists"));
        }
        // The role is created before its composites are resolved. Realm composites are looked up
        // by name in the realm, and client composites by clientId and name.
        RoleModel role = RepresentationToModel.createRole(roleContainer, rep);
        RoleRepresentation.Composites composites = rep.getComposites();
        if (composites != null && composites.getRealm() != null) {
            composites.getRealm().forEach(name -> role.addCompositeRole(composite(realm, name)));
        }
        if (composites != null && composites.getClient() != null) {
            // The map is keyed by clientId, not by the client's UUID; an unknown clientId yields a
            // null container, which composite() turns into the same 404 as an unknown role name.
            composites.getClient().forEach((clientId, names) -> names.forEach(name ->
                    role.addCompositeRole(composite(session.clients().getClientByClientId(realm, clientId), name))));
        }
        // The new id is written back so the logged representation carries it.
        rep.setId(role.getId());
        // The path is built from clients, the container id and roles for a client role, or from
        // just roles for a realm role, followed by the role name; a realm role named editor thus
        // logs under roles and editor.
        adminEvent.operation(OperationType.CREATE)
                .resource(role.isClientRole() ? ResourceType.CLIENT_ROLE : ResourceType.REALM_ROLE)
                .resourcePath(role.isClientRole() ? "clients/" + roleContainer.getId() + "/roles" : "roles", role.getName())
                .representation(rep).success();
        // Location is the request path plus the role name, e.g. .../roles/editor.
        return Response.created(uriInfo.getAbsolutePathBuilder().path(role.getName()).build()).build();
    }

    private static RoleModel composite(RoleContainerModel container, String name) {
        RoleModel role = container == null ? null : container.getRole(name);
        if (role == null) {
            throw new NotFoundException("Could not find composite role");
        }
        return role;
    }

    @GET
    @Path("{role-name}")
    @Produces(MediaType.APPLICATION_JSON)
    public RoleRepresentation getRole(@PathParam("role-name") String roleName) {
        // Names are resolved here without a permission check, and view rights are then required
        // inside byId, so an unknown name answers 404 before permissions are checked.
        return byId.getRole(id(roleName));
    }

    @DELETE
    @Path("{role-name}")
    public void deleteRole(@PathParam("role-name") String roleName) {
        byId.deleteRole(id(roleName));
    }

    @PUT
    @Path("{role-name}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateRole(@PathParam("role-name") String roleName, RoleRepresentation rep) {
        byId.updateRole(id(roleName), rep);
        // Answers 204 with no body once byId has applied the update.
        return Response.noContent().build();
    }

    @POST
    @Path("{role-name}/composites")
    @Consumes(MediaType.APPLICATION_JSON)
    public void addComposites(@PathParam("role-name") String roleName, List<RoleRepresentation> roles) {
        byId.addComposites(id(roleName), roles);
    }

    @DELETE
    @Path("{role-name}/composites")
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteComposites(@PathParam("role-name") String roleName, List<RoleRepresentation> roles) {
        byId.deleteComposites(id(roleName), roles);
    }

    @GET
    @Path("{role-name}/composites")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRoleComposites(@PathParam("role-name") String roleName) {
        // No search or paging is passed, so every direct composite comes back, sorted by name.
        return byId.getRoleComposites(id(roleName), null, null, null);
    }

    @GET
    @Path("{role-name}/composites/realm")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRealmRoleComposites(@PathParam("role-name") String roleName) {
        return byId.getRealmRoleComposites(id(roleName));
    }

    @GET
    @Path("{role-name}/composites/clients/{client-uuid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getClientRoleComposites(@PathParam("client-uuid") String clientUuid,
            @PathParam("role-name") String roleName) {
        // Parameters bind by name, so their order differing from byId's has no effect.
        return byId.getClientRoleComposites(id(roleName), clientUuid);
    }

    /** The users the role is granted to directly. */
    @GET
    @Path("{role-name}/users")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserRepresentation> getUsersInRole(@PathParam("role-name") String roleName,
            @QueryParam("first") @DefaultValue("0") Integer first,
            @QueryParam("max") @DefaultValue(GroupResource.DEFAULT_MAX_RESULTS) Integer max) {
        auth.roles().requireView(roleContainer);
        // View rights on the container suffice; paging defaults to the first
        // GroupResource.DEFAULT_MAX_RESULTS users, and role() answers 404 for a name this
        // container lacks.
        return session.users().getRoleMembersStream(realm, role(roleName), first, max)
                .map(user -> ModelToRepresentation.toRepresentation(session, realm, user)).toList();
    }

    /** The groups the role is granted to directly. */
    @GET
    @Path("{role-name}/groups")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GroupRepresentation> getGroupsInRole(@PathParam("role-name") String roleName,
            @QueryParam("first") @DefaultValue("0") Integer first,
            @QueryParam("max") @DefaultValue(GroupResource.DEFAULT_MAX_RESULTS) Integer max,
            @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        auth.roles().requireView(roleContainer);
        // briefRepresentation is inverted into the full flag, so the default of true gives short
        // group forms.
        return session.groups().getGroupsByRoleStream(realm, role(roleName), first, max)
                .map(group -> ModelToRepresentation.toRepresentation(group, !brief)).toList();
    }

    /** Whether the role's fine-grained admin permissions are enabled, with their resource and permissions. */
    @GET
    @Path("{role-name}/management/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getManagementPermissions(@PathParam("role-name") String roleName) {
        return byId.getManagementPermissions(id(roleName));
    }

    /** Enables or disables the role's fine-grained admin permissions. */
    @PUT
    @Path("{role-name}/management/permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setManagementPermissionsEnabled(@PathParam("role-name") String roleName,
            ManagementPermissionReference ref) {
        return byId.setManagementPermissionsEnabled(id(roleName), ref);
    }

    private RoleModel role(String name) {
        // The lookup covers only this container, so the name of another container's role is not
        // found.
        RoleModel role = roleContainer.getRole(name);
        if (role == null) {
            throw new NotFoundException("Could not find role");
        }
        return role;
    }

    private String id(String name) {
        // Every by-name delegation goes through here, so each one costs a container lookup before
        // byId looks the role up again by id.
        return role(name).getId();
    }
}
