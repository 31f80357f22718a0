/*
 * Serves the admin REST operations of one realm, which is taken from the permission evaluator.
 * Nested paths go to sub-resource objects built per request with the same session, evaluator and
 * event builder. Endpoints check a realm, users, clients, groups or events permission first, then
 * act through the session's providers or the realm model, and report changes through the event
 * helper. Partial export turns the realm representation into a JSON tree and masks secret fields
 * recursively. Partial import builds one Importable per resource, applies the FAIL policy before
 * any write, then adds, skips or replaces each item in collection order.
 */
package org.keycloak.services.resources.admin;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.FormParam;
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

import org.keycloak.admin.ui.rest.AdminExtResource;
import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.email.EmailException;
import org.keycloak.email.EmailSender;
import org.keycloak.events.EventStoreProvider;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.adapters.action.GlobalRequestResult;
import org.keycloak.representations.idm.AdminEventRepresentation;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.representations.idm.ClientScopeRepresentation;
import org.keycloak.representations.idm.ComponentRepresentation;
import org.keycloak.representations.idm.EventRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.RealmEventsConfigRepresentation;
import org.keycloak.representations.idm.RealmRepresentation;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientregistration.ClientDescriptionConverters;
import org.keycloak.services.managers.RealmManager;
import org.keycloak.services.managers.ResourceAdminManager;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.ManagementPermissions;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;
import static org.keycloak.services.resources.admin.RealmsAdminResource.JSON;
import static org.keycloak.services.resources.admin.RealmsAdminResource.readJson;

/**
 * The admin API of one realm, under {@code /admin/realms/{realm}}: its settings, events, sessions, partial export and
 * import, default groups and client scopes, and the locators of its sub-resources, which check their permissions.
 */
public class RealmAdminResource {

    /**
     * Page size for both event queries when max is absent; first defaults to 0.
     */
    private static final int DEFAULT_MAX_RESULTS = 100;
    /**
     * Provider ids that getCredentialRegistrators reports; any other enabled required action is
     * left out.
     */
    private static final Set<String> CREDENTIAL_REGISTRATORS = Set.of("CONFIGURE_TOTP", "webauthn-register",
            "webauthn-register-passwordless");
    /** The fields whose values a partial export masks, wherever they are. */
    private static final Set<String> SECRETS = Set.of("secret", "password", "privateKey", "clientSecret", "bindCredential");
    /**
     * Maps an import type to the admin path segment used in its event's resource path. Both role
     * kinds use roles-by-id, since their events name the role by id.
     */
    private static final Map<String, String> IMPORT_PATHS = Map.of("USER", "users", "GROUP", "groups", "CLIENT", "clients",
            "REALM_ROLE", "roles-by-id", "CLIENT_ROLE", "roles-by-id");

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken from the evaluator once, so every endpoint and every sub-resource built here works on
     * the same realm.
     */
    private final RealmModel realm;

    public RealmAdminResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    /** The realm with all its settings with view-realm, else in brief for any admin. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public RealmRepresentation getRealm() {
        if (auth.realm().canViewRealm()) {
            return ModelToRepresentation.toRepresentation(session, realm, true, false);
        }
        // Reached only when canViewRealm is false. It throws for a caller with no admin role at
        // all.
        auth.requireAnyAdminRole();
        return ModelToRepresentation.toBriefRepresentation(realm);
    }

    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateRealm(RealmRepresentation rep) {
        auth.realm().requireManageRealm();
        // Rename checks run only when a different name is sent; an absent name or the current name
        // skips them. The master realm can't be renamed, and a name held by another realm gives
        // the exists error.
        if (rep.getRealm() != null && !rep.getRealm().equals(realm.getName())) {
            if (MASTER_REALM.equals(realm.getName())) {
                return ErrorResponse.error("Can't rename master realm", Response.Status.BAD_REQUEST);
            }
            if (session.realms().getRealmByName(rep.getRealm()) != null) {
                return ErrorResponse.exists("Realm with same name exists");
            }
        }
        // Applied only after the name checks passed, so a rejected rename changes nothing.
        RepresentationToModel.updateRealm(rep, realm, session);
        event(OperationType.UPDATE, ResourceType.REALM, rep);
        return Response.noContent().build();
    }

    /** Removes the realm; the event goes to the realm of the admin, unless that is the one removed. */
    @DELETE
    public void deleteRealm() {
        auth.realm().requireManageRealm();
        String name = realm.getName();
        // The name is compared before removal, so the master realm is refused before anything
        // happens.
        if (MASTER_REALM.equals(name)) {
            throw new ErrorResponseException(ErrorResponse.error("Can't delete master realm", Response.Status.BAD_REQUEST));
        }
        new RealmManager(session).removeRealm(realm);
        RealmModel authRealm = auth.adminAuth().getRealm();
        // The admin's realm is read after removal. When it is the removed realm, no event is
        // written.
        if (!authRealm.getId().equals(realm.getId())) {
            // The resource path is the realm name captured before the removal.
            adminEvent.realm(authRealm).operation(OperationType.DELETE).resource(ResourceType.REALM).resourcePath(name)
                    .representation(null).success();
        }
    }

