/*
 * Administers the roles granted to one user or group. Every endpoint works through a
 * ClientRoleMappingsResource built by mappings(). For realm roles its container is the realm
 * itself, and for client roles it is the client found by UUID, so both kinds share one
 * implementation and its permission checks. The forUser flag is handed on unchanged. toMappings
 * groups a role stream by container id into the realm and client sections of the full listing.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleMapperModel;
import org.keycloak.models.RoleModel;
import org.keycloak.representations.idm.ClientMappingsRepresentation;
import org.keycloak.representations.idm.MappingsRepresentation;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles granted to a user or group; its realm roles are served as {@link ClientRoleMappingsResource}
 * serves a client's.
 */
public class RoleMapperResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RoleMapperModel roleMapper;
    private final AdminEventBuilder adminEvent;
    private final boolean forUser;
    private final RealmModel realm;

    public RoleMapperResource(KeycloakSession session, AdminPermissionEvaluator auth, RoleMapperModel roleMapper,
            AdminEventBuilder adminEvent, boolean forUser) {
        this.session = session;
        this.auth = auth;
        this.roleMapper = roleMapper;
        this.adminEvent = adminEvent;
        this.forUser = forUser;
        this.realm = auth.getRealm();
    }

    /** The roles granted directly. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public MappingsRepresentation getRoleMappings() {
        // The view check of the realm-scoped mappings resource guards the full listing, client
        // roles included, since the stream below is not filtered by container.
        mappings(realm).requireView();
        return toMappings(session, realm, roleMapper.getRoleMappingsStream());
    }

    @GET
    @Path("realm")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRealmRoleMappings() {
        // Passing the realm as the container makes the client-role methods serve realm roles.
        return mappings(realm).getClientRoleMappings();
    }

    @POST
    @Path("realm")
    @Consumes(MediaType.APPLICATION_JSON)
    public void addRealmRoleMappings(List<RoleRepresentation> roles) {
        mappings(realm).addClientRoleMapping(roles);
    }

    @DELETE
    @Path("realm")
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteRealmRoleMappings(List<RoleRepresentation> roles) {
        mappings(realm).deleteClientRoleMapping(roles);
    }

    @GET
    @Path("realm/available")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getAvailableRealmRoleMappings() {
        return mappings(realm).getAvailableClientRoleMappings();
    }

    @GET
    @Path("realm/composite")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getCompositeRealmRoleMappings(
            @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        return mappings(realm).getCompositeClientRoleMappings(brief);
    }

    @Path("clients/{client}")
    public ClientRoleMappingsResource getUserClientRoleMappingsResource(@PathParam("client") String clientUuid) {
        // Only clients of this realm are found, by UUID; any other id answers 404 before a
        // sub-resource is built.
        ClientModel client = session.clients().getClientById(realm, clientUuid);
        if (client == null) {
            throw new NotFoundException("Client not found");
        }
        return mappings(client);
    }

    private ClientRoleMappingsResource mappings(RoleContainerModel container) {
        // A new instance is built on each call, from the fields fixed at construction.
        return new ClientRoleMappingsResource(session, auth, roleMapper, container, adminEvent, forUser);
    }

    /** The roles as realm roles, and client roles by clientId; brief, and null when there are none. */
    static MappingsRepresentation toMappings(KeycloakSession session, RealmModel realm, Stream<RoleModel> roles) {
        // Groups brief forms by the id of the owning container. Example: realm roles A and B plus
        // role C of a client with UUID u1 and clientId app give realm mappings [A, B] and client
        // mappings {app: (u1, app, [C])}.
        Map<String, List<RoleRepresentation>> byContainer = roles.collect(Collectors.groupingBy(RoleModel::getContainerId,
                Collectors.mapping(role -> RoleByIdResource.toRepresentation(role, true), Collectors.toList())));
        // Removing the realm's entry leaves only client ids; without realm roles, the realm
        // mappings are null.
        List<RoleRepresentation> realmMappings = byContainer.remove(realm.getId());
        Map<String, ClientMappingsRepresentation> clientMappings = new HashMap<>();
        byContainer.forEach((id, mappings) -> {
            // Each remaining container id is resolved as a client of the realm, and its entry is
            // keyed by clientId.
            String clientId = session.clients().getClientById(realm, id).getClientId();
            clientMappings.put(clientId, new ClientMappingsRepresentation(id, clientId, mappings));
        });
        // With no client roles, the client mappings are null rather than an empty map.
        return new MappingsRepresentation(realmMappings, clientMappings.isEmpty() ? null : clientMappings);
    }
}
