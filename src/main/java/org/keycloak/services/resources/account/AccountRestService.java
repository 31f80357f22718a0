/*
 * Implements the account REST API for the user of a bearer token already checked by the caller;
 * the Auth passed in fixes the realm, user and client for every call. Each endpoint first checks
 * the token's roles through auth.require or requireOneOf, then reads or changes the user, their
 * consents or sessions, and wraps the answer with cors(), which adds the CORS headers allowed for
 * the token's client. Changes are recorded as user events built by event(). Sub-paths for
 * credentials, sessions, linked accounts and resources return sub-resources sharing the same
 * session and Auth, which is why cors and event are package-level.
 */
package org.keycloak.services.resources.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.Details;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserConsentModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.account.ClientRepresentation;
import org.keycloak.representations.account.ConsentRepresentation;
import org.keycloak.representations.account.ConsentScopeRepresentation;
import org.keycloak.representations.account.UserRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.UserProfileAttributeMetadata;
import org.keycloak.representations.idm.UserProfileMetadata;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.managers.Auth;
import org.keycloak.services.resources.account.resources.ResourcesService;
import org.keycloak.userprofile.UserProfiles;

/**
 * The account REST API of the bearer token's user: the profile, applications and consents, groups, and the locators of
 * credentials, sessions and linked accounts. Every answer carries the CORS headers of the token's client.
 */
public class AccountRestService {

    /**
     * Context name given to the user profile calls and to the UPDATE_PROFILE event.
     */
    private static final String ACCOUNT = "ACCOUNT";
    /**
     * Attributes that UserRepresentation carries as its own fields, so they are kept out of its
     * attribute map.
     */
    private static final List<String> ROOT = List.of(UserModel.USERNAME, UserModel.FIRST_NAME, UserModel.LAST_NAME,
            UserModel.EMAIL);

    private final KeycloakSession session;
    private final Auth auth;
    private final RealmModel realm;
    private final UserModel user;

    /**
     * The realm and user come from the Auth once, so every call works on the token's user.
     */
    public AccountRestService(KeycloakSession session, Auth auth) {
        this.session = session;
        this.auth = auth;
        this.realm = auth.getRealm();
        this.user = auth.getUser();
    }

    /** The answer with the CORS headers of the auth's client. */
    static Response cors(KeycloakSession session, Auth auth, Response.ResponseBuilder builder) {
        // Allowed origins come from the client, e.g. the origins configured for the client the
        // token was issued for.
        return Cors.add(session.getContext().getHttpRequest(), builder).auth().allowedOrigins(session, auth.getClient()).build();
    }

    /** A user event of what the account API does: the token's client and user. */
    static EventBuilder event(KeycloakSession session, Auth auth, EventType type) {
        // Each event names the realm, the token's client and the user; callers add details and
        // call success().
        return new EventBuilder(auth.getRealm(), session).event(type).client(auth.getClient()).user(auth.getUser());
    }

