/*
 * Every endpoint acts on the single client given at construction, within the evaluator's realm.
 * Each handler first asks the evaluator for view, configure or manage rights on that client, then
 * changes the model and records a successful admin event, usually at the request URI through the
 * shared event helper. Paths such as protocol-mappers, roles or certificates are locators that
 * build a new sub-resource with the same session, evaluator, client and event builder.
 */
package org.keycloak.services.resources.admin;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

import org.keycloak.authorization.admin.AuthorizationService;
import org.keycloak.common.Profile;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.installation.KeycloakOIDCClientInstallation;
import org.keycloak.protocol.saml.installation.SamlClientInstallation;
import org.keycloak.representations.adapters.action.GlobalRequestResult;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.representations.idm.ClientScopeRepresentation;
import org.keycloak.representations.idm.CredentialRepresentation;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.representations.idm.UserSessionRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientregistration.ClientRegistrationAuth;
import org.keycloak.services.clientregistration.ClientRegistrationTokens;
import org.keycloak.services.managers.ResourceAdminManager;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.resources.admin.permissions.ManagementPermissions;

/**
 * The admin API of one client: its settings, secrets, registration token, service account, client scopes, sessions,
 * cluster nodes, adapter configurations, and the locators of its mappers, roles, scope and certificates.
 */
public class ClientResource {

    /**
     * Holds the generation time of the current secret, as the string of
     * TokenManager.currentTime().
     */
    private static final String SECRET_CREATION_TIME = "client.secret.creation.time";
    /**
     * The previous secret, written only when rotation is enabled and read and cleared by the
     * rotated-secret endpoints.
     */
    private static final String ROTATED_SECRET = "client.secret.rotated";
    private static final String ROTATED_SECRET_CREATION_TIME = "client.secret.rotated.creation.time";
    /** The server that relative URLs are checked against. */
    private static final String SERVER = "https://localhost";

    private final KeycloakSession session;
    private final ClientModel client;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken from the evaluator, so lookups of other clients and of client scopes are confined to
     * the evaluator's realm.
     */
    private final RealmModel realm;

