package org.keycloak.authentication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * Runs an authentication flow of the realm for one request: REQUIRED steps must all succeed; without required steps
 * the first ALTERNATIVE that succeeds is enough; a CONDITIONAL subflow runs when its conditions hold; DISABLED steps
 * are skipped. Steps are the authenticators registered by Keycloak's provider ids. A failure stops the flow with its
 * response.
 * <p>
 * In browser mode (with an authentication session) a step may challenge the browser with a page; the flow then stops
 * there, and the page's post resumes it: the status of each step is kept in the authentication session, steps that
 * succeeded or were attempted are not run again, and the challenged step handles the post.
 */
public class AuthenticationProcessor {

    public static final String CONDITIONAL_USER_CONFIGURED = "conditional-user-configured";
    /** The auth note holding the code that the login pages post as {@code session_code}. */
    public static final String ACTIVE_CODE = "active_code";

    private static final Map<String, Authenticator> AUTHENTICATORS = new HashMap<>();

    static {
        ClientAuthenticators.register(AUTHENTICATORS);
        DirectGrantAuthenticators.register(AUTHENTICATORS);
        BrowserAuthenticators.register(AUTHENTICATORS);
        BrokerAuthenticators.register(AUTHENTICATORS);
    }

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EventBuilder event;
    private final MultivaluedMap<String, String> form;
    private ClientModel client;
    private UserModel user;
    private Response failure;
    private String clientAuthMethod;
    private final AuthenticationSessionModel authSession;
    private AuthenticationFlowModel flow;
    private String flowPath = "authenticate";
    private String execution;
    private String actionExecution;
    private Response challenge;

    public AuthenticationProcessor(KeycloakSession session, EventBuilder event) {
        this(session, event, null);
    }

    /** A processor in browser mode for the login of the authentication session. */
    public AuthenticationProcessor(KeycloakSession session, EventBuilder event, AuthenticationSessionModel authSession) {
        this.session = session;
        this.realm = authSession != null ? authSession.getRealm() : session.getContext().getRealm();
        this.event = event;
        this.form = session.getContext().getHttpRequest().getDecodedFormParameters();
        this.authSession = authSession;
        if (authSession != null) {
            client = authSession.getClient();
            user = authSession.getAuthenticatedUser();
        }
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

    /**
     * Sets the flow of the browser mode and the login-actions path its pages post to; by default the client's browser
     * flow override, else the realm's browser flow, at {@code authenticate}.
     */
    public AuthenticationProcessor setFlow(AuthenticationFlowModel flow, String flowPath) {
        this.flow = flow;
        this.flowPath = flowPath;
        return this;
    }

    /**
     * Runs the browser flow from where it stands: returns the page of the step that challenges, an error page when the
     * flow fails, or null when the user is authenticated (the authentication session's user).
     */
    public Response authenticate() {
        if (flow == null) {
            String override = client.getAuthenticationFlowBindingOverrides().get("browser");
            flow = override != null ? realm.getAuthenticationFlowById(override) : realm.getBrowserFlow();
        }
        boolean success = run(flow);
        Response stop = challenge != null ? challenge : failure;
        if (stop != null) {
            return stop;
        }
        if (!success || user == null) {
            event.clone().error(Errors.USER_NOT_FOUND);
            return form().createErrorPage(Response.Status.BAD_REQUEST, "invalidUserMessage");
        }
        BruteForceProtector.successfulLogin(session, realm, user);
        return null;
    }

    /** Handles the post of a page to its execution, then goes on with the flow as {@link #authenticate()} does. */
    public Response action(String execution) {
        actionExecution = execution;
        return authenticate();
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
            if (failure != null || challenge != null) {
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
        if (authenticator == null || authSession == null) {
            return authenticator == null ? Authenticator.Result.ATTEMPTED : authenticator.authenticate(this);
        }
        String status = authSession.getExecutionStatus().get(execution.getId());
        if (Authenticator.Result.SUCCESS.name().equals(status) || Authenticator.Result.ATTEMPTED.name().equals(status)) {
            return Authenticator.Result.valueOf(status);
        }
        this.execution = execution.getId();
        boolean posted = Authenticator.Result.CHALLENGE.name().equals(status) && this.execution.equals(actionExecution);
        Authenticator.Result result = posted ? authenticator.action(this) : authenticator.authenticate(this);
        authSession.setExecutionStatus(this.execution, result.name());
        return result;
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

    /** Ends the flow with the page, which the browser posts back to the current execution. */
    public Authenticator.Result challenge(Response page) {
        challenge = page;
        return Authenticator.Result.CHALLENGE;
    }

    /** A login page of the authentication session whose form posts to the current execution. */
    public LoginForms form() {
        LoginForms forms = new LoginForms(session).setAuthenticationSession(authSession).setUser(user);
        return execution == null ? forms
                : forms.setActionUri(forms.actionUrl(flowPath, "session_code", sessionCode(authSession), "execution", execution));
    }

    /** The code that the pages of the login post as {@code session_code}: the auth note {@value #ACTIVE_CODE}, made when missing. */
    public static String sessionCode(AuthenticationSessionModel authSession) {
        String code = authSession.getAuthNote(ACTIVE_CODE);
        if (code == null) {
            code = KeycloakModelUtils.generateId();
            authSession.setAuthNote(ACTIVE_CODE, code);
        }
        return code;
    }

    /**
     * Whether the code a page posted is the login's current one; the current code is used up either way, so that the
     * next page carries a fresh one. A stale code (back button, second tab, restarted login) does not act: the pages of
     * the request say that the action expired.
     */
    public static boolean useCode(KeycloakSession session, AuthenticationSessionModel authSession, String code) {
        boolean current = code != null && code.equals(authSession.getAuthNote(ACTIVE_CODE));
        authSession.removeAuthNote(ACTIVE_CODE);
        if (!current) {
            session.setAttribute(LoginForms.FORWARDED_ERROR, "expiredActionMessage");
        }
        return current;
    }

    public AuthenticationSessionModel getAuthenticationSession() {
        return authSession;
    }

    /** The id of the execution that runs, or last ran. */
    public String getExecution() {
        return execution;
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

    /** Sets the user the flow authenticated; in browser mode the authentication session's user too. */
    public void setUser(UserModel user) {
        this.user = user;
        event.user(user);
        if (authSession != null) {
            authSession.setAuthenticatedUser(user);
        }
    }

    public String getClientAuthMethod() {
        return clientAuthMethod;
    }

    public void setClientAuthMethod(String clientAuthMethod) {
        this.clientAuthMethod = clientAuthMethod;
    }
}
