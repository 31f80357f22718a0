/*
 * Serves the admin REST operations on one identity provider and on the mappers attached to it by
 * alias. The provider is held as the model given at construction. Each endpoint first asks the
 * permission evaluator for view or manage on identity providers, then reads or writes through the
 * realm model, and each change is reported through the shared admin event builder. Representations
 * sent out pass through mask, which puts the secret placeholder in place of the client secret;
 * update does the reverse and restores the stored secret when the placeholder comes back. Mapper
 * reads and writes by id go through mapper(id), which limits them to this provider's mappers.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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

import org.keycloak.broker.provider.IdentityProviders;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.IdentityProviderMapperModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.IdentityProviderMapperRepresentation;
import org.keycloak.representations.idm.IdentityProviderMapperTypeRepresentation;
import org.keycloak.representations.idm.IdentityProviderRepresentation;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.ManagementPermissions;

import static org.keycloak.representations.idm.ComponentRepresentation.SECRET_VALUE;

/**
 * The admin API of one identity provider: its settings, export, keys and mappers.
 */
public class IdentityProviderResource {

    /** The config value shown masked. */
    private static final String CLIENT_SECRET = "clientSecret";

    private final KeycloakSession session;
    private final IdentityProviderModel identityProvider;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken from the evaluator at construction, so every operation here works in the realm the
     * evaluator was built for.
     */
    private final RealmModel realm;

