package org.keycloak.services.managers;

import java.util.Arrays;

import jakarta.ws.rs.ForbiddenException;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.representations.AccessToken;
import org.keycloak.utils.KeycloakSessionUtil;

/**
 * Who makes an account request: the realm, the bearer token, its user, client and user session; checks the
 * user's roles of the realm's {@code account} client.
 */
public class Auth {

    public static final String ACCOUNT_CLIENT_ID = "account";

    private final RealmModel realm;
    private final AccessToken token;
    private final UserModel user;
    private final ClientModel client;
    private final UserSessionModel session;

    public Auth(RealmModel realm, AccessToken token, UserModel user, ClientModel client, UserSessionModel session) {
        this.realm = realm;
        this.token = token;
        this.user = user;
        this.client = client;
        this.session = session;
    }

    public RealmModel getRealm() {
        return realm;
    }

    public AccessToken getToken() {
        return token;
    }

    public UserModel getUser() {
        return user;
    }

    public ClientModel getClient() {
        return client;
    }

    public UserSessionModel getSession() {
        return session;
    }

    public boolean hasClientRole(ClientModel app, String role) {
        RoleModel model = app == null ? null : app.getRole(role);
        return model != null && user.hasRole(model);
    }

    /** Throws 403 unless the user holds the {@code account} client's role. */
    public void require(String role) {
        requireOneOf(role);
    }

    /** Throws 403 unless the user holds one of the {@code account} client's roles. */
    public void requireOneOf(String... roles) {
        ClientModel account = KeycloakSessionUtil.getKeycloakSession().clients().getClientByClientId(realm,
                ACCOUNT_CLIENT_ID);
        if (Arrays.stream(roles).noneMatch(role -> hasClientRole(account, role))) {
            throw new ForbiddenException();
        }
    }
}