    @GET
    @Path("events/config")
    @Produces(MediaType.APPLICATION_JSON)
    public RealmEventsConfigRepresentation getRealmEventsConfig() {
        auth.realm().requireViewEvents();
        RealmEventsConfigRepresentation rep = new RealmEventsConfigRepresentation();
        rep.setEventsEnabled(realm.isEventsEnabled());
        // An expiration of 0 is shown as null, meaning no expiration is set.
        rep.setEventsExpiration(realm.getEventsExpiration() == 0 ? null : realm.getEventsExpiration());
        // Copies into new lists, so the response does not share the realm's collections.
        rep.setEventsListeners(new ArrayList<>(realm.getEventsListeners()));
        rep.setEnabledEventTypes(new ArrayList<>(realm.getEnabledEventTypes()));
        rep.setAdminEventsEnabled(realm.isAdminEventsEnabled());
        rep.setAdminEventsDetailsEnabled(realm.isAdminEventsDetailsEnabled());
        return rep;
    }

    /** Sets the events settings; user events are off and never expire unless given, the rest changes when given. */
    @PUT
    @Path("events/config")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateRealmEventsConfig(RealmEventsConfigRepresentation rep) {
        auth.realm().requireManageEvents();
        // These two are written as realm attributes even when the request leaves them null, unlike
        // the fields below, which keep their value when absent.
        realm.setAttribute("eventsEnabled", rep.isEventsEnabled());
        realm.setAttribute("eventsExpiration", rep.getEventsExpiration());
        if (rep.getEventsListeners() != null) {
            // Copied into a new set, so later changes to the request list don't reach the realm.
            realm.setEventsListeners(new HashSet<>(rep.getEventsListeners()));
        }
        if (rep.getEnabledEventTypes() != null) {
            realm.setEnabledEventTypes(new HashSet<>(rep.getEnabledEventTypes()));
        }
        if (rep.isAdminEventsEnabled() != null) {
            realm.setAttribute("adminEventsEnabled", rep.isAdminEventsEnabled());
        }
        if (rep.isAdminEventsDetailsEnabled() != null) {
            realm.setAttribute("adminEventsDetailsEnabled", rep.isAdminEventsDetailsEnabled());
        }
        event(OperationType.UPDATE, ResourceType.REALM, rep);
    }

    /** The user events, newest first; dates are yyyy-MM-dd, both days included. */
    @GET
    @Path("events")
    @Produces(MediaType.APPLICATION_JSON)
    public List<EventRepresentation> getEvents(@QueryParam("type") List<String> types, @QueryParam("client") String client,
            @QueryParam("user") String user, @QueryParam("dateFrom") String dateFrom, @QueryParam("dateTo") String dateTo,
            @QueryParam("ipAddress") String ipAddress, @QueryParam("first") Integer firstResult,
            @QueryParam("max") Integer maxResults) {
        auth.realm().requireViewEvents();
        // Both date bounds go through time(), which widens dateTo to the end of its day. For
        // example, the same day for both gives the range from that day's midnight to one
        // millisecond before the next. Each stored event is converted to its representation with
        // Jackson.
        return eventStore().getEvents(realm.getId(), types, client, user, ipAddress, time(dateFrom, false), time(dateTo, true),
                        firstResult == null ? 0 : firstResult, maxResults == null ? DEFAULT_MAX_RESULTS : maxResults)
                .map(event -> JSON.convertValue(event, EventRepresentation.class)).toList();
    }