    public IdentityProviderResource(KeycloakSession session, IdentityProviderModel identityProvider,
            AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        // The model as loaded when this resource was created. Its alias and internal id key every
        // mapper lookup and permission call below, and it is not re-read after update.
        this.identityProvider = identityProvider;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public IdentityProviderRepresentation getIdentityProvider() {
        // Throws before anything is read when the caller lacks view on identity providers.
        auth.idps().requireView();
        return toRepresentation(realm, identityProvider);
    }

    /** The identity provider with its client secret masked. */
    static IdentityProviderRepresentation toRepresentation(RealmModel realm, IdentityProviderModel idp) {
        // Converts first, then masks. The caller gets a representation whose clientSecret entry,
        // if present, holds the placeholder.
        return mask(ModelToRepresentation.toRepresentation(realm, idp));
    }

    /**
     * Changes the given representation in place and returns it, so it can be chained. A null
     * config is left alone.
     */
    static IdentityProviderRepresentation mask(IdentityProviderRepresentation rep) {
        if (rep.getConfig() != null) {
            // computeIfPresent only touches an existing key. A config without clientSecret gets no
            // placeholder added, and a key mapped to null is treated as absent and left as it is.
            rep.getConfig().computeIfPresent(CLIENT_SECRET, (name, value) -> SECRET_VALUE);
        }
        return rep;
    }

    /** Removes the identity provider with its mappers and the users' links to it. */
    @DELETE
    public Response delete() {
        auth.idps().requireManage();
        // Removal is keyed by alias, the same key the mappers use. The event below carries no
        // representation.
        realm.removeIdentityProviderByAlias(identityProvider.getAlias());
        event(OperationType.DELETE, ResourceType.IDENTITY_PROVIDER, null);
        return Response.noContent().build();
    }

    /**
     * Replaces the settings; a masked client secret keeps the current one. A new alias moves the mappers and the users'
     * links; 409 when another provider has it.
     */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(IdentityProviderRepresentation rep) {
        auth.idps().requireManage();
        // The current alias is passed in so the check can tell a kept alias from one another
        // provider holds. A non-null response is returned as it is, and nothing is written.
        Response invalid = IdentityProvidersResource.invalid(realm, rep, identityProvider.getAlias());
        if (invalid != null) {
            return invalid;
        }
        IdentityProviderModel updated = RepresentationToModel.toModel(realm, rep);
        // Copying the stored internal id makes the update hit this provider even when the request
        // changes the alias.
        updated.setInternalId(identityProvider.getInternalId());
        // The placeholder means the secret was not changed, so it is swapped for the stored value,
        // and any other value is saved as sent. If the stored config has no secret, the lookup
        // gives null, and computeIfPresent then removes the key.
        updated.getConfig().computeIfPresent(CLIENT_SECRET, (name, value) -> SECRET_VALUE.equals(value)
                ? identityProvider.getConfig().get(name) : value);
        realm.updateIdentityProvider(updated);
        // The request representation is masked in place only after the model was built from it, so
        // the real secret has already been used for the saved model.
        event(OperationType.UPDATE, ResourceType.IDENTITY_PROVIDER, mask(rep));
        return Response.noContent().build();
    }

    /** The metadata of this server as the provider's client: SAML's SP descriptor; none for the others. */
    @GET
    @Path("export")
    public Response export(@QueryParam("format") String format) {
        auth.idps().requireView();
        // The provider instance is built from the stored model. The request URI, the realm and the
        // raw format parameter are passed to it unchanged.
        return IdentityProviders.create(session, identityProvider).export(session.getContext().getUri(), realm, format);
    }

    /** Whether the provider's keys are reloaded: those of the OpenID Connect ones that validate with their JWKS URL. */
    @GET
    @Path("reload-keys")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean reloadKeys() {
        auth.idps().requireManage();
        Map<String, String> config = identityProvider.getConfig();
        // The result is true only when the provider id is one of the two OpenID Connect ids and
        // both config flags parse as true. parseBoolean gives false for a missing value, so an
        // oidc provider without useJwksUrl returns false.
        return Set.of("oidc", "keycloak-oidc").contains(identityProvider.getProviderId())
                && Boolean.parseBoolean(config.get("validateSignature")) && Boolean.parseBoolean(config.get("useJwksUrl"));
    }

    /** The mapper types that apply to the provider, by id. */
    @GET
    @Path("mapper-types")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, IdentityProviderMapperTypeRepresentation> getMapperTypes() {
        auth.idps().requireView();
        return IdentityProviders.mapperTypes(identityProvider.getProviderId());
    }

    @GET
    @Path("mappers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<IdentityProviderMapperRepresentation> getMappers() {
        auth.idps().requireView();
        // Mappers are found by this provider's alias, the same link that mapper(id) checks.
        return realm.getIdentityProviderMappersByAliasStream(identityProvider.getAlias())
                .map(ModelToRepresentation::toRepresentation).toList();
    }

    /** Adds a mapper to the provider; 400 when one of the provider's has its name. */
    @POST
    @Path("mappers")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addMapper(IdentityProviderMapperRepresentation rep) {
        auth.idps().requireManage();
        IdentityProviderMapperModel model = RepresentationToModel.toModel(rep);
        // The alias is set from this provider whatever the request carried, so a new mapper can't
        // be attached elsewhere.
        model.setIdentityProviderAlias(identityProvider.getAlias());
        // Names are compared only among this provider's mappers. Objects.equals also matches two
        // null names. A duplicate returns 400 and nothing is added.
        if (realm.getIdentityProviderMappersByAliasStream(identityProvider.getAlias())
                .anyMatch(mapper -> Objects.equals(mapper.getName(), model.getName()))) {
            return ErrorResponse.error("Failed to add mapper '" + model.getName() + "' to identity provider ["
                    + identityProvider.getProviderId() + "].", Response.Status.BAD_REQUEST);
        }
        realm.addIdentityProviderMapper(model);
        // The id read after the add is used both in the event's resource path and as the last
        // segment of the Location header of the 201 response.
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.IDENTITY_PROVIDER_MAPPER)
                .resourcePath(session.getContext().getUri(), model.getId()).representation(rep).success();
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(model.getId()).build()).build();
    }

    @GET
    @Path("mappers/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public IdentityProviderMapperRepresentation getMapperById(@PathParam("id") String id) {
        auth.idps().requireView();
        // mapper(id) throws 404 for an unknown id or for a mapper of another provider.
        return ModelToRepresentation.toRepresentation(mapper(id));
    }

    /** Replaces the mapper's type and config, and its name when given. */
    @PUT
    @Path("mappers/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, IdentityProviderMapperRepresentation rep) {
        auth.idps().requireManage();
        // Looked up first, so an id of another provider's mapper gets 404 before anything changes.
        IdentityProviderMapperModel existing = mapper(id);
        IdentityProviderMapperModel model = RepresentationToModel.toModel(rep);
        model.setId(id);
        // A request without a name keeps the stored one; for example, a body with only config
        // leaves the name unchanged.
        model.setName(Objects.requireNonNullElse(model.getName(), existing.getName()));
        // The alias comes from the stored mapper, so the request can't move the mapper to another
        // provider.
        model.setIdentityProviderAlias(existing.getIdentityProviderAlias());
        realm.updateIdentityProviderMapper(model);
        event(OperationType.UPDATE, ResourceType.IDENTITY_PROVIDER_MAPPER, rep);
    }

    @DELETE
    @Path("mappers/{id}")
    public void delete(@PathParam("id") String id) {
        auth.idps().requireManage();
        // The lookup guards the removal, so only this provider's mappers can be removed.
        realm.removeIdentityProviderMapper(mapper(id));
        event(OperationType.DELETE, ResourceType.IDENTITY_PROVIDER_MAPPER, null);
    }

    /** Whether the fine-grained admin permissions are enabled, with their resource and permissions. */
    @GET
    @Path("management/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getManagementPermissions() {
        auth.idps().requireView();
        // Permissions are keyed by the internal id, which update keeps, so they follow the
        // provider across alias changes.
        return ManagementPermissions.get(session, realm, "idp", identityProvider.getInternalId());
    }

    /** Enables or disables the fine-grained admin permissions. */
    @PUT
    @Path("management/permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setManagementPermissionsEnabled(ManagementPermissionReference ref) {
        auth.idps().requireManage();
        return ManagementPermissions.set(session, realm, "idp", identityProvider.getInternalId(), ref.isEnabled());
    }

    /** A mapper of this provider; 404 when it has none of that id. */
    private IdentityProviderMapperModel mapper(String id) {
        IdentityProviderMapperModel mapper = realm.getIdentityProviderMapperById(id);
        // A mapper that exists but belongs to another provider is reported as not found, the same
        // as an unknown id.
        if (mapper == null || !identityProvider.getAlias().equals(mapper.getIdentityProviderAlias())) {
            throw new NotFoundException("Model not found");
        }
        return mapper;
    }

    /**
     * The resource path is the request URI with no id added, unlike addMapper, which adds the new
     * mapper's id.
     */
    private void event(OperationType operation, ResourceType resource, Object rep) {
        adminEvent.operation(operation).resource(resource).resourcePath(session.getContext().getUri()).representation(rep)
                .success();
    }
}