    public ClientResource(KeycloakSession session, ClientModel client, AdminPermissionEvaluator auth,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.client = client;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ClientRepresentation getClient() {
        auth.clients().requireView(client);
        return ClientsResource.toRepresentation(session, auth, client);
    }

    /** Updates the client's fields given; 409 when it takes the clientId of another client. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response update(ClientRepresentation rep) {
        // Configure rights suffice here, while deleting the client and changing its secrets
        // require manage rights.
        auth.clients().requireConfigure(client);
        // A clientId change is checked first, and a clientId already taken answers 409 before
        // anything is modified. Otherwise the service account's username follows the new id, so
        // renaming to billing gives service-account-billing.
        if (rep.getClientId() != null && !rep.getClientId().equals(client.getClientId())) {
            if (session.clients().getClientByClientId(realm, rep.getClientId()) != null) {
                return ErrorResponse.exists("Client already exists");
            }
            UserModel serviceAccount = session.users().getServiceAccount(client);
            if (serviceAccount != null) {
                serviceAccount.setUsername("service-account-" + rep.getClientId());
            }
        }
        // Fields are applied first and URLs are checked on the updated model. A failing check
        // marks the transaction rollback-only, so the rename above and these changes are
        // discarded.
        RepresentationToModel.updateClient(rep, client, session);
        validateUrls(session, client, false);
        // Client policies are notified only after URL validation has passed, with the acting admin
        // user.
        session.clientPolicy().updateClient(rep, client, "ByAuthenticatedUser", auth.adminAuth().getUser(), null);
        event(OperationType.UPDATE, ResourceType.CLIENT, rep);
        return Response.noContent().build();
    }

    /**
     * Checks the client's URLs as Keycloak does: no {@code data:} or {@code javascript:} scheme, no fragment in the
     * root URL or redirect URIs, and valid root, base and backchannel logout URLs. A failure rolls the request back
     * and answers 400 with the errors ({@code invalid_redirect_uri} or {@code invalid_client_metadata} for a registration).
     */
    public static void validateUrls(KeycloakSession session, ClientModel client, boolean registration) {
        // The root URL is resolved against SERVER. The base is the root when it is set and SERVER
        // otherwise, and relative logout and redirect URIs resolve against that base. With no
        // root, the redirect /cb becomes SERVER followed by /cb.
        String root = resolve(client.getRootUrl(), SERVER);
        String base = root == null || root.isEmpty() ? SERVER : root;
        Set<String> errors = new LinkedHashSet<>();
        check(errors, "Root URL", root, "Root URL must not contain an URL fragment", true);
        check(errors, "Base URL", resolve(client.getBaseUrl(), SERVER), null, true);
        check(errors, "Backchannel logout URL", resolve(client.getAttribute("backchannel.logout.url"), base), null, true);
        // The errors counted so far come only from the root, base and logout URLs, so any growth
        // after the redirect URIs means a redirect URI failed.
        int others = errors.size();
        // Redirect URIs only need to parse as URIs, with no fragment and no forbidden scheme, so
        // custom schemes pass. The LinkedHashSet keeps first-seen order and reports a repeated
        // message once, so three unparseable redirect URIs add a single line.
        client.getRedirectUris().forEach(uri -> check(errors, "A redirect URI", resolve(uri, base),
                "Redirect URIs must not contain an URI fragment", false));
        if (!errors.isEmpty()) {
            // Set before throwing, so model changes made earlier in the request are not committed.
            session.getTransactionManager().setRollbackOnly();
            // Outside registration the code is always invalid_input. During registration it is
            // invalid_redirect_uri when a redirect URI failed, and invalid_client_metadata
            // otherwise; a bad root plus a bad redirect gives size 2 against others 1, so
            // invalid_redirect_uri.
            String error = !registration ? "invalid_input" : errors.size() > others ? "invalid_redirect_uri" : "invalid_client_metadata";
            throw new ErrorResponseException(error, String.join("; ", errors), Response.Status.BAD_REQUEST);
        }
    }

    /** The URL with the server placeholders replaced, a path alone resolved against the base. */
    private static String resolve(String url, String base) {
        // Both placeholders become SERVER before resolving, so ${authBaseUrl}/x becomes SERVER
        // followed by /x and is not treated as relative. Only a leading slash counts as relative;
        // app/cb is returned unchanged and judged as given.
        String resolved = url == null ? null : url.replace("${authBaseUrl}", SERVER).replace("${authAdminUrl}", SERVER);
        return resolved != null && resolved.startsWith("/") ? base + resolved : resolved;
    }

    private static void check(Set<String> errors, String name, String url, String fragmentError, boolean mustBeUrl) {
        // Null or empty means the URL is unset, which is not an error.
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            URI uri = new URI(url);
            // At most one error is reported per URL: a forbidden scheme before a fragment, and a
            // fragment before URL conversion. The scheme comparison ignores case, so JavaScript:
            // is caught as well.
            if ("data".equalsIgnoreCase(uri.getScheme()) || "javascript".equalsIgnoreCase(uri.getScheme())) {
                errors.add(name + " uses an illegal scheme");
            } else if (fragmentError != null && uri.getFragment() != null) {
                errors.add(fragmentError);
            } else if (mustBeUrl) {
                // toURL rejects a relative URI with IllegalArgumentException and an unknown scheme
                // with MalformedURLException; both land in the catch below.
                uri.toURL();
            }
        } catch (URISyntaxException | MalformedURLException | IllegalArgumentException e) {
            errors.add(name + " is not a valid URL");
        }
    }

