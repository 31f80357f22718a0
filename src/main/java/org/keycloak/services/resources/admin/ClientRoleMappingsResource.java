/*
 * Serves the role mappings of one user or group, limited to the roles of a single container: the
 * direct grants, the roles held in effect, the roles not granted, and granting and revoking. Each
 * endpoint first runs requireView or requireManage, which pick user or group checks by forUser.
 * mapped() keeps the mapper's direct grants from this container only. Writes resolve every
 * requested role through find, which also checks map-role rights, and then record an admin event.
 * forUser must match the runtime type of roleMapper, because the permission checks cast to it.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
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
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleMapperModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RoleUtils;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles of one container granted to a user or group: a client's roles, or the realm's for
 * {@link RoleMapperResource}.
 */
public class ClientRoleMappingsResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RoleMapperModel roleMapper;
    private final RoleContainerModel container;
    private final AdminEventBuilder adminEvent;
    /**
     * True when roleMapper is a UserModel, false for a GroupModel. A mismatch makes the permission
     * casts throw ClassCastException.
     */
    private final boolean forUser;

    public ClientRoleMappingsResource(KeycloakSession session, AdminPermissionEvaluator auth, RoleMapperModel roleMapper,
            RoleContainerModel container, AdminEventBuilder adminEvent, boolean forUser) {
        this.session = session;
        this.auth = auth;
        this.roleMapper = roleMapper;
        this.container = container;
        this.adminEvent = adminEvent;
        this.forUser = forUser;
    }

    /** The container's roles granted directly. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getClientRoleMappings() {
        requireView();
        // Direct grants always use the brief form (true), whatever the caller wants.
        return mapped().map(role -> RoleByIdResource.toRepresentation(role, true)).toList();
    }

    /** The container's roles held: granted directly, through groups and their parents, or through composites. */
    @GET
    @Path("composite")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getCompositeClientRoleMappings(
            @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        requireView();
        // A user's set comes from RoleUtils.getDeepUserRoleMappings. For a group, Stream.iterate
        // climbs getParent until null, gathers each level's direct grants and expands composites.
        // For example, a parent grants composite R containing S, so a child group holds both R and
        // S. Any mapper that is not a user is cast to GroupModel.
        Set<RoleModel> held = roleMapper instanceof UserModel user ? RoleUtils.getDeepUserRoleMappings(user)
                : RoleUtils.expandCompositeRoles(Stream.iterate((GroupModel) roleMapper, Objects::nonNull,
                        GroupModel::getParent).flatMap(GroupModel::getRoleMappingsStream));
        // Walking the container's roles and testing membership drops held roles from other
        // containers and keeps the container's order. Brief form is on unless the query sets
        // briefRepresentation=false.
        return container.getRolesStream().filter(held::contains).map(role -> RoleByIdResource.toRepresentation(role, brief))
                .toList();
    }

    /** The container's roles not granted directly. */
    @GET
    @Path("available")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getAvailableClientRoleMappings() {
        requireView();
        // Collected into a set so each container role is tested by lookup rather than by streaming
        // the mappings again.
        Set<RoleModel> mapped = mapped().collect(Collectors.toSet());
        return container.getRolesStream().filter(role -> !mapped.contains(role))
                .map(role -> RoleByIdResource.toRepresentation(role, true)).toList();
    }

    /** Grants the roles, given by id or name. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public void addClientRoleMapping(List<RoleRepresentation> roles) {
        requireManage();
        // find ends in toList, so every role is resolved and permission-checked before any grant.
        // If the third of three roles fails, none are granted.
        find(roles).forEach(roleMapper::grantRole);
        // The event carries the request body as sent, not the resolved roles.
        event(OperationType.CREATE, roles);
    }

    /** Takes the roles back; all of the container's when none are given. */
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteClientRoleMapping(List<RoleRepresentation> roles) {
        requireManage();
        // A null body means all of this container's direct grants. Each is still checked with
        // requireMapRole, and toList finishes all checks before anything is removed. An empty list
        // (not null) removes nothing.
        List<RoleModel> removed = roles == null ? mapped().peek(auth.roles()::requireMapRole).toList() : find(roles);
        removed.forEach(roleMapper::deleteRoleMapping);
        // With a null body, the event's representation is rebuilt in brief form from the roles
        // actually removed.
        event(OperationType.DELETE, roles != null ? roles
                : removed.stream().map(role -> RoleByIdResource.toRepresentation(role, true)).toList());
    }

    private Stream<RoleModel> mapped() {
        // Matching on container id drops grants from other containers, such as realm roles when
        // the container is a client.
        return roleMapper.getRoleMappingsStream().filter(role -> role.getContainerId().equals(container.getId()));
    }

    private List<RoleModel> find(List<RoleRepresentation> roles) {
        // Each representation is resolved against this container by id or name, then checked for
        // the right to map that role.
        return roles.stream().map(rep -> RoleByIdResource.findRole(session, container, rep, "Role not found"))
                .peek(auth.roles()::requireMapRole).toList();
    }

    /**
     * Viewing needs view rights on the user or group itself.
     */
    void requireView() {
        if (forUser) {
            auth.users().requireView((UserModel) roleMapper);
        } else {
            auth.groups().requireView((GroupModel) roleMapper);
        }
    }

    /**
     * Users need the map-roles right; groups need the general manage right.
     */
    private void requireManage() {
        if (forUser) {
            auth.users().requireMapRoles((UserModel) roleMapper);
        } else {
            auth.groups().requireManage((GroupModel) roleMapper);
        }
    }

    private void event(OperationType operation, List<RoleRepresentation> roles) {
        // The resource type is CLIENT_ROLE_MAPPING when the container is a ClientModel, otherwise
        // REALM_ROLE_MAPPING. The path is the request URI.
        adminEvent.operation(operation)
                .resource(container instanceof ClientModel ? ResourceType.CLIENT_ROLE_MAPPING : ResourceType.REALM_ROLE_MAPPING)
                .resourcePath(session.getContext().getUri()).representation(roles).success();
    }
}