    /** The admin events, newest first; dates are yyyy-MM-dd, both days included. */
    @GET
    @Path("admin-events")
    @Produces(MediaType.APPLICATION_JSON)
    public List<AdminEventRepresentation> getEvents(@QueryParam("operationTypes") List<String> operationTypes,
            @QueryParam("authRealm") String authRealm, @QueryParam("authClient") String authClient,
            @QueryParam("authUser") String authUser, @QueryParam("authIpAddress") String authIpAddress,
            @QueryParam("resourcePath") String resourcePath, @QueryParam("dateFrom") String dateFrom,
            @QueryParam("dateTo") String dateTo, @QueryParam("first") Integer firstResult,
            @QueryParam("max") Integer maxResults, @QueryParam("resourceTypes") List<String> resourceTypes) {
        auth.realm().requireViewEvents();
        // resourceTypes is the last query parameter but goes to the store right after
        // operationTypes; the paging defaults are the same as for user events.
        return eventStore().getAdminEvents(realm.getId(), operationTypes, resourceTypes, authRealm, authClient, authUser,
                        authIpAddress, resourcePath, time(dateFrom, false), time(dateTo, true),
                        firstResult == null ? 0 : firstResult, maxResults == null ? DEFAULT_MAX_RESULTS : maxResults)
                .map(event -> JSON.convertValue(event, AdminEventRepresentation.class)).toList();
    }

    @DELETE
    @Path("events")
    public void clearEvents() {
        auth.realm().requireManageEvents();
        // Clears user events only; admin events have their own endpoint below.
        eventStore().clear(realm);
    }

    @DELETE
    @Path("admin-events")
    public void clearAdminEvents() {
        auth.realm().requireManageEvents();
        eventStore().clearAdmin(realm);
    }

    private EventStoreProvider eventStore() {
        // Looked up from the session on each call, not cached in a field.
        return session.getProvider(EventStoreProvider.class);
    }