    /** Removes the client with its roles, service account and resource server. */
    @DELETE
    public void deleteClient() {
        auth.clients().requireManage(client);
        session.clients().removeClient(realm, client.getId());
        event(OperationType.DELETE, ResourceType.CLIENT, null);
    }

    @GET
    @Path("client-secret")
    @Produces(MediaType.APPLICATION_JSON)
    public CredentialRepresentation getClientSecret() {
        auth.clients().requireView(client);
        // View rights return the secret in clear, with whatever value getSecret holds, null
        // included.
        return secret(client.getSecret());
    }

    /** A new secret; with the feature client-secret-rotation, the former one stays valid as the rotated secret. */
    @POST
    @Path("client-secret")
    @Produces(MediaType.APPLICATION_JSON)
    public CredentialRepresentation regenerateSecret() {
        auth.clients().requireManage(client);
        // A single timestamp is taken, so the attributes written below all get the same value.
        String now = String.valueOf(TokenManager.currentTime());
        // Only an existing secret is rotated, and only with the feature on. With the feature, an
        // older rotated secret is replaced, so at most one former secret is kept. Without it, the
        // former secret is overwritten and any earlier rotated secret stays as it was.
        if (Profile.isFeatureEnabled("client-secret-rotation") && client.getSecret() != null) {
            client.setAttribute(ROTATED_SECRET, client.getSecret());
            client.setAttribute(ROTATED_SECRET_CREATION_TIME, now);
        }
        // The new secret is a generated id, read back for the response and the event.
        client.setSecret(KeycloakModelUtils.generateId());
        client.setAttribute(SECRET_CREATION_TIME, now);
        CredentialRepresentation rep = secret(client.getSecret());
        event(OperationType.ACTION, ResourceType.CLIENT, rep);
        return rep;
    }

    @GET
    @Path("client-secret/rotated")
    @Produces(MediaType.APPLICATION_JSON)
    public CredentialRepresentation getClientRotatedSecret() {
        auth.clients().requireView(client);
        String rotated = client.getAttribute(ROTATED_SECRET);
        // Answers 404 when nothing was rotated or the rotated secret has already been invalidated.
        if (rotated == null) {
            throw new NotFoundException("Client does not have a rotated secret");
        }
        return secret(rotated);
    }

    @DELETE
    @Path("client-secret/rotated")
    public Response invalidateRotatedSecret() {
        auth.clients().requireManage(client);
        // Read before removal, so the event records the invalidated value. Without a rotated
        // secret the value is null, and the call still answers 204.
        CredentialRepresentation rep = secret(client.getAttribute(ROTATED_SECRET));
        client.removeAttribute(ROTATED_SECRET);
        client.removeAttribute(ROTATED_SECRET_CREATION_TIME);
        event(OperationType.DELETE, ResourceType.CLIENT, rep);
        return Response.noContent().build();
    }

    private static CredentialRepresentation secret(String value) {
        // Wraps a value as a credential of type secret; a null value is passed through unchanged.
        CredentialRepresentation rep = new CredentialRepresentation();
        rep.setType("secret");
        rep.setValue(value);
        return rep;
    }

    /** A new registration access token (a signed JWT whose id the client keeps); the former one is no longer valid. */
    @POST
    @Path("registration-access-token")
    @Produces(MediaType.APPLICATION_JSON)
    public ClientRepresentation regenerateRegistrationAccessToken() {
        auth.clients().requireManage(client);
        // Issued with AUTHENTICATED as the registration auth type. The token is set only on this
        // response's representation, which the event also records.
        String token = ClientRegistrationTokens.registrationAccessToken(session, client, ClientRegistrationAuth.AUTHENTICATED);
        ClientRepresentation rep = ModelToRepresentation.toRepresentation(session, client);
        rep.setRegistrationAccessToken(token);
        event(OperationType.ACTION, ResourceType.CLIENT, rep);
        return rep;
    }

