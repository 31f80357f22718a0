/*
 * Administers single roles by id: reading, updating and deleting them, editing their composites,
 * and toggling their fine-grained permissions. Each endpoint resolves the role within the
 * evaluator's realm through role(), then requires view or manage rights on the role's container
 * through view() or manage() before acting. Changes end in event(), which logs an admin event for
 * the request URI. RoleContainerResource turns names into ids and calls these methods directly, so
 * the same checks and events serve both paths. RoleMapperResource reuses the static
 * toRepresentation.
 */
package org.keycloak.services.resources.admin;

import java.util.Comparator;
import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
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

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.ManagementPermissions;

/**
 * The admin API of roles by their id, under {@code roles-by-id}; {@link RoleContainerResource} serves its roles by name
 * through it.
 */
public class RoleByIdResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;

    public RoleByIdResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        // Every id lookup below is limited to this realm, taken from the evaluator.
        this.realm = auth.getRealm();
    }

    @GET
    @Path("{role-id}")
    @Produces(MediaType.APPLICATION_JSON)
    public RoleRepresentation getRole(@PathParam("role-id") String id) {
        return ModelToRepresentation.toRepresentation(view(id));
    }

    /** Removes the role, unless it is the realm's default role. */
    @DELETE
    @Path("{role-id}")
    public void deleteRole(@PathParam("role-id") String id) {
        RoleModel role = manage(id);
        // This runs after manage(), so a caller without manage rights gets 403 first; the realm's
        // default role, matched by id, is then refused with 400.
        if (role.getId().equals(realm.getDefaultRole().getId())) {
            throw new ErrorResponseException(ErrorResponse.error(role.getName()
                    + " is default role of the realm and cannot be removed.", Response.Status.BAD_REQUEST));
        }
        session.roles().removeRole(role);
        event(role, OperationType.DELETE, null);
    }

    /** Sets the name, description and attributes given; 409 when another role of its container has the name. */
    @PUT
    @Path("{role-id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateRole(@PathParam("role-id") String id, RoleRepresentation rep) {
        RoleModel role = manage(id);
        // A conflict needs a new, different name that the role's own container already holds.
        // Renaming role a to b where b exists gives 409, while omitting the name or resending a
        // goes on to the update.
        if (rep.getName() != null && !rep.getName().equals(role.getName())
                && role.getContainer().getRole(rep.getName()) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Role with name " + rep.getName() + " already exists"));
        }
        RepresentationToModel.updateRole(rep, role);
        event(role, OperationType.UPDATE, rep);
    }

    /** Adds the roles, given by id or else by realm role name, to the composite role. */
    @POST
    @Path("{role-id}/composites")
    @Consumes(MediaType.APPLICATION_JSON)
    public void addComposites(@PathParam("role-id") String id, List<RoleRepresentation> roles) {
        RoleModel role = manage(id);
        // toList in composites() resolves and checks every listed role before the first one is
        // added, so one unknown or unmappable role aborts the call with none added.
        composites(roles).forEach(role::addCompositeRole);
        event(role, OperationType.CREATE, roles);
    }

    @DELETE
    @Path("{role-id}/composites")
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteComposites(@PathParam("role-id") String id, List<RoleRepresentation> roles) {
        RoleModel role = manage(id);
        // Resolution is all-or-nothing, as in addComposites, before any removal.
        composites(roles).forEach(role::removeCompositeRole);
        event(role, OperationType.DELETE, roles);
    }

    /** The roles the role holds directly, by name; the names containing {@code search} when it is given. */
    @GET
    @Path("{role-id}/composites")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRoleComposites(@PathParam("role-id") String id, @QueryParam("search") String search,
            @QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        // Only direct composites are listed, and search matches case-insensitively inside the
        // name. Sorting by name comes before skip and limit, so pages are stable: with first=10
        // and max=5 the 11th to 15th names are returned. Missing values mean from the start and
        // without limit.
        return view(id).getCompositesStream()
                .filter(role -> search == null || role.getName().toLowerCase().contains(search.toLowerCase()))
                .sorted(Comparator.comparing(RoleModel::getName)).skip(first == null ? 0 : first)
                .limit(max == null ? Long.MAX_VALUE : max).map(ModelToRepresentation::toRepresentation).toList();
    }

    @GET
    @Path("{role-id}/composites/realm")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRealmRoleComposites(@PathParam("role-id") String id) {
        return composites(view(id), realm);
    }

    @GET
    @Path("{role-id}/composites/clients/{clientUuid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getClientRoleComposites(@PathParam("role-id") String id,
            @PathParam("clientUuid") String clientUuid) {
        RoleModel role = view(id);
        // The client must belong to this realm; it is looked up after view(), so missing rights
        // answer 403 before an unknown client answers 404.
        ClientModel client = session.clients().getClientById(realm, clientUuid);
        if (client == null) {
            throw new NotFoundException("Could not find client");
        }
        return composites(role, client);
    }

    /** The roles the role holds directly from the container. */
    private static List<RoleRepresentation> composites(RoleModel role, RoleContainerModel container) {
        // Matching by container id keeps only the composites owned by the container; roles reached
        // through nested composites are not expanded.
        return role.getCompositesStream().filter(composite -> composite.getContainerId().equals(container.getId()))
                .map(ModelToRepresentation::toRepresentation).toList();
    }

    private List<RoleModel> composites(List<RoleRepresentation> roles) {
        // With no container, findRole takes an id anywhere in the realm or a name among realm
        // roles only, so client roles must be given by id; each found role must also pass
        // requireMapComposite.
        return roles.stream().map(rep -> findRole(session, null, rep, "Could not find composite role"))
                .peek(auth.roles()::requireMapComposite).toList();
    }

    private RoleModel role(String id) {
        RoleModel role = session.roles().getRoleById(realm, id);
        if (role == null) {
            throw new NotFoundException("Could not find role with id");
        }
        return role;
    }

    /** Whether the fine-grained admin permissions are enabled, with their resource and permissions. */
    @GET
    @Path("{role-id}/management/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getManagementPermissions(@PathParam("role-id") String id) {
        // Reading needs view rights only; the permission set is keyed by the type role and the
        // role's id.
        return ManagementPermissions.get(session, realm, "role", view(id).getId());
    }

    /** Enables or disables the fine-grained admin permissions. */
    @PUT
    @Path("{role-id}/management/permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setManagementPermissionsEnabled(@PathParam("role-id") String id,
            ManagementPermissionReference ref) {
        // Changing the setting needs manage rights on the role's container.
        return ManagementPermissions.set(session, realm, "role", manage(id).getId(), ref.isEnabled());
    }

    private RoleModel view(String id) {
        RoleModel role = role(id);
        auth.roles().requireView(role.getContainer());
        return role;
    }

    private RoleModel manage(String id) {
        RoleModel role = role(id);
        auth.roles().requireManage(role.getContainer());
        return role;
    }

    private void event(RoleModel role, OperationType operation, Object rep) {
        // The resource type follows the role; the path is the whole request URI, so calls that
        // arrive by name log the name-based path.
        adminEvent.operation(operation).resource(role.isClientRole() ? ResourceType.CLIENT_ROLE : ResourceType.REALM_ROLE)
                .resourcePath(session.getContext().getUri()).representation(rep).success();
    }

    /**
     * The role a representation names: by id, else by name in the container (the realm when none is given); 404 with
     * the message when there is none, or when it is not the given container's.
     */
    static RoleModel findRole(KeycloakSession session, RoleContainerModel container, RoleRepresentation rep, String notFound) {
        // The realm comes from the session context, not from an evaluator, so callers must have
        // set it, as RealmsAdminResource does.
        RealmModel realm = session.getContext().getRealm();
        // An id wins over a name, and the name is ignored when an id is present. With a container,
        // an id lookup still spans the whole realm, so the next check refuses a role owned
        // elsewhere, e.g. a client role's id given with the realm as container.
        RoleModel role = rep.getId() != null ? session.roles().getRoleById(realm, rep.getId())
                : rep.getName() == null ? null : (container == null ? realm : container).getRole(rep.getName());
        if (role == null || container != null && !role.getContainerId().equals(container.getId())) {
            throw new NotFoundException(notFound);
        }
        return role;
    }

    /** The role, without its attributes when brief. */
    static RoleRepresentation toRepresentation(RoleModel role, boolean brief) {
        RoleRepresentation rep = ModelToRepresentation.toRepresentation(role);
        if (brief) {
            // Brief output drops only the attributes; every other field stays.
            rep.setAttributes(null);
        }
        return rep;
    }
}
