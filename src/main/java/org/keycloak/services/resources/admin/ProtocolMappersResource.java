/*
 * Serves the protocol mappers of one container for the admin API; forClient says whether the
 * container is a client or a client scope. Each endpoint first runs requireView or requireManage,
 * which pick the client-level or the client-scope permission. Writes go through validate, which
 * checks the mapper type against the types known for OIDC and SAML. add also rejects a name
 * already used for the same protocol. Each change ends in an admin event from a builder preset to
 * the protocol mapper resource type.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperContainerModel;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMapperTypes;
import org.keycloak.protocol.saml.SamlDefaults;
import org.keycloak.protocol.saml.mappers.SamlProtocolMappers;
import org.keycloak.representations.idm.ProtocolMapperRepresentation;
import org.keycloak.representations.info.ProtocolMapperTypeRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the protocol mappers of a client or client scope.
 */
public class ProtocolMappersResource {

    /** The mapper types known by protocol; a protocol not here accepts any type. */
    private static final Map<String, Set<String>> MAPPER_TYPES = Map.of(OIDCLoginProtocol.LOGIN_PROTOCOL, ids(OIDCProtocolMapperTypes.TYPES),
            SamlDefaults.PROTOCOL, ids(SamlProtocolMappers.TYPES));

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ProtocolMapperContainerModel container;
    private final AdminEventBuilder adminEvent;
    /**
     * Picks the permission checks. When true, the container is cast to ClientModel, so it must
     * then be a client.
     */
    private final boolean forClient;

    public ProtocolMappersResource(KeycloakSession session, AdminPermissionEvaluator auth, ProtocolMapperContainerModel client,
            AdminEventBuilder adminEvent, boolean forClient) {
        this.session = session;
        this.auth = auth;
        this.container = client;
        // The resource type is set once here, so each event below sets only the operation, path
        // and representation.
        this.adminEvent = adminEvent.resource(ResourceType.PROTOCOL_MAPPER);
        this.forClient = forClient;
    }

    @GET
    @Path("protocol/{protocol}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ProtocolMapperRepresentation> getMappersPerProtocol(@PathParam("protocol") String protocol) {
        requireView();
        // equals is called on the path value, so mappers with a null protocol never match.
        return container.getProtocolMappersStream().filter(mapper -> protocol.equals(mapper.getProtocol()))
                .map(ModelToRepresentation::toRepresentation).toList();
    }

    @POST
    @Path("models")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createMapper(ProtocolMapperRepresentation rep) {
        requireManage();
        // add both validates and stores. The event path and the Location header use the id of the
        // model it returns.
        ProtocolMapperModel model = add(rep);
        adminEvent.operation(OperationType.CREATE).resourcePath(session.getContext().getUri(), model.getId()).representation(rep).success();
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(model.getId()).build()).build();
    }

    @POST
    @Path("add-models")
    @Consumes(MediaType.APPLICATION_JSON)
    public void createMapper(List<ProtocolMapperRepresentation> reps) {
        requireManage();
        // Each mapper is validated and added in list order, and the one event for the whole list
        // is written only after every add has returned.
        reps.forEach(this::add);
        event(OperationType.CREATE, reps);
    }

    @GET
    @Path("models")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ProtocolMapperRepresentation> getMappers() {
        requireView();
        return container.getProtocolMappersStream().map(ModelToRepresentation::toRepresentation).toList();
    }

    @GET
    @Path("models/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public ProtocolMapperRepresentation getMapperById(@PathParam("id") String id) {
        requireView();
        return ModelToRepresentation.toRepresentation(mapper(id));
    }

    /** Sets the mapper's type and config; its name and protocol stay. */
    @PUT
    @Path("models/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, ProtocolMapperRepresentation rep) {
        requireManage();
        // Called only for its 404, so an unknown id fails before the body is validated.
        mapper(id);
        // Validation runs on the request model, so a type unknown for the sent protocol fails with
        // 400 before the container is touched.
        ProtocolMapperModel model = validate(RepresentationToModel.toModel(rep));
        model.setId(id);
        container.updateProtocolMapper(model);
        event(OperationType.UPDATE, rep);
    }

    @DELETE
    @Path("models/{id}")
    public void delete(@PathParam("id") String id) {
        requireManage();
        // The lookup throws 404 for an unknown id before removal.
        container.removeProtocolMapper(mapper(id));
        event(OperationType.DELETE, null);
    }

    private ProtocolMapperModel mapper(String id) {
        ProtocolMapperModel mapper = container.getProtocolMapperById(id);
        if (mapper == null) {
            throw new NotFoundException("Model not found");
        }
        return mapper;
    }

    /** Adds the mapper; its name must be new among the container's mappers of its protocol. */
    private ProtocolMapperModel add(ProtocolMapperRepresentation rep) {
        ProtocolMapperModel model = validate(RepresentationToModel.toModel(rep));
        // The clash check is per protocol, so the same name may exist once for each protocol.
        if (container.getProtocolMapperByName(model.getProtocol(), model.getName()) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Protocol mapper exists with same name"));
        }
        return container.addProtocolMapper(model);
    }

    private static Set<String> ids(List<ProtocolMapperTypeRepresentation> types) {
        // Reduces the known mapper types to their ids for membership checks in validate.
        return types.stream().map(ProtocolMapperTypeRepresentation::id).collect(Collectors.toSet());
    }

    private static ProtocolMapperModel validate(ProtocolMapperModel model) {
        // A null protocol gives an empty set, so every type fails. A protocol in the map needs a
        // non-null type from its set. Any other protocol gives null and passes with any type. For
        // example: protocol null gives 400, OIDC with an unknown type gives 400, and a third
        // protocol with any type is accepted.
        Set<String> types = model.getProtocol() == null ? Set.of() : MAPPER_TYPES.get(model.getProtocol());
        if (types != null && (model.getProtocolMapper() == null || !types.contains(model.getProtocolMapper()))) {
            throw new ErrorResponseException(ErrorResponse.error("ProtocolMapper provider not found: " + model.getProtocolMapper(),
                    Response.Status.BAD_REQUEST));
        }
        return model;
    }

    private void requireView() {
        if (forClient) {
            // The cast depends on forClient being true only for client containers.
            auth.clients().requireView((ClientModel) container);
        } else {
            auth.clients().requireViewClientScopes();
        }
    }

    private void requireManage() {
        if (forClient) {
            auth.clients().requireManage((ClientModel) container);
        } else {
            auth.clients().requireManageClientScopes();
        }
    }

    private void event(OperationType operation, Object rep) {
        // The resource path is the request URI, so updates and deletes record the mapper path they
        // were called on.
        adminEvent.operation(operation).resourcePath(session.getContext().getUri()).representation(rep).success();
    }
}