    /**
     * The user with the attributes the account may read (and unmanaged ones when the realm's policy shows them to users),
     * and the user profile's metadata unless {@code userProfileMetadata=false}.
     */
    @GET
    @Path("/")
    @Produces(MediaType.APPLICATION_JSON)
    public Response account(@QueryParam("userProfileMetadata") Boolean userProfileMetadata) {
        auth.requireOneOf("manage-account", "view-profile");
        UserProfileMetadata metadata = UserProfiles.metadata(session, realm, user, ACCOUNT);
        // Collected into a mutable HashSet so that locale can be added below.
        Set<String> readable = metadata.getAttributes().stream().map(UserProfileAttributeMetadata::getName)
                .collect(Collectors.toCollection(HashSet::new));
        // locale is readable only when the realm attribute internationalizationEnabled is true; it
        // defaults to false.
        if (realm.getAttribute("internationalizationEnabled", false)) {
            readable.add(UserModel.LOCALE);
        }
        // With the unmanaged attribute policy ENABLED the map starts with the unmanaged
        // attributes; readable managed attributes added below replace entries of the same name.
        Map<String, List<String>> attributes = new HashMap<>(
                "ENABLED".equals(UserProfiles.getConfig(session, realm).getUnmanagedAttributePolicy())
                        ? UserProfiles.unmanagedAttributes(session, realm, user) : Map.of());
        user.getAttributes().forEach((name, values) -> {
            // A stored attribute is returned only when the profile metadata lists it and it is not
            // one of the ROOT fields.
            if (readable.contains(name) && !ROOT.contains(name)) {
                attributes.put(name, values);
            }
        });
        // Metadata is left out only for an explicit false; an absent parameter includes it.
        return ok(new UserRepresentation(user.getId(), user.getUsername(), user.getFirstName(), user.getLastName(),
                user.getEmail(), user.isEmailVerified(), attributes, Boolean.FALSE.equals(userProfileMetadata) ? null : metadata));
    }

    /** Updates the profile as the realm's user profile allows; a new e-mail is not verified. */
    @POST
    @Path("/")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateAccount(UserRepresentation rep) {
        auth.require("manage-account");
        // Copies only the profile fields into the representation that validation and updateUser
        // take; everything else stays null.
        org.keycloak.representations.idm.UserRepresentation update = new org.keycloak.representations.idm.UserRepresentation();
        update.setUsername(rep.username());
        update.setFirstName(rep.firstName());
        update.setLastName(rep.lastName());
        update.setEmail(rep.email());
        update.setAttributes(rep.attributes());
        try {
            // A validation failure returns its own error response, with the CORS headers added,
            // and nothing is changed.
            UserProfiles.validate(session, realm, update, user, ACCOUNT);
        } catch (ErrorResponseException e) {
            return cors(session, auth, Response.fromResponse(e.getResponse()));
        }
        // Only a different user with the requested username is a conflict; keeping one's own
        // username passes.
        if (update.getUsername() != null && other(session.users().getUserByUsername(realm, update.getUsername()))) {
            return conflict(UserModel.USERNAME, "usernameExistsMessage");
        }
        // The e-mail check is skipped for a null or blank address and when the realm allows
        // duplicate e-mails.
        if (update.getEmail() != null && !update.getEmail().isBlank() && !realm.isDuplicateEmailsAllowed()
                && other(session.users().getUserByEmail(realm, update.getEmail()))) {
            return conflict(UserModel.EMAIL, "emailExistsMessage");
        }
        // The old address is kept before updateUser so the change can be detected and logged.
        String email = user.getEmail();
        RepresentationToModel.updateUser(update, user);
        // Objects.equals copes with null on either side; e.g. a@x to b@x clears the verified flag
        // and logs both addresses, while the same address keeps the flag.
        if (!Objects.equals(email, user.getEmail())) {
            user.setEmailVerified(false);
            event(session, auth, EventType.UPDATE_EMAIL).detail(Details.PREVIOUS_EMAIL, email).detail(Details.UPDATED_EMAIL, user.getEmail())
                    .success();
        }
        // UPDATE_PROFILE is logged after every successful update, even when no value changed.
        event(session, auth, EventType.UPDATE_PROFILE).detail(Details.CONTEXT, ACCOUNT).success();
        return cors(session, auth, Response.noContent());
    }

    /** The realm's supported locales when it is internationalized. */
    @GET
    @Path("/supportedLocales")
    @Produces(MediaType.APPLICATION_JSON)
    public Response supportedLocales() {
        auth.requireOneOf("manage-account", "view-profile");
        // Sorted for a stable order; an empty list when the realm is not internationalized.
        return ok(realm.getAttribute("internationalizationEnabled", false)
                ? realm.getSupportedLocales().stream().sorted().toList() : List.of());
    }