    @GET
    @Path("service-account-user")
    @Produces(MediaType.APPLICATION_JSON)
    public UserRepresentation getServiceAccountUser() {
        auth.clients().requireView(client);
        UserModel user = session.users().getServiceAccount(client);
        // A client without a service account answers 400 invalid_request, not 404.
        if (user == null) {
            throw new ErrorResponseException("invalid_request",
                    "Service account not enabled for the client '" + client.getClientId() + "'", Response.Status.BAD_REQUEST);
        }
        return ModelToRepresentation.toRepresentation(session, realm, user);
    }

    @GET
    @Path("default-client-scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientScopeRepresentation> getDefaultClientScopes() {
        return clientScopes(true);
    }

    @PUT
    @Path("default-client-scopes/{clientScopeId}")
    public void addDefaultClientScope(@PathParam("clientScopeId") String clientScopeId) {
        addClientScope(clientScopeId, true);
    }

    @DELETE
    @Path("default-client-scopes/{clientScopeId}")
    public void removeDefaultClientScope(@PathParam("clientScopeId") String clientScopeId) {
        // The default flag plays no part in removal; the optional-scope path makes the same call.
        removeClientScope(clientScopeId);
    }

    @GET
    @Path("optional-client-scopes")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ClientScopeRepresentation> getOptionalClientScopes() {
        return clientScopes(false);
    }

    @PUT
    @Path("optional-client-scopes/{clientScopeId}")
    public void addOptionalClientScope(@PathParam("clientScopeId") String clientScopeId) {
        addClientScope(clientScopeId, false);
    }

    @DELETE
    @Path("optional-client-scopes/{clientScopeId}")
    public void removeOptionalClientScope(@PathParam("clientScopeId") String clientScopeId) {
        removeClientScope(clientScopeId);
    }

    /** The client's default or optional client scopes, with their id and name only. */
    private List<ClientScopeRepresentation> clientScopes(boolean defaultScope) {
        auth.clients().requireView(client);
        // getClientScopes returns a map; only its values are used, in the map's iteration order.
        return client.getClientScopes(defaultScope).values().stream().map(scope -> {
            ClientScopeRepresentation rep = new ClientScopeRepresentation();
            rep.setId(scope.getId());
            rep.setName(scope.getName());
            return rep;
        }).toList();
    }

    /** Adds the client scope, unless the client has it already or it is of another protocol (as Keycloak, silently). */
    private void addClientScope(String clientScopeId, boolean defaultScope) {
        auth.clients().requireManage(client);
        ClientScopeModel scope = clientScope(clientScopeId);
        // A scope without a protocol counts as OIDC, so it can join only an OIDC client.
        String protocol = scope.getProtocol() == null ? OIDCLoginProtocol.LOGIN_PROTOCOL : scope.getProtocol();
        if (protocol.equals(client.getProtocol())) {
            client.addClientScope(scope, defaultScope);
        }
        // The CREATE event is recorded even when the protocols differ and nothing was added.
        event(OperationType.CREATE, ResourceType.CLIENT, null);
    }

    private void removeClientScope(String clientScopeId) {
        auth.clients().requireManage(client);
        // An unknown scope id answers 404 before anything is removed.
        client.removeClientScope(clientScope(clientScopeId));
        event(OperationType.DELETE, ResourceType.CLIENT, null);
    }

    private ClientScopeModel clientScope(String id) {
        ClientScopeModel scope = session.clientScopes().getClientScopeById(realm, id);
        if (scope == null) {
            throw new NotFoundException("Client scope not found");
        }
        return scope;
    }

    @GET
    @Path("session-count")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Long> getApplicationSessionCount() {
        // Counts by consuming the full session stream; no paging applies.
        return Map.of("count", sessions(false).count());
    }

    @GET
    @Path("user-sessions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserSessionRepresentation> getUserSessions(@QueryParam("first") Integer first, @QueryParam("max") Integer max) {
        return toRepresentations(sessions(false), first, max);
    }

