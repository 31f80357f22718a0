/*
 * Serves the admin REST endpoints for one group, held from construction: reading, renaming and
 * setting attributes, deleting, listing and adding subgroups, listing members, role mappings and
 * the fine-grained permission switch. Each endpoint checks the matching group permission first.
 * Static helpers carry the shared steps. checkName keeps names unique among siblings before each
 * rename, create or move. addGroup handles both creating and moving, and toRepresentation adds the
 * access flags. addGroup and toRepresentation are package-private and accept a null parent,
 * meaning the top level.
 */
package org.keycloak.services.resources.admin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.ManagementPermissions;

/**
 * The admin API of one group: its settings, subgroups, members and role mappings.
 */
public class GroupResource {

    static final String DEFAULT_MAX_RESULTS = "100";

    private final KeycloakSession session;
    private final GroupModel group;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken from the evaluator, not from the group.
     */
    private final RealmModel realm;

    public GroupResource(KeycloakSession session, GroupModel group, AdminPermissionEvaluator auth,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.group = group;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public GroupRepresentation getGroup() {
        auth.groups().requireView(group);
        return toRepresentation(group, true, auth);
    }

    /** Sets the name and, when given, the attributes; 409 when a sibling has the new name. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateGroup(GroupRepresentation rep) {
        auth.groups().requireManage(group);
        // Checked under the current parent with this group's id excluded, so keeping the same name
        // passes.
        checkName(session, group.getParent(), rep, group.getId(), "Sibling");
        // checkName has already rejected a null or blank name, so setName never gets one.
        group.setName(rep.getName());
        // A body without attributes leaves the existing ones as they are.
        setAttributes(rep, group);
        // The request body itself is recorded as the event representation.
        event(session, adminEvent, OperationType.UPDATE, rep);
        return Response.noContent().build();
    }

    /** Removes the group with its subgroups. */
    @DELETE
    public void deleteGroup() {
        auth.groups().requireManage(group);
        // Permission is checked on this group only before the provider removes it.
        session.groups().removeGroup(realm, group);
        event(session, adminEvent, OperationType.DELETE, null);
    }

    @GET
    @Path("children")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GroupRepresentation> getSubGroups(@QueryParam("first") @DefaultValue("0") Integer first,
            @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("briefRepresentation") @DefaultValue("false") Boolean brief) {
        auth.groups().requireView(group);
        // The whole subgroup stream is paged in memory: first=20 and max=10 give the 21st to 30th
        // subgroups. A negative first or max makes skip or limit throw IllegalArgumentException.
        // Setting briefRepresentation requests the non-full form.
        return group.getSubGroupsStream().skip(first).limit(max).map(child -> toRepresentation(child, !brief, auth)).toList();
    }

    /** Creates a subgroup, or moves the group the representation names by id here. */
    @POST
    @Path("children")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response addChild(GroupRepresentation rep) {
        auth.groups().requireManage(group);
        // This checks manage rights on the new parent; a moved group's own permission is checked
        // inside addGroup.
        return addGroup(session, auth, adminEvent, group, rep);
    }

    /** The users of the group, not those of its subgroups. */
    @GET
    @Path("members")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserRepresentation> getMembers(@QueryParam("first") @DefaultValue("0") Integer first,
            @QueryParam("max") @DefaultValue(DEFAULT_MAX_RESULTS) Integer max,
            @QueryParam("briefRepresentation") @DefaultValue("false") Boolean brief) {
        auth.groups().requireViewMembers(group);
        // Paging is passed to the user provider, and the brief flag picks the shorter
        // representation for each user.
        return session.users().getGroupMembersStream(realm, group, first, max)
                .map(user -> brief ? ModelToRepresentation.toBriefRepresentation(user)
                        : ModelToRepresentation.toRepresentation(session, realm, user))
                .toList();
    }

    @Path("role-mappings")
    public RoleMapperResource getRoleMappings() {
        // No permission is checked here before the role-mapping sub-resource is built.
        return new RoleMapperResource(session, auth, group, adminEvent, false);
    }

    /** Whether the fine-grained admin permissions are enabled, with their resource and permissions. */
    @GET
    @Path("management/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getManagementPermissions() {
        auth.groups().requireView(group);
        return ManagementPermissions.get(session, realm, "group", group.getId());
    }

    /** Enables or disables the fine-grained admin permissions. */
    @PUT
    @Path("management/permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setManagementPermissionsEnabled(ManagementPermissionReference ref) {
        auth.groups().requireManage(group);
        // Only the enabled flag of the body is read; the answer describes the state after the
        // change.
        return ManagementPermissions.set(session, realm, "group", group.getId(), ref.isEnabled());
    }

    /**
     * Creates a group under the parent (at the top level when null) with the name and attributes given, or moves there
     * the group the representation names by id: 201 with the new group, or 204.
     */
    static Response addGroup(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent,
            GroupModel parent, GroupRepresentation rep) {
        RealmModel realm = auth.getRealm();
        // An id in the body means a move, and that id must exist in the realm or the call ends in
        // 404.
        GroupModel moved = rep.getId() == null ? null : session.groups().getGroupById(realm, rep.getId());
        if (rep.getId() != null && moved == null) {
            throw new NotFoundException("Could not find child by id");
        }
        // The name is checked among the new siblings, excluding the group's own id, so a move
        // keeps working when its name is unchanged; a create passes a null id and excludes
        // nothing.
        checkName(session, parent, rep, rep.getId(), parent == null ? "Top level" : "Sibling");
        if (moved != null) {
            // Moving also needs manage rights on the group being moved, not only on the new
            // parent.
            auth.groups().requireManage(moved);
            // Walks up from the new parent to the top. Moving A under its grandchild C visits C,
            // then B, then A, finds A and answers 400, and a parent equal to the moved group is
            // caught on the first step.
            for (GroupModel ancestor = parent; ancestor != null; ancestor = ancestor.getParent()) {
                if (ancestor.getId().equals(moved.getId())) {
                    throw new ErrorResponseException(ErrorResponse.error("Cannot move group to itself or its subgroups",
                            Response.Status.BAD_REQUEST));
                }
            }
            // A move answers 204 with no body.
            session.groups().moveGroup(realm, moved, parent);
            event(session, adminEvent, OperationType.UPDATE, rep);
            return Response.noContent().build();
        }
        // The null id lets the provider assign one.
        GroupModel group = session.groups().createGroup(realm, null, rep.getName(), parent);
        setAttributes(rep, group);
        // The new id is written back into the representation so the event carries it. The event
        // path is groups/{id} for a top-level group and the request URI for a subgroup.
        rep.setId(group.getId());
        (parent == null ? adminEvent.resourcePath("groups", group.getId())
                : adminEvent.resourcePath(session.getContext().getUri()))
                .operation(OperationType.CREATE).resource(ResourceType.GROUP).representation(rep).success();
        // The Location header is built from the base URI with the realm name and new id, not from
        // the request path, and the body is the group's full representation.
        return Response.created(session.getContext().getUri().getBaseUriBuilder().path("admin/realms/{realm}/groups/{id}")
                .build(realm.getName(), group.getId())).entity(toRepresentation(group, true, auth)).build();
    }

    /** 400 when the representation has no name; 409 when a group beside it, under the parent, has the name. */
    private static void checkName(KeycloakSession session, GroupModel parent, GroupRepresentation rep, String id, String kind) {
        String name = rep.getName();
        // A null, empty or whitespace-only name gives 400 before any siblings are read.
        if (name == null || name.isBlank()) {
            throw new ErrorResponseException(ErrorResponse.error("Group name is missing", Response.Status.BAD_REQUEST));
        }
        // Top-level siblings come from the session context's realm; for a subgroup they are the
        // parent's subgroups.
        Stream<GroupModel> siblings = parent == null
                ? session.groups().getTopLevelGroupsStream(session.getContext().getRealm(), null, null, null)
                : parent.getSubGroupsStream();
        // Names are compared exactly and case-sensitively, and the group with the given id is
        // skipped.
        if (siblings.anyMatch(sibling -> sibling.getName().equals(name) && !sibling.getId().equals(id))) {
            throw new ErrorResponseException(ErrorResponse.exists(kind + " group named '" + name + "' already exists."));
        }
    }

    /** Replaces the attributes with those given, when given. */
    private static void setAttributes(GroupRepresentation rep, GroupModel group) {
        if (rep.getAttributes() != null) {
            // Attribute names absent from the body are removed first; they are collected into a
            // list so the removals do not run while the key set is being streamed. An empty map
            // therefore removes every attribute.
            group.getAttributes().keySet().stream().filter(name -> !rep.getAttributes().containsKey(name)).toList()
                    .forEach(group::removeAttribute);
            // Each given attribute is then set, replacing its previous value.
            rep.getAttributes().forEach(group::setAttribute);
        }
    }

    private static void event(KeycloakSession session, AdminEventBuilder adminEvent, OperationType operation, Object rep) {
        // The event path is the request URI, for updates, moves and deletes alike.
        adminEvent.operation(operation).resource(ResourceType.GROUP).resourcePath(session.getContext().getUri())
                .representation(rep).success();
    }

    /** The group with its subgroups left out (to be fetched as its children), and what the admin may do with it. */
    static GroupRepresentation toRepresentation(GroupModel group, boolean full, AdminPermissionEvaluator auth) {
        GroupRepresentation rep = ModelToRepresentation.toRepresentation(group, full);
        // Subgroups are always replaced by an empty list, whatever the full flag.
        rep.setSubGroups(new ArrayList<>());
        // Map.of gives an immutable map of five flags, each asked of the evaluator for this group.
        rep.setAccess(Map.of("view", auth.groups().canView(group), "viewMembers", auth.groups().canViewMembers(group), "manage",
                auth.groups().canManage(group), "manageMembers", auth.groups().canManageMembers(group), "manageMembership",
                auth.groups().canManageMembership(group)));
        return rep;
    }
}
