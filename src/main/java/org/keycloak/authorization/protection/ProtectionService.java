package org.keycloak.authorization.protection;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.protection.permission.PermissionService;
import org.keycloak.authorization.protection.permission.PermissionTicketService;
import org.keycloak.authorization.protection.policy.UserManagedPermissionService;
import org.keycloak.authorization.protection.resource.ResourceService;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.services.ErrorResponseException;

/**
 * The protection API (UMA) of a resource server, under {@code /realms/{realm}/authz/protection}: the caller is the
 * bearer token, issued for a client that is a resource server; registering resources also takes the token's
 * {@code uma_protection} role of that client.
 */
public class ProtectionService {

    /**
     * The caller: its token, the resource server of the token's client, that client, and the caller's id (the user's
     * id, or the resource server's id when the token is the client's service account's).
     */
    public record Identity(AccessToken token, ResourceServerEntity server, ClientModel client, String id) {

        public boolean isResourceServer() {
            return id.equals(server.getId());
        }
    }

    private final AuthorizationProvider authz;

    public ProtectionService(AuthorizationProvider authz) {
        this.authz = authz;
    }

    @Path("/resource_set")
    public ResourceService resource() {
        return new ResourceService(authz, identity(true));
    }

    @Path("/permission")
    public PermissionService permission() {
        return new PermissionService(authz, identity(false));
    }

    @Path("/permission/ticket")
    public PermissionTicketService ticket() {
        return new PermissionTicketService(authz, identity(false));
    }

    @Path("/uma-policy")
    public UserManagedPermissionService policy() {
        return new UserManagedPermissionService(authz, identity(false));
    }

    /** The caller of the request's bearer token: 401 without a valid token, 403 when its client is no resource server. */
    private Identity identity(boolean protection) {
        KeycloakSession session = authz.getKeycloakSession();
        String authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        String encoded = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : null;
        AccessToken token = new TokenManager(session).checkToken(encoded, AccessToken.class);
        if (token == null || !TokenManager.BEARER.equals(token.getType())) {
            throw new ErrorResponseException("invalid_bearer_token", "Could not obtain bearer access_token from request.",
                    Response.Status.UNAUTHORIZED);
        }
        ClientModel client = session.clients().getClientByClientId(authz.getRealm(), token.getIssuedFor());
        ResourceServerEntity server = authz.findResourceServer(client.getId());
        if (server == null) {
            throw new ErrorResponseException("invalid_clientId", "Client application [" + client.getClientId()
                    + "] is not registered as a resource server.", Response.Status.FORBIDDEN);
        }
        AccessToken.Access access = token.getResourceAccess(client.getClientId());
        if (protection && (access == null || !access.isUserInRole(AuthorizationProvider.UMA_PROTECTION))) {
            throw new ErrorResponseException("invalid_scope", "Requires uma_protection scope.", Response.Status.FORBIDDEN);
        }
        UserModel serviceAccount = session.users().getServiceAccount(client);
        boolean isServer = serviceAccount != null && serviceAccount.getId().equals(token.getSubject());
        return new Identity(token, server, client, isServer ? server.getId() : token.getSubject());
    }
}
