/*
 * Lists the client roles that a client scope, client, group, user or the realm's default role
 * holds, directly or through composites. Each endpoint checks a view permission and collects the
 * directly held roles. It then passes them to effective, which expands composites with RoleUtils
 * and keeps only client roles, sorted by client and role. Users go through RoleUtils' deep user
 * mappings instead.
 */
package org.keycloak.admin.ui.rest;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.admin.ui.rest.model.ClientRole;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RoleUtils;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

import static org.keycloak.admin.ui.rest.AdminExtResource.found;

/**
 * The effective (composite) role mappings that the admin console shows: the client roles held directly or through
 * composites (and groups).
 */
public class EffectiveRoleMappingResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RealmModel realm;

    public EffectiveRoleMappingResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
        this.realm = auth.getRealm();
    }

    @GET
    @Path("/clientScopes/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listCompositeClientScopeRoleMappings(@PathParam("id") String id) {
        auth.clients().requireViewClientScopes();
        return effective(found(session.clientScopes().getClientScopeById(realm, id), "Could not find client scope")
                .getScopeMappingsStream());
    }

    @GET
    @Path("/clients/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listCompositeClientsRoleMappings(@PathParam("id") String id) {
        auth.clients().requireView();
        return effective(found(session.clients().getClientById(realm, id), "Could not find client").getScopeMappingsStream());
    }

    /** Granted to the group or its parents. */
    @GET
    @Path("/groups/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listCompositeGroupsRoleMappings(@PathParam("id") String id) {
        auth.groups().requireView();
        GroupModel group = found(session.groups().getGroupById(realm, id), "Could not find group by id");
        // Walks from the group up through its parents until getParent gives null: for group c
        // under b under a, the mappings of c, b and a are merged before expansion.
        return effective(Stream.iterate(group, Objects::nonNull, GroupModel::getParent)
                .flatMap(GroupModel::getRoleMappingsStream));
    }

    @GET
    @Path("/users/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listCompositeUsersRoleMappings(@PathParam("id") String id) {
        auth.users().requireView();
        UserModel user = found(session.users().getUserById(realm, id), "User not found");
        // This skips effective: RoleUtils.getDeepUserRoleMappings gathers the user's roles itself,
        // and ClientRole.of then drops realm roles and sorts.
        return ClientRole.of(RoleUtils.getDeepUserRoleMappings(user).stream()).toList();
    }

    /** The client roles the realm's default role holds. */
    @GET
    @Path("/roles")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listCompositeRealmRoleMappings() {
        // The permission is checked on the realm as the role container.
        auth.roles().requireView(realm);
        return effective(Stream.of(realm.getDefaultRole()));
    }

    private static List<ClientRole> effective(Stream<RoleModel> roles) {
        // ClientRole.of runs after expansion, so a realm role whose composites include client
        // roles still contributes those client roles.
        return ClientRole.of(RoleUtils.expandCompositeRoles(roles).stream()).toList();
    }
}