    @GET
    @Path("offline-session-count")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Long> getOfflineSessionCount() {
        return Map.of("count", sessions(true).count());
    }

    @GET
    @Path("offline-sessions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserSessionRepresentation> getOfflineUserSessions(@QueryParam("first") Integer first,
            @QueryParam("max") Integer max) {
        return toRepresentations(sessions(true), first, max);
    }

    private Stream<UserSessionModel> sessions(boolean offline) {
        // The view check lives here, so every session endpoint, counts included, is guarded
        // through this one method.
        auth.clients().requireView(client);
        return offline ? session.sessions().getOfflineUserSessionsStream(realm, client)
                : session.sessions().getUserSessionsStream(realm, client);
    }

    /** A page of the sessions (100 by default); an offline one was last accessed when this client refreshed it. */
    private List<UserSessionRepresentation> toRepresentations(Stream<UserSessionModel> sessions, Integer first, Integer max) {
        // A missing or negative first becomes 0, and a missing or negative max becomes 100, while
        // a max of 0 returns an empty page. With first 20 and no max, sessions 21 to 120 are
        // returned.
        return sessions.skip(first == null || first < 0 ? 0 : first).limit(max == null || max < 0 ? 100 : max)
                .map(userSession -> {
                    AuthenticatedClientSessionModel own = userSession.getAuthenticatedClientSessionByClient(client.getId());
                    // For an offline session without this client's own session, the user session's
                    // last refresh is used instead.
                    int lastAccess = userSession.isOffline() && own != null ? own.getTimestamp() : userSession.getLastSessionRefresh();
                    // Maps the id of each client in the user session to its clientId, covering all
                    // clients in that session and not only this one.
                    Map<String, String> clients = userSession.getAuthenticatedClientSessions().values().stream()
                            .map(AuthenticatedClientSessionModel::getClient)
                            .collect(Collectors.toMap(ClientModel::getId, ClientModel::getClientId));
                    // Times are in seconds and are multiplied by 1000L to give milliseconds. The
                    // long arithmetic avoids int overflow: 1,700,000,000 times 1000 is far beyond
                    // the int range.
                    return new UserSessionRepresentation(userSession.getId(), userSession.getUser().getUsername(),
                            userSession.getUser().getId(), userSession.getIpAddress(), userSession.getStarted() * 1000L,
                            lastAccess * 1000L, userSession.isRememberMe(), clients, false);
                }).toList();
    }

    @POST
    @Path("push-revocation")
    @Produces(MediaType.APPLICATION_JSON)
    public GlobalRequestResult pushRevocation() {
        auth.clients().requireManage(client);
        // The event is recorded before the push is attempted, whatever the push's result.
        event(OperationType.ACTION, ResourceType.CLIENT, null);
        return new ResourceAdminManager(session).pushClientRevocationPolicy(realm, client);
    }

