package org.keycloak.authentication.actiontoken;

import java.util.List;
import java.util.UUID;

import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.crypto.Algorithm;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.Urls;

/**
 * Creates the action tokens that e-mailed links carry (signed with the realm's HS512 key: the realm must be the
 * session's context realm), their links, and checks them.
 */
public final class ActionTokens {

    public static final String EXECUTE_ACTIONS = "execute-actions";
    public static final String VERIFY_EMAIL = "verify-email";
    public static final String RESET_CREDENTIALS = "reset-credentials";

    private ActionTokens() {
    }

    /** A signed token of the action type for the user, valid for the lifespan. */
    public static String create(KeycloakSession session, RealmModel realm, UserModel user, String type, List<String> requiredActions,
            int lifespanSeconds, String clientId, String redirectUri) {
        DefaultActionToken token = new DefaultActionToken();
        String issuer = issuer(session, realm);
        token.id(UUID.randomUUID().toString()).issuedNow().subject(user.getId()).type(type).issuedFor(clientId).issuer(issuer).audience(issuer);
        token.exp(token.getIat() + lifespanSeconds);
        token.setRequiredActions(requiredActions);
        token.setRedirectUri(redirectUri);
        if (VERIFY_EMAIL.equals(type)) {
            token.setEmail(user.getEmail());
        }
        return session.tokens().encode(token, Algorithm.HS512);
    }

    /** {@code <base>/realms/{realm}/login-actions/action-token?key=<token>&client_id=<clientId>} */
    public static String link(KeycloakSession session, RealmModel realm, String token, String clientId) {
        return UriBuilder.fromUri(Urls.loginActionsBase(session.getContext().getUri().getBaseUri(), realm.getName()))
                .path("action-token").queryParam("key", token).queryParam("client_id", clientId).build().toString();
    }

    /** The token when its signature is the realm's, it is not expired and the realm issued it; null otherwise. */
    public static DefaultActionToken parse(KeycloakSession session, RealmModel realm, String token) {
        DefaultActionToken parsed = token == null ? null : session.tokens().decode(token, DefaultActionToken.class);
        return parsed != null && parsed.isActive() && issuer(session, realm).equals(parsed.getIssuer()) ? parsed : null;
    }

    private static String issuer(KeycloakSession session, RealmModel realm) {
        return Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName());
    }
}