    /** The start of the day in milliseconds, or the last millisecond of the day for an end. */
    private static Long time(String date, boolean end) {
        if (date == null) {
            return null;
        }
        try {
            // For an end date one day is added before taking midnight, and 1 ms is then
            // subtracted. Both use the server's default zone. A start date gives local midnight in
            // ms; an end date gives 23:59:59.999 local time of that same day.
            long start = LocalDate.parse(date).plusDays(end ? 1 : 0).atStartOfDay(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli();
            return end ? start - 1 : start;
        } catch (DateTimeParseException e) {
            // A wrongly formatted date becomes a 400 that names which bound was wrong.
            throw new BadRequestException("Invalid value for 'Date(" + (end ? "To" : "From")
                    + ")', expected format is yyyy-MM-dd");
        }
    }

    /** The clients with sessions, with their counts of online and offline sessions. */
    @GET
    @Path("client-session-stats")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, String>> getClientSessionStats() {
        auth.realm().requireViewRealm();
        // Each client costs two session-stream counts. Clients with zero online and zero offline
        // sessions map to null and are dropped; a client with 3 online and 0 offline stays, with
        // active "3" and offline "0". Counts are strings in the map.
        return session.clients().getClientsStream(realm, null, null).map(client -> {
            long active = session.sessions().getUserSessionsStream(realm, client).count();
            long offline = session.sessions().getOfflineUserSessionsStream(realm, client).count();
            return active + offline == 0 ? null : Map.of("id", client.getId(), "clientId", client.getClientId(),
                    "active", String.valueOf(active), "offline", String.valueOf(offline));
        }).filter(Objects::nonNull).toList();
    }

    @DELETE
    @Path("sessions/{session}")
    public void deleteSession(@PathParam("session") String sessionId,
            @DefaultValue("false") @QueryParam("isOffline") Boolean offline) {
        auth.users().requireManage();
        // isOffline picks both the store to look in and the one to remove from, so an online
        // session id sent with isOffline=true gives 404.
        UserSessionModel userSession = offline ? session.sessions().getOfflineUserSession(realm, sessionId)
                : session.sessions().getUserSession(realm, sessionId);
        if (userSession == null) {
            throw new NotFoundException("Sesssion not found");
        }
        if (offline) {
            session.sessions().removeOfflineUserSession(realm, userSession);
        } else {
            session.sessions().removeUserSession(realm, userSession);
        }
        // The event carries no representation and uses the request URI as its path.
        event(OperationType.DELETE, ResourceType.USER_SESSION, null);
    }

    /** Removes all online sessions and makes the tokens issued so far invalid. */
    @POST
    @Path("logout-all")
    @Produces(MediaType.APPLICATION_JSON)
    public GlobalRequestResult logoutAll() {
        auth.users().requireManage();
        session.sessions().removeUserSessions(realm);
        // Local sessions are removed first, then ResourceAdminManager runs the realm-wide logout;
        // its result is both returned and stored in the event.
        GlobalRequestResult result = new ResourceAdminManager(session).logoutAll(realm);
        event(OperationType.ACTION, ResourceType.REALM, result);
        return result;
    }

    @POST
    @Path("push-revocation")
    @Produces(MediaType.APPLICATION_JSON)
    public GlobalRequestResult pushRevocation() {
        auth.realm().requireManageRealm();
        // The result of the push is both returned and stored in the event.
        GlobalRequestResult result = new ResourceAdminManager(session).pushRealmRevocationPolicy(realm);
        event(OperationType.ACTION, ResourceType.REALM, result);
        return result;
    }

    /** The realm's settings, with its clients and its groups and roles when asked, secrets masked. */
    @POST
    @Path("partial-export")
    @Produces(MediaType.APPLICATION_JSON)
    public JsonNode partialExport(@QueryParam("exportClients") Boolean exportClients,
            @QueryParam("exportGroupsAndRoles") Boolean exportGroupsAndRoles) {
        auth.realm().requireViewRealm();
        // The full representation is turned into a mutable tree so fields can be removed and
        // masked afterwards. The clients or groups permission is needed only when that part is
        // asked for.
        ObjectNode rep = JSON.valueToTree(ModelToRepresentation.toRepresentation(session, realm, true, true));
        if (Boolean.TRUE.equals(exportClients)) {
            auth.clients().requireView();
        } else {
            // Removed when exportClients is absent or false.
            rep.remove("clients");
        }
        if (Boolean.TRUE.equals(exportGroupsAndRoles)) {
            auth.groups().requireView();
        } else {
            // ObjectNode.remove with a collection removes each named field; groups, roles and
            // default groups are left out together.
            rep.remove(List.of("groups", "roles", "defaultGroups"));
        }
        // Masking runs last, on whatever fields remain.
        mask(rep);
        return rep;
    }

    private static void mask(JsonNode node) {
        if (node.isObject()) {
            node.fields().forEachRemaining(field -> {
                if (SECRETS.contains(field.getKey())) {
                    // A field named in SECRETS anywhere in the tree gets the placeholder. An array
                    // value such as two secrets becomes a one-element array holding the
                    // placeholder; any other value becomes the placeholder string.
                    field.setValue(field.getValue().isArray() ? JSON.createArrayNode().add(ComponentRepresentation.SECRET_VALUE)
                            : TextNode.valueOf(ComponentRepresentation.SECRET_VALUE));
                }
            });
        }
        // Recurses into every child, both object field values and array elements. Values masked
        // above are text or arrays of text, so recursing into them changes nothing.
        node.elements().forEachRemaining(RealmAdminResource::mask);
    }

    /**
     * Imports clients, realm and client roles, groups and users; one that exists fails the whole import (FAIL, with 409),
     * is skipped (SKIP) or is replaced (OVERWRITE), as {@code ifResourceExists} (or {@code policy}) says.
     */
    @POST
    @Path("partialImport")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public PartialImportResults partialImport(InputStream requestBody) {
        auth.realm().requireManageRealm();
        JsonNode body = readJson(requestBody);
        // ifResourceExists wins over policy, which wins over FAIL. asText with a default returns
        // the default for a missing node, so a body with neither field gives FAIL.
        String policy = body.path("ifResourceExists").asText(body.path("policy").asText("FAIL"));
        // The match is exact and case-sensitive, so a lower-case value gives 400.
        if (!List.of("FAIL", "SKIP", "OVERWRITE").contains(policy)) {
            throw new ErrorResponseException(ErrorResponse.error("Invalid ifResourceExists: " + policy, Response.Status.BAD_REQUEST));
        }
        List<Importable> items = new ArrayList<>();
        // Items are collected in a fixed order: clients, realm roles, client roles, groups, users.
        // They are processed in that order below, which lets a client role find a client created
        // earlier in the same import.
        for (ClientRepresentation client : list(body.path("clients"), ClientRepresentation.class)) {
            items.add(new Importable("CLIENT", client.getClientId(), client,
                    () -> id(session.clients().getClientByClientId(realm, client.getClientId()), ClientModel::getId),
                    id -> session.clients().removeClient(realm, id),
                    () -> RepresentationToModel.createClient(session, realm, client).getId()));
        }
        list(body.path("roles").path("realm"), RoleRepresentation.class)
                .forEach(role -> items.add(role("REALM_ROLE", () -> realm, role)));
        // Client roles are keyed by clientId in the body. The client is looked up each time the
        // supplier runs, not once, so a client created by an earlier item is found.
        body.path("roles").path("client").fields().forEachRemaining(roles -> list(roles.getValue(), RoleRepresentation.class)
                .forEach(role -> items.add(role("CLIENT_ROLE",
                        () -> session.clients().getClientByClientId(realm, roles.getKey()), role))));
        for (GroupRepresentation group : list(body.path("groups"), GroupRepresentation.class)) {
            items.add(new Importable("GROUP", group.getName(), group,
                    () -> session.groups().getTopLevelGroupsStream(realm, group.getName(), null, null)
                            .filter(existing -> existing.getName().equals(group.getName())).map(GroupModel::getId)
                            .findFirst().orElse(null),
                    id -> session.groups().removeGroup(realm, session.groups().getGroupById(realm, id)),
                    () -> RepresentationToModel.importGroup(realm, null, group, session).getId()));
        }
        for (UserRepresentation user : list(body.path("users"), UserRepresentation.class)) {
            // An existing user is found by username, or by e-mail as findUser allows.
            items.add(new Importable("USER", user.getUsername(), user, () -> id(findUser(user), UserModel::getId),
                    id -> session.users().removeUser(realm, session.users().getUserById(realm, id)),
                    () -> RepresentationToModel.createUser(session, realm, user).getId()));
        }
        if ("FAIL".equals(policy)) {
            // With FAIL, existing() runs for every item before any write, and the first existing
            // item in collection order decides the message; nothing has been created yet.
            items.stream().filter(item -> item.existing().get() != null).findFirst().ifPresent(item -> {
                // Turns the type into a label; for example, CLIENT_ROLE gives "Client role" and
                // USER gives "User".
                String type = item.type().charAt(0) + item.type().substring(1).toLowerCase().replace('_', ' ');
                throw new ErrorResponseException(ErrorResponse.exists(type + " '" + item.name() + "' already exists"));
            });
        }
        List<PartialImportResult> results = new ArrayList<>();
        for (Importable item : items) {
            // existing() is called again here, after earlier items may already have been created
            // or removed.
            String id = item.existing().get();
            // For example, an existing item gives SKIPPED under SKIP and OVERWRITTEN under
            // OVERWRITE; a new one gives ADDED under any policy.
            String action = id == null ? "ADDED" : "SKIP".equals(policy) ? "SKIPPED" : "OVERWRITTEN";
            if (!"SKIPPED".equals(action)) {
                if (id != null) {
                    // Only reached for OVERWRITTEN; the existing resource is removed before its
                    // replacement is created.
                    item.remove().accept(id);
                    // the removal reaches the database before the new rows that take its unique names
                    session.getProvider(JpaConnectionProvider.class).getEntityManager().flush();
                }
                // id now holds the new resource's id, for both the event and the result.
                id = item.create().get();
                // ResourceType.valueOf needs each item type to be the name of a ResourceType
                // constant. The path is the IMPORT_PATHS segment plus the new id.
                adminEvent.operation("ADDED".equals(action) ? OperationType.CREATE : OperationType.UPDATE)
                        .resource(ResourceType.valueOf(item.type())).resourcePath(IMPORT_PATHS.get(item.type()), id)
                        .representation(item.rep()).success();
            }
            // Skipped items report the id of the existing resource; the others report the newly
            // created id.
            results.add(new PartialImportResult(action, item.type(), item.name(), id));
        }
        // Counts are taken from the results list in the order overwritten, added, skipped.
        return new PartialImportResults(count(results, "OVERWRITTEN"), count(results, "ADDED"), count(results, "SKIPPED"),
                results);
    }

    private static <T> List<T> list(JsonNode node, Class<T> type) {
        // A field that is missing or not an array gives an empty list, so a section left out of
        // the body imports nothing.
        return node.isArray() ? JSON.convertValue(node, JSON.getTypeFactory().constructCollectionType(List.class, type))
                : List.of();
    }

    private static <T> String id(T model, Function<T, String> id) {
        // Null-safe id read, so a lookup that found nothing reports no existing id.
        return model == null ? null : id.apply(model);
    }

    private static int count(List<PartialImportResult> results, String action) {
        // The stream count is a long and is narrowed to int for the results record.
        return (int) results.stream().filter(result -> result.action().equals(action)).count();
    }

    /** A realm or client role to import; the client must exist, or come earlier in the import. */
    private Importable role(String type, Supplier<RoleContainerModel> container, RoleRepresentation role) {
        return new Importable(type, role.getName(), role,
                () -> container.get() == null ? null : id(container.get().getRole(role.getName()), RoleModel::getId),
                id -> container.get().removeRole(container.get().getRole(role.getName())), () -> {
                    if (container.get() == null) {
                        // Under any policy, a role whose client is still missing at this point
                        // gives 400, since existing() reported nothing for it and it was treated
                        // as new.
                        throw new BadRequestException("Client of role '" + role.getName() + "' does not exist");
                    }
                    return RepresentationToModel.createRole(container.get(), role).getId();
                });
    }

    /** The user with the username, or else with the e-mail when e-mails are unique. */
    private UserModel findUser(UserRepresentation rep) {
        // Falls back to the e-mail only when no user has the username, the representation has an
        // e-mail, and the realm forbids duplicate e-mails. For example, a matching e-mail under a
        // new username counts as a new user when duplicates are allowed.
        UserModel user = rep.getUsername() == null ? null : session.users().getUserByUsername(realm, rep.getUsername());
        return user != null || rep.getEmail() == null || realm.isDuplicateEmailsAllowed() ? user
                : session.users().getUserByEmail(realm, rep.getEmail());
    }

    @GET
    @Path("default-groups")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GroupRepresentation> getDefaultGroups() {
        auth.realm().requireViewRealm();
        // Lists the realm's default groups in the realm's order.
        return realm.getDefaultGroupsStream().map(group -> ModelToRepresentation.toRepresentation(group, false)).toList();
    }

    @PUT
    @Path("default-groups/{groupId}")
    public void addDefaultGroup(@PathParam("groupId") String groupId) {
        auth.realm().requireManageRealm();
        // Throws 404 for an unknown id before the realm is changed.
        GroupModel group = group(groupId);
        realm.addDefaultGroup(group);
        // The event carries the group's representation, so the log shows which group was added.
        event(OperationType.CREATE, ResourceType.GROUP, ModelToRepresentation.toRepresentation(group, false));
    }

    @DELETE
    @Path("default-groups/{groupId}")
    public void removeDefaultGroup(@PathParam("groupId") String groupId) {
        auth.realm().requireManageRealm();
        GroupModel group = group(groupId);
        realm.removeDefaultGroup(group);
        event(OperationType.DELETE, ResourceType.GROUP, ModelToRepresentation.toRepresentation(group, false));
    }

    private GroupModel group(String id) {
        GroupModel group = session.groups().getGroupById(realm, id);
        if (group == null) {
            throw new NotFoundException("Group not found");
        }
        return group;
    }

    @GET
    @Path("group-by-path/{path: .*}")
    @Produces(MediaType.APPLICATION_JSON)
    public GroupRepresentation getGroupByPath(@PathParam("path") List<String> pathSegments) {
        // The path segments are joined back into an absolute path such as /a/b before the lookup.
        GroupModel group = RepresentationToModel.findGroupByPath(session, realm, "/" + String.join("/", pathSegments));
        if (group == null) {
            throw new NotFoundException("Group path does not exist");
        }
        auth.groups().requireView();
        return ModelToRepresentation.toRepresentation(group, true);
    }

    @GET
    @Path("default-default-client-scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientScopeRepresentation> getDefaultDefaultClientScopes() {
        // true selects the default scopes, false the optional ones; the same flag is used by the
        // add endpoints.
        return defaultClientScopes(true);
    }

    @PUT
    @Path("default-default-client-scopes/{clientScopeId}")
    public void addDefaultDefaultClientScope(@PathParam("clientScopeId") String clientScopeId) {
        addDefaultClientScope(clientScopeId, true);
    }

    @DELETE
    @Path("default-default-client-scopes/{clientScopeId}")
    public void removeDefaultDefaultClientScope(@PathParam("clientScopeId") String clientScopeId) {
        // The same removal serves both lists; only the scope is passed to the realm, not which
        // list it is in.
        removeDefaultClientScope(clientScopeId);
    }

    @GET
    @Path("default-optional-client-scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientScopeRepresentation> getDefaultOptionalClientScopes() {
        return defaultClientScopes(false);
    }

    @PUT
    @Path("default-optional-client-scopes/{clientScopeId}")
    public void addDefaultOptionalClientScope(@PathParam("clientScopeId") String clientScopeId) {
        addDefaultClientScope(clientScopeId, false);
    }

    @DELETE
    @Path("default-optional-client-scopes/{clientScopeId}")
    public void removeDefaultOptionalClientScope(@PathParam("clientScopeId") String clientScopeId) {
        removeDefaultClientScope(clientScopeId);
    }

    private List<ClientScopeRepresentation> defaultClientScopes(boolean defaultScope) {
        // The client-scope view permission covers both lists.
        auth.clients().requireViewClientScopes();
        return realm.getDefaultClientScopesStream(defaultScope).map(ModelToRepresentation::toRepresentation).toList();
    }

    private void addDefaultClientScope(String clientScopeId, boolean defaultScope) {
        auth.clients().requireManageClientScopes();
        // The scope lookup throws 404 before the realm is changed. The event carries no
        // representation.
        realm.addDefaultClientScope(clientScope(clientScopeId), defaultScope);
        event(OperationType.CREATE, ResourceType.REALM, null);
    }

    private void removeDefaultClientScope(String clientScopeId) {
        auth.clients().requireManageClientScopes();
        realm.removeDefaultClientScope(clientScope(clientScopeId));
        event(OperationType.DELETE, ResourceType.REALM, null);
    }

    private ClientScopeModel clientScope(String id) {
        // Looked up within this realm only, so an id from another realm gives 404.
        ClientScopeModel clientScope = session.clientScopes().getClientScopeById(realm, id);
        if (clientScope == null) {
            throw new NotFoundException("Client scope not found");
        }
        return clientScope;
    }

    /** Sends a test e-mail to the admin with the SMTP settings; the masked password stands for the stored one. */
    @POST
    @Path("testSMTPConnection")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response testSMTPConnection(Map<String, String> settings) {
        auth.realm().requireManageRealm();
        UserModel user = auth.adminAuth().getUser();
        // The test mail goes to the calling admin, so an admin without an e-mail gets 400 before
        // any connection.
        if (user.getEmail() == null) {
            return ErrorResponse.error("Logged in user does not have an e-mail.", Response.Status.BAD_REQUEST);
        }
        // Works on a copy, so the request map is not changed when the stored password is swapped
        // in.
        Map<String, String> config = new HashMap<>(settings);
        // The placeholder password sent back by the console is replaced by the realm's stored SMTP
        // password; any other value is tested as sent.
        if (ComponentRepresentation.SECRET_VALUE.equals(config.get("password"))) {
            config.put("password", realm.getSmtpConfig().get("password"));
        }
        try {
            EmailSender.testConnection(session, config, user);
        } catch (EmailException e) {
            // The exception's details are not returned; the caller only gets a 500 with a fixed
            // message.
            return ErrorResponse.error("Failed to send email", Response.Status.INTERNAL_SERVER_ERROR);
        }
        return Response.noContent().build();
    }

    /** Keycloak's older form: the settings as JSON in the form parameter {@code config}. */
    @POST
    @Path("testSMTPConnection")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response testSMTPConnection(@FormParam("config") String config) {
        // The form value is parsed as JSON and converted to a string map, then handled like the
        // JSON variant, including its permission check.
        return testSMTPConnection(JSON.convertValue(readJson(new ByteArrayInputStream(config.getBytes(StandardCharsets.UTF_8))),
                new TypeReference<Map<String, String>>() {}));
    }

    /** The provider ids of the enabled required actions that register a credential. */
    @GET
    @Path("credential-registrators")
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> getCredentialRegistrators() {
        auth.realm().requireViewRealm();
        // Keeps the realm's order, filtering first on enabled and then on the provider ids in
        // CREDENTIAL_REGISTRATORS.
        return realm.getRequiredActionProvidersStream().filter(RequiredActionProviderModel::isEnabled)
                .map(RequiredActionProviderModel::getProviderId).filter(CREDENTIAL_REGISTRATORS::contains).toList();
    }

    @POST
    @Path("client-description-converter")
    @Consumes({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.TEXT_XML})
    @Produces(MediaType.APPLICATION_JSON)
    public ClientRepresentation convertClientDescription(String description) {
        auth.clients().requireManage();
        // The body is passed as a string in any of the four accepted media types, and the
        // converters return a client representation; nothing is stored.
        return ClientDescriptionConverters.toInternal(session, description);
    }

    private void event(OperationType operation, ResourceType resource, Object representation) {
        // The resource path is the request URI, so each event records the endpoint it came from.
        adminEvent.operation(operation).resource(resource).resourcePath(session.getContext().getUri())
                .representation(representation).success();
    }

    @Path("users")
    public UsersResource users() {
        return new UsersResource(session, auth, adminEvent);
    }

    @Path("clients")
    public ClientsResource getClients() {
        return new ClientsResource(session, auth, adminEvent);
    }

    @Path("client-scopes")
    public ClientScopesResource getClientScopes() {
        return new ClientScopesResource(session, auth, adminEvent);
    }

    @Path("client-templates")
    public ClientScopesResource getClientTemplates() {
        // The old path leads to the same client scopes resource.
        return getClientScopes();
    }

    @Path("roles")
    public RoleContainerResource getRoleContainerResource() {
        // The realm is passed both as the realm and as the role container, so the roles here are
        // realm roles.
        return new RoleContainerResource(session, session.getContext().getUri(), realm, auth, realm, adminEvent);
    }

    @Path("roles-by-id")
    public RoleByIdResource rolesById() {
        return new RoleByIdResource(session, auth, adminEvent);
    }

    @Path("groups")
    public GroupsResource getGroups() {
        return new GroupsResource(session, auth, adminEvent);
    }

    @Path("authentication")
    public AuthenticationManagementResource flows() {
        return new AuthenticationManagementResource(session, auth, adminEvent);
    }

    @Path("components")
    public ComponentResource getComponents() {
        return new ComponentResource(session, auth, adminEvent);
    }

    @Path("identity-provider")
    public IdentityProvidersResource getIdentityProviderResource() {
        return new IdentityProvidersResource(session, auth, adminEvent);
    }

    @Path("clients-initial-access")
    public ClientInitialAccessResource getClientInitialAccess() {
        return new ClientInitialAccessResource(session, auth, adminEvent);
    }

    @Path("client-registration-policy")
    public ClientRegistrationPolicyResource getClientRegistrationPolicy() {
        return new ClientRegistrationPolicyResource(session, auth, adminEvent);
    }

    @Path("client-policies/policies")
    public ClientPoliciesResource getClientPoliciesResource() {
        return new ClientPoliciesResource(session, auth, adminEvent);
    }

    @Path("client-policies/profiles")
    public ClientProfilesResource getClientProfilesResource() {
        return new ClientProfilesResource(session, auth, adminEvent);
    }

    @Path("localization")
    public RealmLocalizationResource getLocalization() {
        return new RealmLocalizationResource(session, auth);
    }

    @Path("attack-detection")
    public AttackDetectionResource getAttackDetection() {
        return new AttackDetectionResource(session, auth, adminEvent);
    }

    @Path("keys")
    public KeyResource keys() {
        return new KeyResource(session, auth);
    }

    /** The realm resources of extensions: the cache clearing ones, client and user storage, the LDAP tests. */
    @Path("{extension}")
    public Object extension(@PathParam("extension") String extension) {
        // Paths with their own locator above are matched first, as JAX-RS prefers literal paths
        // over templates, so only other names reach this switch. An unknown name gives 404.
        return switch (extension) {
            case "clear-realm-cache" -> new ClearRealmCacheResource(session, auth, adminEvent);
            case "clear-user-cache" -> new ClearUserCacheResource(session, auth, adminEvent);
            case "clear-keys-cache" -> new ClearKeysCacheResource(session, auth, adminEvent);
            case "client-storage" -> new ClientStorageProviderResource(auth);
            case "testLDAPConnection" -> new TestLdapConnectionResource(session, auth);
            case "ldap-server-capabilities" -> new LdapServerCapabilitiesResource(auth);
            case "user-storage" -> new UserStorageProviderResource(session, auth, adminEvent);
            case "ui-ext" -> new AdminExtResource(session, auth, adminEvent);
            default -> throw new NotFoundException();
        };
    }

    /** Whether the fine-grained admin permissions of the realm's users are enabled, with their resource and permissions. */
    @GET
    @Path("users-management-permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getUserMgmtPermissions() {
        auth.users().requireView();
        // No id is given, since these permissions cover all users of the realm.
        return ManagementPermissions.get(session, realm, "users", null);
    }

    /** Enables or disables the fine-grained admin permissions of the realm's users. */
    @PUT
    @Path("users-management-permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setUsersManagementPermissionsEnabled(ManagementPermissionReference ref) {
        auth.users().requireManage();
        // Needs manage on users, not only view.
        return ManagementPermissions.set(session, realm, "users", null, ref.isEnabled());
    }

    /** A resource of a partial import: how to find the id of the existing one, remove that, and create it. */
    private record Importable(String type, String name, Object rep, Supplier<String> existing, Consumer<String> remove,
            Supplier<String> create) {
    }

    /**
     * One row of the import result: action is ADDED, SKIPPED or OVERWRITTEN, and id is the
     * existing id for skipped rows and the new id otherwise.
     */
    public record PartialImportResult(String action, String resourceType, String resourceName, String id) {
    }

    /**
     * The three counts are derived from results by action, so they always add up to its size.
     */
    public record PartialImportResults(int overwritten, int added, int skipped, List<PartialImportResult> results) {
    }
}
