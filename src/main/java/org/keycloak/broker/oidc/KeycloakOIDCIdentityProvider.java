package org.keycloak.broker.oidc;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

import org.keycloak.broker.provider.AuthenticationCallback;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.jose.jws.JWSInput;
import org.keycloak.jose.jws.JWSInputException;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.resources.IdentityBrokerService;

/**
 * An identity provider that is another Keycloak server, over OpenID Connect; that server's admin logout reaches this
 * realm's sessions of its users at the endpoint's {@code k_logout}.
 */
public class KeycloakOIDCIdentityProvider extends OIDCIdentityProvider {

    public KeycloakOIDCIdentityProvider(KeycloakSession session, IdentityProviderModel model) {
        super(session, model);
    }

    @Override
    public Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event) {
        return new KeycloakEndpoint(callback, event, realm);
    }

    /**
     * The endpoint of the Keycloak provider, with its backchannel logout.
     */
    public class KeycloakEndpoint extends OIDCEndpoint {

        private final RealmModel realm;

        public KeycloakEndpoint(AuthenticationCallback callback, EventBuilder event, RealmModel realm) {
            super(callback, event);
            this.realm = realm;
        }

        /**
         * The provider's {@code LOGOUT} admin action, a JWS signed with its keys: this realm's sessions brokered from
         * the provider's sessions it names ({@code keycloakSessionIds}) end; all of the provider's when it names none.
         */
        @POST
        @Path("k_logout")
        @SuppressWarnings("unchecked")
        public Response backchannelLogout(String input) {
            event.event(EventType.LOGOUT);
            try {
                JWSInput jws = new JWSInput(input.trim());
                Map<String, Object> action = jws.readJsonContent(Map.class);
                if (!verify(jws) || !"LOGOUT".equals(action.get("action"))
                        || !(action.get("expiration") instanceof Number expiration && expiration.longValue() >= TokenManager.currentTime())) {
                    event.error(Errors.INVALID_TOKEN);
                    return Response.status(Response.Status.BAD_REQUEST).build();
                }
                List<String> sessionIds = (List<String>) action.get("keycloakSessionIds");
                List<UserSessionModel> sessions = sessionIds == null ? IdentityBrokerService.brokeredSessions(session, realm, model.getAlias(), null)
                        : sessionIds.stream().flatMap(id -> IdentityBrokerService.brokeredSessions(session, realm, model.getAlias(), id).stream()).toList();
                for (UserSessionModel userSession : sessions) {
                    AuthenticationManager.backchannelLogout(session, realm, userSession, null);
                    event.clone().user(userSession.getUser()).session(userSession).success();
                }
                return Response.ok().build();
            } catch (JWSInputException | IOException | ClassCastException e) {
                event.error(Errors.INVALID_TOKEN);
                return Response.status(Response.Status.BAD_REQUEST).build();
            }
        }
    }
}
