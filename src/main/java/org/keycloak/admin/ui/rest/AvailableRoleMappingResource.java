/*
 * Lists, for the admin console, the client roles of a realm that a group, user, client scope,
 * client or role does not hold yet, one page at a time. Each endpoint checks a view permission,
 * gathers the roles already held into a stream and hands it to available. That method removes them
 * from all the realm's client roles, applies the search and cuts the page. The realm is fixed from
 * the permission evaluator when the resource is built.
 */
package org.keycloak.admin.ui.rest;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.admin.ui.rest.model.ClientRole;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

import static org.keycloak.admin.ui.rest.AdminExtResource.found;

/**
 * The roles that the admin console may still map to a user, group, client or client scope.
 */
public class AvailableRoleMappingResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    /**
     * Taken from auth once in the constructor, so every lookup and the client listing of one
     * instance use the same realm.
     */
    private final RealmModel realm;

    public AvailableRoleMappingResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
        this.realm = auth.getRealm();
    }

    @GET
    @Path("/groups/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listAvailableGroupRoleMappings(@PathParam("id") String id,
            @QueryParam("first") @DefaultValue("0") Integer first, @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("search") @DefaultValue("") String search) {
        auth.groups().requireView();
        return available(found(session.groups().getGroupById(realm, id), "Could not find group by id")
                .getRoleMappingsStream(), first, max, search);
    }

    @GET
    @Path("/users/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listAvailableUserRoleMappings(@PathParam("id") String id,
            @QueryParam("first") @DefaultValue("0") Integer first, @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("search") @DefaultValue("") String search) {
        auth.users().requireView();
        return available(found(session.users().getUserById(realm, id), "User not found").getRoleMappingsStream(), first, max,
                search);
    }

    /** The client roles a client scope's scope mappings may still take. */
    @GET
    @Path("/clientScopes/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listAvailableClientScopeRoleMappings(@PathParam("id") String id,
            @QueryParam("first") @DefaultValue("0") Integer first, @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("search") @DefaultValue("") String search) {
        auth.clients().requireViewClientScopes();
        return available(found(session.clientScopes().getClientScopeById(realm, id), "Could not find client scope")
                .getScopeMappingsStream(), first, max, search);
    }

    /** The client roles a client's scope mappings may still take. */
    @GET
    @Path("/clients/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listAvailableClientRoleMappings(@PathParam("id") String id,
            @QueryParam("first") @DefaultValue("0") Integer first, @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("search") @DefaultValue("") String search) {
        auth.clients().requireView();
        return available(found(session.clients().getClientById(realm, id), "Could not find client").getScopeMappingsStream(),
                first, max, search);
    }

    /** The client roles a role may still take as composites: not the role itself. */
    @GET
    @Path("/roles/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientRole> listAvailableRoleMappings(@PathParam("id") String id,
            @QueryParam("first") @DefaultValue("0") Integer first, @QueryParam("max") @DefaultValue("10") Integer max,
            @QueryParam("search") @DefaultValue("") String search) {
        // Unlike the other endpoints, the role is looked up before the permission check, because
        // the check is made on the role's container.
        RoleModel role = found(session.roles().getRoleById(realm, id), "Could not find role with id");
        auth.roles().requireView(role.getContainer());
        // The role itself is excluded along with its composites, so a role is never offered as a
        // composite of itself.
        return available(Stream.concat(Stream.of(role), role.getCompositesStream()), first, max, search);
    }

    /** A page of the realm's client roles not mapped, whose name or client matches the search. */
    private List<ClientRole> available(Stream<RoleModel> mapped, int first, int max, String search) {
        // Collected into a set first, so each candidate role costs one lookup. Only the roles
        // passed in are excluded, and no composite is expanded here.
        Set<RoleModel> excluded = mapped.collect(Collectors.toSet());
        // Paging comes after the search and after the sort in ClientRole.of, so first and max
        // count matching roles. With first 10 and max 10, the 11th to 20th matches in
        // client-then-role order are returned. A negative first or max makes skip or limit throw
        // IllegalArgumentException.
        return ClientRole.of(session.clients().getClientsStream(realm, null, null).flatMap(RoleContainerModel::getRolesStream)
                        .filter(role -> !excluded.contains(role)))
                .filter(role -> AdminExtResource.matches(role.role(), search) || AdminExtResource.matches(role.client(), search))
                .skip(first).limit(max).toList();
    }
}
