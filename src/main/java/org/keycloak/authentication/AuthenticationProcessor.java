package org.keycloak.authentication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.ErrorResponseException;

/**
 * Runs an authentication flow of the realm for one request: REQUIRED steps must all succeed; without required steps
 * the first ALTERNATIVE that succeeds is enough; a CONDITIONAL subflow runs when its conditions hold; DISABLED steps
 * are skipped. Steps are the authenticators registered by Keycloak's provider ids. A failure stops the flow with its
 * response.
 */
public class AuthenticationProcessor {

    public static final String CONDITIONAL_USER_CONFIGURED = "conditional-user-configured";

    private static final Map<String, Authenticator> AUTHENTICATORS = new HashMap<>();

    static {
        ClientAuthenticators.register(AUTHENTICATORS);
        DirectGrantAuthenticators.register(AUTHENTICATORS);
    }

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private final MultivaluedMap<String, String> form;
    private ClientModel client;
    private UserModel user;
    private Response failure;
    private String clientAuthMethod;

    public AuthenticationProcessor(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
        this.form = session.getContext().getHttpRequest().getDecodedFormParameters();
    }

    public static void register(String providerId, Authenticator authenticator) {
        AUTHENTICATORS.put(providerId, authenticator);
    }

    /** Authenticates the client by the realm's client flow; its failure is thrown as its response. */
    public ClientModel authenticateClient() {
        if (!run(realm.getClientAuthenticationFlow()) || client == null) {
            throw new ErrorResponseException(failure != null ? failure
                    : ErrorResponseException.response("invalid_client", "Invalid client or Invalid client credentials", 401).build());
        }
        session.getContext().setClient(client);
        return client;
    }

    /** Runs a flow that finds the user; its failure is thrown as its response. */
    public UserModel authenticateUser(AuthenticationFlowModel flow) {
        if (!run(flow) || user == null) {
            throw new ErrorResponseException(failure != null ? failure
                    : ErrorResponseException.response("invalid_grant", "Invalid user credentials", 401).build());
        }
        return user;
    }

    private boolean run(AuthenticationFlowModel flow) {
        return flow != null && runFlow(flow.getId());
    }

    private boolean runFlow(String flowId) {
        List<AuthenticationExecutionModel> executions = realm.getAuthenticationExecutionsStream(flowId).toList();
        boolean hasRequired = executions.stream().anyMatch(e -> e.isRequired() || e.isConditional());
        for (AuthenticationExecutionModel execution : executions) {
            if (execution.isDisabled() || hasRequired && execution.isAlternative()
                    || execution.isConditional() && !(execution.isAuthenticatorFlow() && conditionsHold(execution.getFlowId()))) {
                continue;
            }
            boolean success = execution.isAuthenticatorFlow() ? runFlow(execution.getFlowId()) : execute(execution) == Authenticator.Result.SUCCESS;
            if (failure != null) {
                return false;
            }
            if (hasRequired && !success) {
                return false;
            }
            if (!hasRequired && success) {
                return true;
            }
        }
        return hasRequired;
    }

    private Authenticator.Result execute(AuthenticationExecutionModel execution) {
        if (execution.getAuthenticator().startsWith("conditional-")) {
            return Authenticator.Result.SUCCESS;
        }
        Authenticator authenticator = AUTHENTICATORS.get(execution.getAuthenticator());
        return authenticator == null ? Authenticator.Result.ATTEMPTED : authenticator.authenticate(this);
    }

    /** The conditions of a subflow: {@code conditional-user-configured} holds when the user has all its other steps. */
    private boolean conditionsHold(String flowId) {
        List<AuthenticationExecutionModel> executions = realm.getAuthenticationExecutionsStream(flowId).toList();
        for (AuthenticationExecutionModel execution : executions) {
            if (CONDITIONAL_USER_CONFIGURED.equals(execution.getAuthenticator()) && !execution.isDisabled()
                    && !executions.stream().filter(e -> !e.isDisabled() && !e.isAuthenticatorFlow() && !e.getAuthenticator().startsWith("conditional-"))
                            .allMatch(e -> user != null && AUTHENTICATORS.getOrDefault(e.getAuthenticator(), p -> Authenticator.Result.ATTEMPTED)
                                    .configuredFor(this, user))) {
                return false;
            }
        }
        return true;
    }

    /** Ends the flow with an OAuth 2.0 error after recording the event's error. */
    public Authenticator.Result failure(String eventError, String error, String description, int status) {
        event.error(eventError);
        failure = ErrorResponseException.response(error, description, status).build();
        return Authenticator.Result.FAILURE;
    }

    public KeycloakSession getSession() {
        return session;
    }

    public RealmModel getRealm() {
        return realm;
    }

    public EventBuilder getEvent() {
        return event;
    }

    public MultivaluedMap<String, String> getForm() {
        return form;
    }

    public ClientModel getClient() {
        return client;
    }

    public void setClient(ClientModel client) {
        this.client = client;
        event.client(client);
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
        event.user(user);
    }

    public String getClientAuthMethod() {
        return clientAuthMethod;
    }

    public void setClientAuthMethod(String clientAuthMethod) {
        this.clientAuthMethod = clientAuthMethod;
    }
}