    /**
     * The clients the user uses (a client session in an online session), has an offline token for or consented to, and
     * those always shown; filtered by a part of their clientId or name.
     */
    @GET
    @Path("/applications")
    @Produces(MediaType.APPLICATION_JSON)
    public Response applications(@QueryParam("name") String name) {
        auth.requireOneOf("manage-account", "view-applications");
        // Sets of internal client ids, not clientIds, taken from the client sessions of online and
        // of offline user sessions.
        Set<String> inUse = clientIds(session.sessions().getUserSessionsStream(realm, user));
        Set<String> offline = clientIds(session.sessions().getOfflineUserSessionsStream(realm, user));
        // Keyed by the client's internal id; Collectors.toMap throws IllegalStateException if two
        // consents share a client.
        Map<String, UserConsentModel> consents = session.users().getConsentsStream(realm, user.getId())
                .collect(Collectors.toMap(consent -> consent.client().getId(), Function.identity()));
        // The LinkedHashMap keeps insertion order: clients in use, then offline, then consented,
        // then those always displayed; an id whose lookup returns null gets no entry.
        Map<String, ClientModel> clients = new LinkedHashMap<>();
        Stream.of(inUse, offline, consents.keySet()).flatMap(Set::stream)
                .forEach(id -> clients.computeIfAbsent(id, key -> session.clients().getClientById(realm, key)));
        // putIfAbsent keeps a client already added above, so each client appears once.
        session.clients().getClientsStream(realm, null, null).filter(ClientModel::isAlwaysDisplayInConsole)
                .forEach(client -> clients.putIfAbsent(client.getId(), client));
        // Case-insensitive substring match on clientId or name, e.g. acc matches account-console;
        // bearer-only clients are never listed.
        String part = name == null ? null : name.toLowerCase();
        return ok(clients.values().stream().filter(client -> client != null && !client.isBearerOnly())
                .filter(client -> part == null || Stream.of(client.getClientId(), client.getName())
                        .anyMatch(text -> text != null && text.toLowerCase().contains(part)))
                .map(client -> application(client, inUse, offline, consents.get(client.getId()))).toList());
    }

    /** The user's consent to the client; 204 when there is none. */
    @GET
    @Path("/applications/{clientId}/consent")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getConsent(@PathParam("clientId") String clientId) {
        auth.requireOneOf("manage-account", "view-consent", "manage-consent");
        // An unknown clientId ends in 404 before the consent is looked up.
        UserConsentModel consent = consent(client(clientId));
        // No consent gives 204 with the CORS headers rather than an error.
        return consent == null ? cors(session, auth, Response.noContent()) : ok(consent(consent));
    }

    @POST
    @Path("/applications/{clientId}/consent")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response grantConsent(@PathParam("clientId") String clientId, ConsentRepresentation consent) {
        // POST and PUT behave the same: each creates the consent or replaces the existing one.
        return upsertConsent(clientId, consent);
    }

    @PUT
    @Path("/applications/{clientId}/consent")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response updateConsent(@PathParam("clientId") String clientId, ConsentRepresentation consent) {
        return upsertConsent(clientId, consent);
    }

    /** Revokes the consent to the client and the client's offline tokens; the client's online sessions end when consented. */
    @DELETE
    @Path("/applications/{clientId}/consent")
    public Response revokeConsent(@PathParam("clientId") String clientId) {
        auth.requireOneOf("manage-account", "manage-consent");
        ClientModel client = client(clientId);
        // Returns whether a consent existed; only then are the client's online sessions ended,
        // while offline ones are always checked.
        boolean consented = session.users().revokeConsentForClient(realm, user.getId(), client.getId());
        // The matching sessions are collected into a list first, so client sessions are removed
        // only after the stream is consumed.
        Stream.concat(consented ? session.sessions().getUserSessionsStream(realm, user) : Stream.empty(),
                session.sessions().getOfflineUserSessionsStream(realm, user))
                .filter(userSession -> userSession.getAuthenticatedClientSessionByClient(client.getId()) != null).toList()
                .forEach(userSession -> {
                    userSession.removeAuthenticatedClientSessions(List.of(client.getId()));
                    // An offline user session left with no client session is removed entirely;
                    // online user sessions stay even when empty.
                    if (userSession.isOffline() && userSession.getAuthenticatedClientSessions().isEmpty()) {
                        session.sessions().removeOfflineUserSession(realm, userSession);
                    }
                });
        // The event records the clientId as given in the path.
        event(session, auth, EventType.REVOKE_GRANT).detail(Details.REVOKED_CLIENT, clientId).success();
        return cors(session, auth, Response.noContent());
    }

