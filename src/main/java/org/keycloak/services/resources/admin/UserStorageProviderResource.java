/*
 * Serves admin requests on the realm's LDAP user storage components: full or changed-only user
 * sync, mapper group or role sync in either direction, removing or unlinking imported users, and a
 * name lookup. Each endpoint first checks the admin's user rights. It then resolves the id through
 * component(), which answers 404 for an unknown or non-LDAP component, and builds a fresh
 * LDAPStorageProvider over it. The two sync endpoints record a successful ACTION admin event
 * holding the action and result. They turn a NamingException from LDAP into a 400 carrying its
 * message.
 */
package org.keycloak.services.resources.admin;

import java.util.Map;
import java.util.Objects;

import javax.naming.NamingException;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.component.ComponentModel;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPStorageProvider;
import org.keycloak.storage.user.SynchronizationResult;

/**
 * The admin API of user storage providers (LDAP ones): synchronising their users and the data of their mappers,
 * removing or unlinking their imported users.
 */
public class UserStorageProviderResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;

    public UserStorageProviderResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        // The realm comes from the permission evaluator, so component ids are resolved in the
        // realm the admin is acting on.
        this.realm = auth.getRealm();
    }

    /** Imports or updates the users: all ({@code triggerFullSync}) or those changed since the last sync ({@code triggerChangedUsersSync}). */
    @POST
    @Path("{id}/sync")
    @Produces(MediaType.APPLICATION_JSON)
    public SynchronizationResult syncUsers(@PathParam("id") String id, @QueryParam("action") String action) {
        // The manage check runs before the lookup, so an admin without it gets 403 even for an
        // unknown id. An unknown id then gives 404 before the action is looked at.
        auth.users().requireManage();
        LDAPStorageProvider provider = provider(id);
        // Only these two values pass. Null gives "Missing action"; anything else, e.g. fullSync,
        // gives "Unknown action: fullSync"; both are 400.
        if (!"triggerFullSync".equals(action) && !"triggerChangedUsersSync".equals(action)) {
            throw new BadRequestException(action == null ? "Missing action" : "Unknown action: " + action);
        }
        try {
            // The flag is true only for triggerFullSync, so triggerChangedUsersSync calls
            // sync(false). The event is recorded only when sync returns; a NamingException skips
            // it.
            return event(action, provider.sync("triggerFullSync".equals(action)));
        } catch (NamingException e) {
            throw ldapError(e);
        }
    }

    @POST
    @Path("{id}/remove-imported-users")
    public void removeImportedUsers(@PathParam("id") String id) {
        auth.users().requireManage();
        provider(id).removeImportedUsers();
    }

    @POST
    @Path("{id}/unlink-users")
    public void unlinkUsers(@PathParam("id") String id) {
        auth.users().requireManage();
        provider(id).unlinkUsers();
    }

    /** Synchronises the groups or roles of a mapper: from LDAP ({@code fedToKeycloak}) or to LDAP ({@code keycloakToFed}). */
    @POST
    @Path("{parentId}/mappers/{id}/sync")
    @Produces(MediaType.APPLICATION_JSON)
    public SynchronizationResult syncMapperData(@PathParam("parentId") String parentId, @PathParam("id") String mapperId,
            @QueryParam("direction") String direction) {
        auth.users().requireManage();
        LDAPStorageProvider provider = provider(parentId);
        ComponentModel mapper = realm.getComponent(mapperId);
        // A mapper that exists but hangs under another component counts as missing, so a mapper
        // can only be synced through its own parent provider.
        if (mapper == null || !parentId.equals(mapper.getParentId())) {
            throw new NotFoundException("Mapper model not found");
        }
        // Unlike syncUsers, a null direction is reported as "Unknown direction: null".
        if (!"fedToKeycloak".equals(direction) && !"keycloakToFed".equals(direction)) {
            throw new BadRequestException("Unknown direction: " + direction);
        }
        try {
            // fedToKeycloak maps to syncMapper(mapper, true) and keycloakToFed to false.
            return event(direction, provider.syncMapper(mapper, "fedToKeycloak".equals(direction)));
        } catch (NamingException e) {
            throw ldapError(e);
        }
    }

    /** The id and name of the provider, for any user admin. */
    @GET
    @Path("{id}/name")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, String> getSimpleName(@PathParam("id") String id) {
        // requireQuery suffices here, a weaker check than the requireManage every other endpoint
        // of this class uses.
        auth.users().requireQuery();
        ComponentModel model = component(id);
        // Map.of rejects null values, so a component without a name is returned with an empty name
        // instead.
        return Map.of("id", model.getId(), "name", Objects.toString(model.getName(), ""));
    }

    private ComponentModel component(String id) {
        ComponentModel model = realm.getComponent(id);
        if (model == null) {
            throw new NotFoundException("Could not find component");
        }
        // Both failures are 404, so a caller cannot tell a missing component from one of another
        // kind by status.
        if (!LDAPStorageProvider.isLdap(model)) {
            throw new NotFoundException("found, but not a UserStorageProvider");
        }
        return model;
    }

    private LDAPStorageProvider provider(String id) {
        // A new provider is built on every call over the looked-up model; nothing is kept between
        // requests.
        return new LDAPStorageProvider(session, realm, component(id));
    }

    private SynchronizationResult event(String action, SynchronizationResult result) {
        // The resource path is the request URI itself. The representation pairs the validated
        // action or direction with the result handed back to the caller.
        adminEvent.operation(OperationType.ACTION).resource(ResourceType.USER_FEDERATION_PROVIDER)
                .resourcePath(session.getContext().getUri()).representation(Map.of("action", action, "result", result)).success();
        return result;
    }

    private static ErrorResponseException ldapError(NamingException e) {
        // LDAP failures become a 400 whose message is the exception's own, prefixed with "LDAP
        // error: ".
        return new ErrorResponseException(ErrorResponse.error("LDAP error: " + e.getMessage(), Response.Status.BAD_REQUEST));
    }
}
