package org.keycloak.authentication;

import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.http.HttpRequest;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * What a required action works with: the login (its authenticated user), the request and the event; the action ends
 * with a page ({@link #challenge}), {@link #success()} or {@link #failure()}.
 */
public class RequiredActionContext {

    public enum Status {
        CHALLENGE, SUCCESS, FAILURE
    }

    private final KeycloakSession session;
    private final AuthenticationSessionModel authSession;
    private final UserModel user;
    private final EventBuilder event;
    private final String action;
    private Status status;
    private Response challenge;

    /** The context of the required action of that alias. */
    public RequiredActionContext(KeycloakSession session, AuthenticationSessionModel authSession, EventBuilder event, String action) {
        this.session = session;
        this.authSession = authSession;
        this.user = authSession.getAuthenticatedUser();
        this.event = event;
        this.action = action;
    }

    public KeycloakSession getSession() {
        return session;
    }

    public RealmModel getRealm() {
        return authSession.getRealm();
    }

    public UserModel getUser() {
        return user;
    }

    public AuthenticationSessionModel getAuthenticationSession() {
        return authSession;
    }

    /** The request, whose form parameters are the posted page's. */
    public HttpRequest getHttpRequest() {
        return session.getContext().getHttpRequest();
    }

    public EventBuilder getEvent() {
        return event;
    }

    /** The alias of the action. */
    public String getAction() {
        return action;
    }

    /** A login page of the user whose form posts to this action. */
    public LoginForms form() {
        LoginForms forms = new LoginForms(session).setAuthenticationSession(authSession).setUser(user);
        return forms.setActionUri(forms.actionUrl("required-action", "session_code", AuthenticationProcessor.sessionCode(authSession),
                "execution", action));
    }

    public void challenge(Response page) {
        status = Status.CHALLENGE;
        challenge = page;
    }

    public void success() {
        status = Status.SUCCESS;
    }

    public void failure() {
        status = Status.FAILURE;
    }

    /** How the action ended; null when it did not say. */
    public Status getStatus() {
        return status;
    }

    /** The page of a challenge. */
    public Response getChallenge() {
        return challenge;
    }
}
