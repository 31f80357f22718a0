/*
 * Serves the admin REST endpoints over a realm's components: listing, creating, reading, updating
 * and deleting them, and listing the subcomponent types of one. Reads need realm view permission
 * and writes need realm manage permission, each checked first in its method. Create and update
 * both run the model through check before the realm stores it; check either prepares or validates
 * the model or throws a 400. Each write records an admin event through event, and the delete event
 * carries no representation.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;

import jakarta.ws.rs.BadRequestException;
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

import org.keycloak.component.ComponentModel;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.ComponentRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPStorageProvider;
import org.keycloak.userprofile.UserProfiles;

/**
 * The admin API of a realm's components: key providers get their missing keys, LDAP storages are checked and get
 * Keycloak's default mappers; removing an LDAP storage removes the users it imported. Secrets are masked.
 */
public class ComponentResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Fixed from the evaluator at construction and used by every lookup and write.
     */
    private final RealmModel realm;

    public ComponentResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    /** The components of the parent (the realm's own when only the type is given) and type, with the name; all by default. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<ComponentRepresentation> getComponents(@QueryParam("parent") String parent, @QueryParam("type") String type,
            @QueryParam("name") String name) {
        auth.realm().requireViewRealm();
        // With only a type given, the parent becomes the realm's id, so ?type=X lists the
        // components of type X directly under the realm. The name filter is an exact,
        // case-sensitive match, and a null name keeps all components.
        return realm.getComponentsStream(parent == null && type != null ? realm.getId() : parent, type)
                .filter(component -> name == null || name.equals(component.getName())).map(this::toRepresentation).toList();
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response create(ComponentRepresentation rep) {
        auth.realm().requireManageRealm();
        // check runs before addComponentModel, so a model that fails is never added to the realm.
        ComponentModel model = RepresentationToModel.toModel(rep);
        check(model);
        realm.addComponentModel(model);
        // Default mappers are added only after the storage itself is in the realm.
        if (LDAPStorageProvider.isLdap(model)) {
            LDAPStorageProvider.addDefaultMappers(realm, model);
        }
        event(OperationType.CREATE, model);
        // The Location header uses the id the model has after it was added.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(model.getId()).build()).build();
    }

    @GET
    @Path("{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public ComponentRepresentation getComponent(@PathParam("id") String id) {
        auth.realm().requireViewRealm();
        return toRepresentation(component(id));
    }

    /** Updates the component; the secrets given masked keep their values. */
    @PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateComponent(@PathParam("id") String id, ComponentRepresentation rep) {
        auth.realm().requireManageRealm();
        ComponentModel model = component(id);
        // The model is changed in place and then checked; if check throws, realm.updateComponent
        // is not reached.
        RepresentationToModel.updateComponent(rep, model);
        check(model);
        realm.updateComponent(model);
        event(OperationType.UPDATE, model);
        return Response.noContent().build();
    }

    @DELETE
    @Path("{id}")
    public void removeComponent(@PathParam("id") String id) {
        auth.realm().requireManageRealm();
        ComponentModel model = component(id);
        // The users an LDAP storage imported are removed through a provider built on the component
        // while it still exists, and before the component itself is removed.
        if (LDAPStorageProvider.isLdap(model)) {
            new LDAPStorageProvider(session, realm, model).removeImportedUsers();
        }
        realm.removeComponent(model);
        event(OperationType.DELETE, model);
    }

    /** The types of the subcomponents of the type that the component may have: the mapper types of an LDAP storage. */
    @GET
    @Path("{id}/sub-component-types")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getSubcomponentConfig(@PathParam("id") String id, @QueryParam("type") String subType) {
        auth.realm().requireViewRealm();
        // The component is looked up first, so an unknown id gives 404 even when no type was sent.
        ComponentModel parent = component(id);
        if (subType == null) {
            throw new BadRequestException("must specify a subtype");
        }
        // Any other parent or subtype yields an empty list rather than an error.
        return LDAPStorageProvider.isLdap(parent) && LDAPStorageProvider.MAPPER_TYPE.equals(subType) ? LDAPStorageProvider.MAPPER_TYPES
                : List.of();
    }

    /**
     * Shared by the id-based endpoints: an unknown id gives 404.
     */
    private ComponentModel component(String id) {
        ComponentModel model = realm.getComponent(id);
        if (model == null) {
            throw new NotFoundException("Could not find component");
        }
        return model;
    }

    /**
     * Generates what a key provider lacks, checks the config of an LDAP storage or mapper; 400 when invalid, or when the
     * provider is none of its type's.
     */
    private void check(ComponentModel model) {
        try {
            // String.valueOf turns a null provider type into "null", so the comparisons below fail
            // and the model falls through to the rejection instead of throwing a
            // NullPointerException.
            String type = String.valueOf(model.getProviderType());
            if (DefaultKeyProviders.PROVIDER_TYPE.equals(type)) {
                DefaultKeyProviders.generateMissing(model, realm);
            } else if (LDAPStorageProvider.PROVIDER_TYPE.equals(type) || LDAPStorageProvider.MAPPER_TYPE.equals(type)) {
                LDAPStorageProvider.validate(model);
            } else if (!(ClientRegistrationPolicies.PROVIDER_TYPE.equals(type) && ClientRegistrationPolicies.providers(session, realm).stream()
                    .anyMatch(provider -> provider.get("id").equals(model.getProviderId()))
                    || UserProfiles.PROVIDER_TYPE.equals(type) && UserProfiles.PROVIDER_ID.equals(model.getProviderId()))) {
                throw new IllegalArgumentException("No such provider '" + model.getProviderId() + "' of type '" + type + "'");
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown by generateMissing or validate is also turned
            // into a 400 carrying its message.
            throw new ErrorResponseException(ErrorResponse.error(e.getMessage(), Response.Status.BAD_REQUEST));
        }
    }

    /** The component with its secrets masked. */
    private ComponentRepresentation toRepresentation(ComponentModel model) {
        // Used both for the responses and for the event representations.
        return ModelToRepresentation.toRepresentation(session, model);
    }

    private void event(OperationType operation, ComponentModel model) {
        adminEvent.operation(operation).resource(ResourceType.COMPONENT).resourcePath("components", model.getId())
                .representation(operation == OperationType.DELETE ? null : toRepresentation(model)).success();
    }
}