    /** The user's groups; with their attributes unless brief. */
    @GET
    @Path("/groups")
    @Produces(MediaType.APPLICATION_JSON)
    public Response groupMemberships(@QueryParam("briefRepresentation") @DefaultValue("true") Boolean briefRepresentation) {
        auth.require("view-groups");
        return ok(user.getGroupsStream().map(group -> {
            GroupRepresentation rep = ModelToRepresentation.toRepresentation(group, false);
            // briefRepresentation defaults to true, so attributes are included only for an
            // explicit false.
            rep.setAttributes(briefRepresentation ? null : group.getAttributes());
            return rep;
        }).toList());
    }

    @Path("/credentials")
    public AccountCredentialResource credentials() {
        return new AccountCredentialResource(session, user, auth);
    }

    @Path("/sessions")
    public SessionResource sessions() {
        return new SessionResource(session, auth);
    }

    @Path("/linked-accounts")
    public LinkedAccountsResource linkedAccounts() {
        return new LinkedAccountsResource(session, auth);
    }

    /** The user's resources and those shared with them. */
    @Path("/resources")
    public ResourcesService resources() {
        // The role check runs here, before the resources sub-resource is built.
        auth.requireOneOf("manage-account", "view-profile");
        return new ResourcesService(session, auth);
    }

    private Response ok(Object entity) {
        // Every success body is JSON and passes through cors().
        return cors(session, auth, Response.ok(entity, MediaType.APPLICATION_JSON_TYPE));
    }

    private Response error(String message, Response.Status status) {
        // The error response is copied into a builder so the CORS headers can be added to it.
        return cors(session, auth, Response.fromResponse(ErrorResponse.error(message, status)));
    }

    private boolean other(UserModel found) {
        // True only for a user other than the token's user; null means no such user.
        return found != null && !found.getId().equals(user.getId());
    }

    private Response conflict(String field, String message) {
        // Body for an e-mail clash:
        // {"field":"email","errorMessage":"emailExistsMessage","params":["email"]}, with status
        // 409.
        return cors(session, auth, Response.status(Response.Status.CONFLICT).type(MediaType.APPLICATION_JSON_TYPE)
                .entity(Map.of("field", field, "errorMessage", message, "params", List.of(field))));
    }

    /** The client of that clientId; 404 else. */
    private ClientModel client(String clientId) {
        ClientModel client = session.clients().getClientByClientId(realm, clientId);
        if (client == null) {
            // Thrown so the calling endpoint stops at once; the response inside already carries
            // the CORS headers.
            throw new ErrorResponseException(error("No client with clientId: " + clientId + " found.", Response.Status.NOT_FOUND));
        }
        return client;
    }

    private UserConsentModel consent(ClientModel client) {
        // Scans the user's consents for the client's internal id; null when there is none.
        return session.users().getConsentsStream(realm, user.getId())
                .filter(consent -> consent.client().getId().equals(client.getId())).findFirst().orElse(null);
    }

