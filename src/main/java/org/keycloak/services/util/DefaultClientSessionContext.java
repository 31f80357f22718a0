package org.keycloak.services.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RoleUtils;

/**
 * A client session with what its tokens may hold: the client scopes in effect (the client's default ones and the
 * optional ones the {@code scope} parameter asks for), and the user's roles within the scope of the client and those
 * client scopes.
 */
public class DefaultClientSessionContext {

    public static final String OPENID = "openid";
    public static final String OFFLINE_ACCESS = "offline_access";

    private final AuthenticatedClientSessionModel clientSession;
    private final Set<ClientScopeModel> clientScopes;
    private final Set<String> requestedScopes;
    private Set<RoleModel> roles;

    private DefaultClientSessionContext(AuthenticatedClientSessionModel clientSession, Set<ClientScopeModel> clientScopes,
            Set<String> requestedScopes) {
        this.clientSession = clientSession;
        this.clientScopes = clientScopes;
        this.requestedScopes = requestedScopes;
    }

    /** The context of the client session for a {@code scope} parameter (space-separated, may be null). */
    public static DefaultClientSessionContext fromClientSessionAndScopeParameter(AuthenticatedClientSessionModel clientSession,
            String scopeParam) {
        Set<String> requested = parseScopeParameter(scopeParam);
        return new DefaultClientSessionContext(clientSession, resolveClientScopes(clientSession.getClient(), requested), requested);
    }

    /** The scope names of a {@code scope} parameter. */
    public static Set<String> parseScopeParameter(String scopeParam) {
        return scopeParam == null ? new LinkedHashSet<>()
                : Arrays.stream(scopeParam.trim().split("\\s+")).filter(s -> !s.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** The client's default scopes and the optional ones requested. */
    public static Set<ClientScopeModel> resolveClientScopes(ClientModel client, Set<String> requested) {
        Set<ClientScopeModel> scopes = new LinkedHashSet<>(client.getClientScopes(true).values());
        client.getClientScopes(false).forEach((name, scope) -> {
            if (requested.contains(name)) {
                scopes.add(scope);
            }
        });
        return scopes;
    }

    /** The optional scopes asked for that the client does not have. */
    public static Set<String> unknownScopes(ClientModel client, Set<String> requested) {
        Set<String> unknown = new LinkedHashSet<>(requested);
        unknown.remove(OPENID);
        unknown.removeAll(client.getClientScopes(true).keySet());
        unknown.removeAll(client.getClientScopes(false).keySet());
        return unknown;
    }

    public AuthenticatedClientSessionModel getClientSession() {
        return clientSession;
    }

    public Set<ClientScopeModel> getClientScopes() {
        return clientScopes;
    }

    public boolean isOfflineTokenRequested() {
        return requestedScopes.contains(OFFLINE_ACCESS);
    }

    public boolean isOpenIdRequested() {
        return requestedScopes.contains(OPENID);
    }

    /** The {@code scope} of the tokens: {@code openid} when asked for, and the scopes in effect that go into tokens. */
    public String getScopeString() {
        Stream<String> names = clientScopes.stream().filter(ClientScopeModel::isIncludeInTokenScope).map(ClientScopeModel::getName);
        return (isOpenIdRequested() ? Stream.concat(Stream.of(OPENID), names) : names).collect(Collectors.joining(" "));
    }

    /** The user's roles that the client may see. */
    public Set<RoleModel> getRoles() {
        if (roles == null) {
            ClientModel client = clientSession.getClient();
            UserModel user = clientSession.getUserSession().getUser();
            roles = RoleUtils.getDeepUserRoleMappings(user).stream().filter(role -> client.isFullScopeAllowed()
                    || client.getId().equals(role.getContainerId()) || client.hasScope(role)
                    || clientScopes.stream().anyMatch(scope -> scope.hasScope(role)))
                    .collect(Collectors.toCollection(LinkedHashSet::new));
        }
        return roles;
    }

    /** The client's own protocol mappers and those of the scopes in effect, of the client's protocol. */
    public Stream<ProtocolMapperModel> getProtocolMappersStream() {
        ClientModel client = clientSession.getClient();
        return Stream.concat(client.getProtocolMappersStream(), clientScopes.stream().flatMap(ClientScopeModel::getProtocolMappersStream))
                .filter(mapper -> client.getProtocol() == null || client.getProtocol().equals(mapper.getProtocol()));
    }
}
