/*
 * Serves the scope mappings of one client or client scope, as chosen by `forClient`, over JAX-RS.
 * The realm-role endpoints and the `clients/{client}` locator delegate to a fresh
 * `ScopeMappedClientResource` that is given the role container to act on: the realm itself, or the
 * looked-up client. The top-level GET uses such a delegate only for its view check and then reads
 * the container's mappings directly. No state is kept beyond the constructor's fields, and the
 * realm comes from the permission evaluator.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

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
import org.keycloak.models.ScopeContainerModel;
import org.keycloak.representations.idm.MappingsRepresentation;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the roles in the scope of a client or client scope; its realm roles are served as
 * {@link ScopeMappedClientResource} serves a client's.
 */
public class ScopeMappedResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ScopeContainerModel scopeContainer;
    private final AdminEventBuilder adminEvent;
    /**
     * Handed unchanged to each delegate built by `scope`; this class does not read it otherwise.
     */
    private final boolean forClient;
    private final RealmModel realm;

    /** {@code forClient}: whether the scope is a client's, else a client scope's. */
    public ScopeMappedResource(KeycloakSession session, AdminPermissionEvaluator auth, ScopeContainerModel scopeContainer,
            AdminEventBuilder adminEvent, boolean forClient) {
        this.session = session;
        this.auth = auth;
        this.scopeContainer = scopeContainer;
        this.adminEvent = adminEvent;
        this.forClient = forClient;
        // The realm of the admin request; it serves both as the realm role container and as the
        // scope of client lookups.
        this.realm = auth.getRealm();
    }

    /** The roles in the scope directly. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public MappingsRepresentation getScopeMappings() {
        // The delegate is built here only to run its view check before any mapping is read.
        scope(realm).requireView();
        // Converts the container's direct scope-mapping stream into the mappings representation.
        return RoleMapperResource.toMappings(session, realm, scopeContainer.getScopeMappingsStream());
    }

    /**
     * The `realm` paths reuse the client-role delegate with the realm as its role container, so
     * the same four operations act on realm roles.
     */
    @GET
    @Path("realm")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getRealmScopeMappings() {
        return scope(realm).getClientScopeMappings();
    }

    @POST
    @Path("realm")
    @Consumes(MediaType.APPLICATION_JSON)
    public void addRealmScopeMappings(List<RoleRepresentation> roles) {
        scope(realm).addClientScopeMapping(roles);
    }

    @DELETE
    @Path("realm")
    @Consumes(MediaType.APPLICATION_JSON)
    public void deleteRealmScopeMappings(List<RoleRepresentation> roles) {
        scope(realm).deleteClientScopeMapping(roles);
    }

    @GET
    @Path("realm/available")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getAvailableRealmScopeMappings() {
        return scope(realm).getAvailableClientScopeMappings();
    }

    @GET
    @Path("realm/composite")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getCompositeRealmScopeMappings(
            @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief) {
        // An absent `briefRepresentation` parameter counts as true.
        return scope(realm).getCompositeClientScopeMappings(brief);
    }

    /**
     * Sub-resource locator: JAX-RS matches the rest of the path against the returned delegate.
     */
    @Path("clients/{client}")
    public ScopeMappedClientResource getClientByIdScopeMappings(@PathParam("client") String clientUuid) {
        // Looked up by internal id, not by clientId, and only within this realm.
        ClientModel client = session.clients().getClientById(realm, clientUuid);
        if (client == null) {
            throw new NotFoundException("Could not find client");
        }
        return scope(client);
    }

    /**
     * Builds a new delegate on each call, sharing this resource's session, evaluator, scope
     * container, event builder and flag.
     */
    private ScopeMappedClientResource scope(RoleContainerModel container) {
        return new ScopeMappedClientResource(session, auth, scopeContainer, container, adminEvent, forClient);
    }
}