    /** Registers the cluster node {@code node} (its host) of the client, now. */
    @POST
    @Path("nodes")
    @Consumes(MediaType.APPLICATION_JSON)
    public void registerNode(Map<String, String> formParams) {
        auth.clients().requireManage(client);
        // Only the node key of the JSON body is read; any other keys are ignored.
        String node = formParams.get("node");
        if (node == null) {
            throw new BadRequestException("Node not found in params");
        }
        client.registerNode(node, TokenManager.currentTime());
        // The path is built explicitly so that the event names the node, which the request URI for
        // this POST does not contain.
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.CLUSTER_NODE)
                .resourcePath("clients", client.getId(), "nodes", node).representation(null).success();
    }

    @DELETE
    @Path("nodes/{node}")
    public void unregisterNode(@PathParam("node") String node) {
        auth.clients().requireManage(client);
        // An unknown node answers 404 before anything is changed or recorded.
        if (!client.getRegisteredNodes().containsKey(node)) {
            throw new NotFoundException("Client does not have node " + node);
        }
        client.unregisterNode(node);
        event(OperationType.DELETE, ResourceType.CLUSTER_NODE, null);
    }

    @GET
    @Path("test-nodes-available")
    @Produces(MediaType.APPLICATION_JSON)
    public GlobalRequestResult testNodesAvailable() {
        auth.clients().requireManage(client);
        GlobalRequestResult result = new ResourceAdminManager(session).testNodesAvailability(realm, client);
        // The availability result also serves as the event's representation.
        event(OperationType.ACTION, ResourceType.CLUSTER_NODE, result);
        return result;
    }

    @GET
    @Path("installation/providers/{providerId}")
    public Response getInstallationProvider(@PathParam("providerId") String providerId) {
        auth.clients().requireView(client);
        URI baseUri = session.getContext().getUri().getBaseUri();
        // The OIDC generator is tried first, and SAML only when OIDC returns null. When both
        // return null the provider id is unknown, which answers 404.
        Response response = KeycloakOIDCClientInstallation.generate(session, realm, client, baseUri, providerId);
        if (response == null) {
            response = SamlClientInstallation.generate(session, realm, client, baseUri, providerId);
        }
        if (response == null) {
            throw new NotFoundException("Unknown Provider");
        }
        return response;
    }

    private void event(OperationType operation, ResourceType resource, Object representation) {
        // Shared by most handlers: records a successful event at the current request URI.
        adminEvent.operation(operation).resource(resource).resourcePath(session.getContext().getUri())
                .representation(representation).success();
    }

    @Path("protocol-mappers")
    public ProtocolMappersResource getProtocolMappers() {
        // Locators perform no permission check themselves; each returned sub-resource gets this
        // client and the shared event builder.
        return new ProtocolMappersResource(session, auth, client, adminEvent, true);
    }

    @Path("evaluate-scopes")
    public ClientScopeEvaluateResource clientScopeEvaluateResource() {
        return new ClientScopeEvaluateResource(session, auth, client, adminEvent);
    }

    @Path("certificates/{attr}")
    public ClientAttributeCertificateResource getCertficateResource(@PathParam("attr") String attributePrefix) {
        // The path segment becomes the attribute prefix unchanged, so certificates/jwt.credential
        // selects the jwt.credential attributes.
        return new ClientAttributeCertificateResource(session, auth, client, attributePrefix, adminEvent);
    }

    @Path("roles")
    public RoleContainerResource getRoleContainerResource() {
        // Builds the role container for this client's own roles and passes along the request URI.
        return new RoleContainerResource(session, session.getContext().getUri(), realm, auth, client, adminEvent);
    }

    @Path("scope-mappings")
    public ScopeMappedResource getScopeMappedResource() {
        return new ScopeMappedResource(session, auth, client, adminEvent, true);
    }

    @Path("authz")
    public AuthorizationService authorization() {
        // With the authorization feature disabled, the whole authz subtree answers 404.
        if (!Profile.isFeatureEnabled("authorization")) {
            throw new NotFoundException("Feature not enabled");
        }
        return new AuthorizationService(session, client, auth, adminEvent);
    }

    /** Whether the fine-grained admin permissions are enabled, with their resource and permissions. */
    @GET
    @Path("management/permissions")
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference getManagementPermissions() {
        auth.clients().requireView(client);
        // Permissions are keyed by the resource type client and this client's internal id.
        return ManagementPermissions.get(session, realm, "client", client.getId());
    }

    /** Enables or disables the fine-grained admin permissions. */
    @PUT
    @Path("management/permissions")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ManagementPermissionReference setManagementPermissionsEnabled(ManagementPermissionReference ref) {
        auth.clients().requireManage(client);
        // Only the enabled flag of the body is used. Toggling needs manage rights, while reading
        // needs only view rights.
        return ManagementPermissions.set(session, realm, "client", client.getId(), ref.isEnabled());
    }
}
