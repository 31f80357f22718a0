/*
 * Lets an admin preview, for one client and a scope parameter, the protocol mappers and roles that
 * come into play. It can also build an example access token, ID token and userinfo claims for a
 * chosen user. clientScopes turns the scope string into the client scopes in effect, for both the
 * mapper list and the role sub-resource. The example endpoints go through withSession. It checks
 * view rights, creates a temporary user session and client session, and passes the built context
 * to a builder function. It then removes the user session in a finally block whether the builder
 * returns or throws. Every endpoint checks client view rights before reading anything.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperContainerModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.protocol.oidc.endpoints.UserInfoEndpoint;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMappers;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.IDToken;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * Shows, from the admin API, what a client's tokens hold for a user.
 */
public class ClientScopeEvaluateResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final ClientModel client;

    public ClientScopeEvaluateResource(KeycloakSession session, AdminPermissionEvaluator auth, ClientModel client,
            AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.client = client;
    }

    /** The protocol mappers in effect for the {@code scope} parameter: the client's own, then its client scopes'. */
    @GET
    @Path("protocol-mappers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<ProtocolMapperEvaluationRepresentation> getGrantedProtocolMappers(@QueryParam("scope") String scopeParam) {
        auth.clients().requireView(client);
        // The client's own mappers come first, tagged "client", followed by those of each resolved
        // scope, tagged "client-scope".
        return Stream.concat(mappers(client, client.getId(), client.getClientId(), "client"), clientScopes(scopeParam).stream()
                .flatMap(scope -> mappers(scope, scope.getId(), scope.getName(), "client-scope"))).toList();
    }

    private Stream<ProtocolMapperEvaluationRepresentation> mappers(ProtocolMapperContainerModel container, String id, String name,
            String type) {
        // Only mappers whose protocol equals the client's are kept, so a scope's mappers for
        // another protocol are left out.
        return container.getProtocolMappersStream().filter(mapper -> client.getProtocol().equals(mapper.getProtocol()))
                .map(mapper -> new ProtocolMapperEvaluationRepresentation(mapper.getId(), mapper.getName(), id, name, type,
                        mapper.getProtocolMapper()));
    }

    /** The roles of the realm (by its id) or of a client (by its id) that the client's scope lets into tokens, or not. */
    @Path("scope-mappings/{roleContainerId}")
    public ClientScopeEvaluateScopeMappingsResource scopeMappings(@QueryParam("scope") String scopeParam,
            @PathParam("roleContainerId") String roleContainerId) {
        auth.clients().requireView(client);
        RealmModel realm = auth.getRealm();
        // An id equal to the realm's id selects realm roles. Any other id is looked up as a
        // client's internal id in this realm, and an unknown one yields null.
        RoleContainerModel container = realm.getId().equals(roleContainerId) ? realm
                : session.clients().getClientById(realm, roleContainerId);
        if (container == null) {
            throw new NotFoundException("No role container of specified id");
        }
        // The returned sub-resource runs no permission check of its own, so the view check above
        // is what guards its endpoints.
        return new ClientScopeEvaluateScopeMappingsResource(client, clientScopes(scopeParam), container);
    }

    /**
     * Applies the access-token mappers to the temporary session's context.
     */
    @GET
    @Path("generate-example-access-token")
    @Produces(MediaType.APPLICATION_JSON)
    public AccessToken generateExampleAccessToken(@QueryParam("scope") String scopeParam, @QueryParam("userId") String userId) {
        return withSession(scopeParam, userId, context -> new TokenManager(session).createAccessToken(context,
                OIDCProtocolMappers.ACCESS_TOKEN));
    }

    /** The ID token of the token endpoint, but for its hash of the access token. */
    @GET
    @Path("generate-example-id-token")
    @Produces(MediaType.APPLICATION_JSON)
    public IDToken generateExampleIdToken(@QueryParam("scope") String scopeParam, @QueryParam("userId") String userId) {
        return withSession(scopeParam, userId, context -> {
            // The access token is built first so the ID token can copy its iat, exp, issuer and
            // subject, keeping the two tokens consistent.
            AccessToken accessToken = new TokenManager(session).createAccessToken(context, OIDCProtocolMappers.ACCESS_TOKEN);
            UserSessionModel userSession = context.getClientSession().getUserSession();
            IDToken idToken = new IDToken();
            // Gets a fresh random id; audience and issuedFor are both the client's clientId.
            idToken.id(KeycloakModelUtils.generateId()).iat(accessToken.getIat()).exp(accessToken.getExp())
                    .issuer(accessToken.getIssuer()).audience(client.getClientId()).subject(accessToken.getSubject())
                    .type(TokenManager.ID).issuedFor(client.getClientId());
            // Both the session state and the session id are the temporary user session's id;
            // auth_time is its start, widened to long.
            idToken.setSessionState(userSession.getId());
            idToken.setSessionId(userSession.getId());
            idToken.setAuth_time((long) userSession.getStarted());
            // ID-token mappers run only after the standard claims above are set.
            OIDCProtocolMappers.apply(idToken, OIDCProtocolMappers.ID_TOKEN, context);
            return idToken;
        });
    }

    /** The claims of the userinfo endpoint. */
    @GET
    @Path("generate-example-userinfo")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Object> generateExampleUserinfo(@QueryParam("scope") String scopeParam, @QueryParam("userId") String userId) {
        // Claims are built for the user of the temporary session, that is, the requested user.
        return withSession(scopeParam, userId,
                context -> UserInfoEndpoint.claims(context, context.getClientSession().getUserSession().getUser().getId()));
    }

    private Set<ClientScopeModel> clientScopes(String scopeParam) {
        // Parses the raw scope string, then resolves it against this client.
        return DefaultClientSessionContext.resolveClientScopes(client, DefaultClientSessionContext.parseScopeParameter(scopeParam));
    }

    /** Builds with a user session and client session of the user that are removed after. */
    private <T> T withSession(String scopeParam, String userId, Function<DefaultClientSessionContext, T> build) {
        // Needs both view rights on this client and the general user view right.
        auth.clients().requireView(client);
        auth.users().requireView();
        RealmModel realm = auth.getRealm();
        // A missing userId and an unknown id both end in the same 404.
        UserModel user = userId == null ? null : session.users().getUserById(realm, userId);
        if (user == null) {
            throw new NotFoundException("No user found");
        }
        // A real user session is created so that mappers read ordinary session data for this user.
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, user.getUsername(), null,
                "example-auth", false, null, null);
        try {
            // A client session for this client is attached. The context is built from it and the
            // same scope parameter.
            return build.apply(DefaultClientSessionContext.fromClientSessionAndScopeParameter(
                    session.sessions().createClientSession(realm, client, userSession), scopeParam));
        } finally {
            // Runs even when the builder throws, so no example user session is left behind.
            session.sessions().removeUserSession(realm, userSession);
        }
    }

    /** A protocol mapper in effect and where it comes from: the client or a client scope. */
    public record ProtocolMapperEvaluationRepresentation(String mapperId, String mapperName, String containerId,
            String containerName, String containerType, String protocolMapper) {
    }
}
