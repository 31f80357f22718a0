/*
 * Initial access tokens are stored as JPA entities through the session's EntityManager, scoped to
 * the realm of the permission evaluator. create persists an entity and then derives the token
 * string from it, returning that string once in the 201 body. list and delete work on the entities
 * only, and list never carries a token. Each successful create and delete records an admin event
 * of type CLIENT_INITIAL_ACCESS_MODEL.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.jpa.entities.ClientInitialAccessEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.idm.ClientInitialAccessCreatePresentation;
import org.keycloak.representations.idm.ClientInitialAccessPresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.clientregistration.ClientRegistrationTokens;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of initial access tokens for client registration, under {@code clients-initial-access}; a token is
 * shown once, when it is created.
 */
public class ClientInitialAccessResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;
    /**
     * Obtained once per resource instance from the JPA connection provider, so all methods share
     * the request's persistence context.
     */
    private final EntityManager em;

    public ClientInitialAccessResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    /** Creates an initial access token: by default without expiration, for one client. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response create(ClientInitialAccessCreatePresentation config) {
        auth.clients().requireManage();
        // Absent values get their defaults before validation: {expiration: 3600} gives count 1,
        // and a body with neither field gives expiration 0 and count 1. Zero passes the check, so
        // a count of 0 is accepted.
        int expiration = config.expiration() == null ? 0 : config.expiration();
        int count = config.count() == null ? 1 : config.count();
        if (expiration < 0 || count < 0) {
            return ErrorResponse.error("Invalid value for expiration or count", Response.Status.BAD_REQUEST);
        }
        ClientInitialAccessEntity access = new ClientInitialAccessEntity();
        access.setId(KeycloakModelUtils.generateId());
        // getReference links the realm by id without loading its entity.
        access.setRealm(em.getReference(RealmEntity.class, realm.getId()));
        access.setTimestamp(TokenManager.currentTime());
        access.setExpiration(expiration);
        access.setCount(count);
        // The remaining count starts equal to the count.
        access.setRemainingCount(count);
        em.persist(access);
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.CLIENT_INITIAL_ACCESS_MODEL)
                .resourcePath(session.getContext().getUri(), access.getId()).representation(config).success();
        // The Location header is the request URI plus the new id. The token is built from the
        // persisted entity and appears only in this response.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(access.getId()).build())
                .entity(toRepresentation(access, ClientRegistrationTokens.initialAccessToken(session, access))).build();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientInitialAccessPresentation> list() {
        auth.clients().requireView();
        // Filtered to this realm and sorted by creation timestamp, oldest first; every entry has a
        // null token.
        return em.createQuery("select a from ClientInitialAccessEntity a where a.realm.id = :realm order by a.timestamp",
                ClientInitialAccessEntity.class).setParameter("realm", realm.getId()).getResultStream()
                .map(access -> toRepresentation(access, null)).toList();
    }

    /** Removes the initial access token, when the realm has it. */
    @DELETE
    @Path("{id}")
    public void delete(@PathParam("id") String id) {
        auth.clients().requireManage();
        ClientInitialAccessEntity access = em.find(ClientInitialAccessEntity.class, id);
        // An unknown id, or an id belonging to another realm's token, removes nothing and records
        // no event, yet the call still answers success.
        if (access != null && access.getRealm().getId().equals(realm.getId())) {
            em.remove(access);
            adminEvent.operation(OperationType.DELETE).resource(ResourceType.CLIENT_INITIAL_ACCESS_MODEL)
                    .resourcePath(session.getContext().getUri()).representation(null).success();
        }
    }

    private static ClientInitialAccessPresentation toRepresentation(ClientInitialAccessEntity access, String token) {
        // Copies the entity fields; the token is null except in the response to create.
        return new ClientInitialAccessPresentation(access.getId(), token, access.getTimestamp(), access.getExpiration(),
                access.getCount(), access.getRemainingCount());
    }
}