    /** Grants the client scopes of the client that the request names (by id or name), in place of those granted before. */
    private Response upsertConsent(String clientId, ConsentRepresentation rep) {
        auth.requireOneOf("manage-account", "manage-consent");
        ClientModel client = client(clientId);
        // The client's default scopes followed by its optional ones; only these can be granted.
        List<ClientScopeModel> available = Stream.of(true, false)
                .flatMap(defaultScope -> client.getClientScopes(defaultScope).values().stream()).toList();
        // A missing body or scope list grants nothing, so an existing consent is replaced by one
        // without scopes.
        List<ConsentScopeRepresentation> requested = rep == null || rep.grantedScopes() == null ? List.of() : rep.grantedScopes();
        Set<ClientScopeModel> granted = new HashSet<>();
        for (ConsentScopeRepresentation scope : requested) {
            // A scope matches by id or by name, e.g. {"name":"email"} picks the client scope named
            // email; the first match wins.
            ClientScopeModel model = available.stream().filter(candidate -> candidate.getId().equals(scope.id())
                    || candidate.getName().equals(scope.name())).findFirst().orElse(null);
            if (model == null) {
                // The first unknown scope rejects the whole request with 400 before any consent is
                // written; the message shows the id, or the name when the id is null.
                return error("Scope id " + Objects.requireNonNullElse(scope.id(), scope.name()) + " does not exist for client "
                        + clientId + ".", Response.Status.BAD_REQUEST);
            }
            granted.add(model);
        }
        UserConsentModel consent = new UserConsentModel(client, granted, null, null);
        // An existing consent decides between adding and updating, and between GRANT_CONSENT and
        // UPDATE_CONSENT.
        EventType type = consent(client) == null ? EventType.GRANT_CONSENT : EventType.UPDATE_CONSENT;
        if (type == EventType.GRANT_CONSENT) {
            session.users().addConsent(realm, user.getId(), consent);
        } else {
            session.users().updateConsent(realm, user.getId(), consent);
        }
        event(session, auth, type).detail(Details.GRANTED_CLIENT, clientId).success();
        // Reads the stored consent back so the answer carries the dates the store set.
        return ok(consent(consent(client)));
    }

    private static Set<String> clientIds(Stream<UserSessionModel> userSessions) {
        // Internal ids of the clients of every client session in the given user sessions.
        return userSessions.flatMap(userSession -> userSession.getAuthenticatedClientSessions().values().stream())
                .map(AuthenticatedClientSessionModel::getClient).map(ClientModel::getId).collect(Collectors.toSet());
    }

    private static ConsentRepresentation consent(UserConsentModel consent) {
        // Each scope shows its consent screen text, or its name when that attribute is absent.
        return new ConsentRepresentation(consent.grantedClientScopes().stream().map(scope -> new ConsentScopeRepresentation(
                scope.getId(), scope.getName(),
                Objects.requireNonNullElse(scope.getAttribute(ClientScopeModel.CONSENT_SCREEN_TEXT), scope.getName()))).toList(),
                consent.createdDate(), consent.lastUpdatedDate());
    }

    /** The application; its logo, policy and terms links with a consent only, as Keycloak shows them. */
    private ClientRepresentation application(ClientModel client, Set<String> inUse, Set<String> offline, UserConsentModel consent) {
        String server = session.getContext().getUri().getBaseUri().toString().replaceFirst("/$", "");
        // Without a root URL the server's base is used; placeholders are replaced as for the
        // redirect endpoint.
        String root = client.getRootUrl() == null ? server
                : client.getRootUrl().replace("${authBaseUrl}", server).replace("${authAdminUrl}", server);
        String base = client.getBaseUrl();
        boolean consented = consent != null;
        return new ClientRepresentation(client.getClientId(), client.getName(), client.getDescription(),
                client.isConsentRequired(), inUse.contains(client.getId()), offline.contains(client.getId()), client.getRootUrl(),
                base, base != null && base.startsWith("/") ? root + base : base, consented ? consent(consent) : null,
                consented ? client.getAttribute("logoUri") : null, consented ? client.getAttribute("policyUri") : null,
                consented ? client.getAttribute("tosUri") : null);
    }
}
