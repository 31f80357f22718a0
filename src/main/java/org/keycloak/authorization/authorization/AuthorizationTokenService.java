/*
 * Runs the UMA ticket grant in two calls. authenticateClient must come first, because it sets the
 * client and token fields that grant and rpt read. grant resolves the resource server from the
 * ticket's or the form's audience. It gathers the requested resources and scopes into one ordered
 * map, from the ticket, the permission parameters and a still-valid earlier RPT. PolicyEvaluator
 * then decides each entry, access requests may be filed for denied owner-managed resources, and
 * the permitted results become the chosen response. Every failure goes through error, which
 * records the event error and returns the exception to throw.
 */
package org.keycloak.authorization.authorization;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.policy.PolicyEvaluator;
import org.keycloak.authorization.protection.permission.PermissionService;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMappers;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.AccessTokenResponse;
import org.keycloak.representations.idm.authorization.Permission;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * The UMA grant of the token endpoint: the requesting party (the bearer token's user, else the authenticated client's
 * {@code subject_token} or service account) gets its permissions at a resource server, named by a permission ticket or
 * the {@code audience} with {@code permission} parameters ({@code resource#scope1,scope2}; none: all), as an RPT
 * (an access token with claim {@code authorization}), a decision or a list ({@code response_mode}).
 */
public class AuthorizationTokenService {

    public static final String UMA_GRANT_TYPE = "urn:ietf:params:oauth:grant-type:uma-ticket";

    /**
     * Used only to convert the untyped authorization claim of an earlier RPT back into Permission
     * objects.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private final MultivaluedMap<String, String> form;
    private final TokenManager tokens;
    /**
     * Set by authenticateClient. It is the requesting party's token, read when resolving resources
     * by name, building the identity and issuing the RPT.
     */
    private AccessToken token;
    private ClientModel client;

    public AuthorizationTokenService(KeycloakSession session, EventBuilder event, MultivaluedMap<String, String> form) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
        this.form = form;
        this.tokens = new TokenManager(session);
    }

    /** The client of the bearer token, else the one the realm's client flow authenticates. */
    public ClientModel authenticateClient() {
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // A case-insensitive prefix check; 7 is the length of "Bearer " with its space, so the
        // rest is the raw token.
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = check(authorization.substring(7).trim());
            // The token's issuedFor picks the client, with no separate client authentication on
            // this path.
            client = session.clients().getClientByClientId(realm, token.getIssuedFor());
            session.getContext().setClient(client);
            event.client(client);
            return client;
        }
        // Without a bearer token the client must authenticate itself, and then asks either for a
        // subject_token's user or for its own service account.
        client = new AuthenticationProcessor(session, event).authenticateClient();
        if (client.isBearerOnly()) {
            throw error(Errors.INVALID_CLIENT, "invalid_client", "Bearer-only not allowed", Response.Status.BAD_REQUEST);
        }
        String subjectToken = form.getFirst("subject_token");
        token = subjectToken != null ? check(subjectToken) : serviceAccountToken(client);
        return client;
    }

    /** The answer of the grant once {@link #authenticateClient()} found the requesting party. */
    public Response.ResponseBuilder grant() {
        AuthorizationProvider authz = new AuthorizationProvider(session, realm);
        String encodedTicket = form.getFirst("ticket");
        PermissionService.Ticket ticket = encodedTicket == null ? null : session.tokens().decode(encodedTicket, PermissionService.Ticket.class);
        // A null decode result, an expired ticket and a ticket without an audience all give 403.
        if (encodedTicket != null && (ticket == null || ticket.isExpired() || ticket.getAudience() == null)) {
            throw error(Errors.INVALID_REQUEST, "invalid_ticket", "Ticket verification failed", Response.Status.FORBIDDEN);
        }
        // Only the ticket's first audience counts, and a ticket overrides any audience form
        // parameter.
        String audience = ticket != null ? ticket.getAudience()[0] : form.getFirst("audience");
        if (audience == null) {
            throw error(Errors.INVALID_REQUEST, "invalid_request", "You must provide the audience", Response.Status.BAD_REQUEST);
        }
        event.detail(Details.AUDIENCE, audience);
        ClientModel target = session.clients().getClientByClientId(realm, audience);
        ResourceServerEntity server = target == null ? null : authz.findResourceServer(target.getId());
        if (server == null) {
            // An unknown clientId and a client without a resource server both end here as 400,
            // with different messages.
            throw error(Errors.INVALID_REQUEST, "invalid_request", target == null ? "Unknown resource server id: [" + audience + "]"
                    : "Client does not support permissions", Response.Status.BAD_REQUEST);
        }
        // Insertion-ordered: ticket permissions first, then permission parameters, then the
        // earlier RPT's permissions. A resource requested more than once merges its scopes.
        Map<ResourceEntity, Set<ScopeEntity>> requested = new LinkedHashMap<>();
        if (ticket != null) {
            ticket.getPermissions().forEach(permission -> request(authz, server, requested, permission.getResourceId(), permission.getScopes()));
        }
        for (String permission : form.getOrDefault("permission", List.of())) {
            // Splits at the first # only. "doc#read, write" requests resource doc with scopes read
            // and write; "#read" requests scope read with no resource; "doc" alone requests no
            // scopes.
            String[] parts = permission.split("#", 2);
            request(authz, server, requested, parts[0].isEmpty() ? null : parts[0], parts.length < 2 ? Set.of()
                    : Stream.of(parts[1].split(",")).map(String::trim).filter(scope -> !scope.isEmpty()).collect(Collectors.toSet()));
        }
        String rpt = form.getFirst("rpt");
        if (rpt != null) {
            AccessToken previous = session.tokens().decode(rpt, AccessToken.class);
            if (previous == null) {
                throw error(Errors.INVALID_TOKEN, "invalid_rpt", "RPT signature is invalid", Response.Status.FORBIDDEN);
            }
            // An expired RPT is ignored rather than rejected. From a valid one, only permissions
            // whose resource still exists on this server are carried over.
            if (!previous.isExpired()) {
                permissions(previous).stream().filter(permission -> authz.findResource(server, permission.getResourceId()) != null)
                        .forEach(permission -> request(authz, server, requested, permission.getResourceId(), permission.getScopes()));
            }
        }
        PolicyEvaluator.Identity identity = PolicyEvaluator.identity(session, realm, token);
        // The ticket's claims are added to the identity's attributes before evaluation.
        if (ticket != null && ticket.getClaims() != null) {
            identity.attributes().putAll(ticket.getClaims());
        }
        List<PolicyEvaluator.Result> results = new PolicyEvaluator(authz, server).evaluate(identity, requested);
        // Requests are filed only in a ticket flow with a user identity and submit_request=true.
        boolean submitted = ticket != null && identity.user() != null && Boolean.parseBoolean(form.getFirst("submit_request"));
        if (submitted) {
            submitRequests(authz, server, results, identity.user().getId());
        }
        // A permitted result with no granted scopes carries null scopes instead of an empty set.
        List<Permission> permissions = results.stream().filter(PolicyEvaluator.Result::permitted).map(result -> new Permission(
                result.resource().getId(), result.resource().getName(), result.granted().isEmpty() ? null
                : result.granted().stream().map(ScopeEntity::getName).collect(Collectors.toCollection(LinkedHashSet::new)), null)).toList();
        if (permissions.isEmpty()) {
            // No permitted result fails with 403, and the description tells whether requests were
            // filed.
            throw error(Errors.ACCESS_DENIED, "access_denied", submitted ? "request_submitted" : "not_authorized", Response.Status.FORBIDDEN);
        }
        String mode = form.getFirst("response_mode");
        // Without response_mode the answer is a full RPT. The decision answer is always true here,
        // because a denial has already thrown.
        Object answer = mode == null ? rpt(target, permissions) : switch (mode) {
            case "decision" -> Map.of("result", true);
            case "permissions" -> permissions;
            default -> throw error(Errors.INVALID_REQUEST, "invalid_request", "Invalid response_mode", Response.Status.BAD_REQUEST);
        };
        event.success();
        return Response.ok(answer, MediaType.APPLICATION_JSON_TYPE);
    }

    /** Adds a resource (by id or name: the party's, else the server's; all with the scopes when null) and its scopes (by name). */
    private void request(AuthorizationProvider authz, ResourceServerEntity server, Map<ResourceEntity, Set<ScopeEntity>> requested,
            String resourceId, Set<String> scopeNames) {
        // Every scope name must exist on the server, else 400; this check runs before any resource
        // lookup.
        Set<ScopeEntity> scopes = (scopeNames == null ? Set.<String>of() : scopeNames).stream().map(name -> {
            ScopeEntity scope = authz.findScopeByName(server, name);
            if (scope == null) {
                throw error(Errors.INVALID_REQUEST, "invalid_scope", "Invalid scope [" + name + "]", Response.Status.BAD_REQUEST);
            }
            return scope;
        }).collect(Collectors.toSet());
        List<ResourceEntity> resources;
        if (resourceId == null) {
            // Without a resource, the scopes select resources through the scope filter, and with
            // no scopes either nothing is added.
            resources = scopes.isEmpty() ? List.of() : authz.findResources(server,
                    Map.of("scope", scopes.stream().map(ScopeEntity::getId).toArray(String[]::new)), null, null);
        } else {
            ResourceEntity resource = authz.findResource(server, resourceId);
            // An id match wins. Otherwise the name is looked up with the party's subject as owner,
            // then with a null owner argument.
            resource = resource != null ? resource : authz.findResourceByName(server, resourceId, token.getSubject());
            resource = resource != null ? resource : authz.findResourceByName(server, resourceId, null);
            if (resource == null) {
                throw error(Errors.INVALID_REQUEST, "invalid_resource", "Resource with id [" + resourceId + "] does not exist.",
                        Response.Status.BAD_REQUEST);
            }
            resources = List.of(resource);
        }
        // A scope-selected resource gets only the requested scopes it actually has: asking
        // "#read,write" adds just read to a resource that has only read. A named resource gets all
        // the requested scopes.
        resources.forEach(resource -> requested.computeIfAbsent(resource, r -> new LinkedHashSet<>()).addAll(resourceId == null
                ? scopes.stream().filter(resource.getScopes()::contains).toList() : scopes));
    }

    /** Pending tickets of the requester for the denied scopes of others' owner-managed resources, unless asked already. */
    private void submitRequests(AuthorizationProvider authz, ResourceServerEntity server, List<PolicyEvaluator.Result> results, String requester) {
        for (PolicyEvaluator.Result result : results) {
            ResourceEntity resource = result.resource();
            // Skips resources whose owner does not manage access, and the requester's own
            // resources.
            if (!resource.isOwnerManagedAccess() || resource.getOwner().equals(requester)) {
                continue;
            }
            // A scopeless resource that is denied outright gets one ticket with no scope.
            // singletonList is used because List.of rejects a null element.
            List<ScopeEntity> scopes = resource.getScopes().isEmpty() && !result.permitted() ? Collections.singletonList(null)
                    : List.copyOf(result.denied());
            for (ScopeEntity scope : scopes) {
                Map<String, String> filter = new LinkedHashMap<>(Map.of("resource", resource.getId(), "requester", requester));
                if (scope != null) {
                    filter.put("scope", scope.getId());
                }
                // An existing ticket for the same resource, requester and scope prevents a
                // duplicate. With no scope, any ticket of that requester for the resource counts.
                if (authz.findTickets(server, filter, null, null).isEmpty()) {
                    authz.createTicket(server, resource, scope, requester);
                }
            }
        }
    }

    /** The RPT: an access token of the party's session for the requesting client, the resource server in its audience. */
    private AccessTokenResponse rpt(ClientModel target, List<Permission> permissions) {
        UserSessionModel userSession = tokens.getUserSession(token);
        // Reuses the client's session within the party's user session if there is one, else
        // creates a new one.
        AuthenticatedClientSessionModel clientSession = userSession.getAuthenticatedClientSessionByClient(client.getId());
        AccessTokenResponse response = tokens.createResponse(DefaultClientSessionContext.fromClientSessionAndScopeParameter(
                clientSession != null ? clientSession : clientSession(userSession, client), token.getScope()), event, true);
        // The issued token is decoded, given the resource server's audience and the permissions,
        // then re-encoded in place of the original.
        AccessToken rpt = session.tokens().decode(response.getToken(), AccessToken.class);
        rpt.addAudience(target.getClientId());
        rpt.setOtherClaims("authorization", Map.of("permissions", permissions));
        response.setToken(session.tokens().encode(rpt));
        return response;
    }

    /** The permissions of an RPT's {@code authorization} claim. */
    private static List<Permission> permissions(AccessToken rpt) {
        Object authorization = rpt.getOtherClaims().get("authorization");
        // Anything but a map with a permissions entry yields no permissions, so an RPT without the
        // claim adds nothing.
        return authorization instanceof Map<?, ?> claim && claim.get("permissions") != null
                ? JSON.convertValue(claim.get("permissions"), new TypeReference<List<Permission>>() { }) : List.of();
    }

    /** An access token of the client's service account in a new session, for a client asking on its own behalf. */
    private AccessToken serviceAccountToken(ClientModel client) {
        // Public clients and clients without service accounts get null, which leads to the same
        // 400 as a disabled account.
        UserModel user = client.isPublicClient() || !client.isServiceAccountsEnabled() ? null : session.users().getServiceAccount(client);
        if (user == null || !user.isEnabled()) {
            throw error(Errors.INVALID_CLIENT, "unauthorized_client", "Client not enabled to retrieve service account", Response.Status.BAD_REQUEST);
        }
        event.user(user);
        // Each call opens a new user session for the service account, marked client_credentials.
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, user.getUsername(),
                session.getContext().getConnection().getRemoteAddr(), "client_credentials", false, null, null);
        return tokens.createAccessToken(DefaultClientSessionContext.fromClientSessionAndScopeParameter(clientSession(userSession, client), null),
                OIDCProtocolMappers.ACCESS_TOKEN);
    }

    private AuthenticatedClientSessionModel clientSession(UserSessionModel userSession, ClientModel client) {
        AuthenticatedClientSessionModel clientSession = session.sessions().createClientSession(realm, client, userSession);
        clientSession.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        return clientSession;
    }

    /** A valid access token of the realm; 401 else. */
    private AccessToken check(String encoded) {
        AccessToken checked = tokens.checkToken(encoded, AccessToken.class);
        // Only tokens of type Bearer pass, so other token types are refused with 401.
        if (checked == null || !TokenManager.BEARER.equals(checked.getType())) {
            throw error(Errors.INVALID_TOKEN, "invalid_grant", "Invalid bearer token", Response.Status.UNAUTHORIZED);
        }
        event.user(checked.getSubject());
        return checked;
    }

    /**
     * Returns rather than throws, so callers write throw error(...), including inside lambdas and
     * the switch default, and the event error is recorded when the exception is built.
     */
    private ErrorResponseException error(String eventError, String error, String description, Response.Status status) {
        event.error(eventError);
        return new ErrorResponseException(error, description, status);
    }
}
