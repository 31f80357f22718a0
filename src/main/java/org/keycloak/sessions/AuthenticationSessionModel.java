package org.keycloak.sessions;

import java.util.Map;
import java.util.Set;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;

/**
 * The login of one client in one browser tab: the request's parameters (client notes), the state of the flow (auth
 * notes, execution status, the authenticated user) and what goes to the user session (user session notes). A null
 * value removes a note.
 */
public interface AuthenticationSessionModel {

    String getTabId();

    RootAuthenticationSessionModel getParentSession();

    RealmModel getRealm();

    ClientModel getClient();

    String getRedirectUri();

    void setRedirectUri(String uri);

    String getAction();

    void setAction(String action);

    String getProtocol();

    void setProtocol(String protocol);

    String getClientNote(String name);

    void setClientNote(String name, String value);

    Map<String, String> getClientNotes();

    String getAuthNote(String name);

    void setAuthNote(String name, String value);

    void removeAuthNote(String name);

    void clearAuthNotes();

    String getUserSessionNote(String name);

    void setUserSessionNote(String name, String value);

    Map<String, String> getUserSessionNotes();

    UserModel getAuthenticatedUser();

    void setAuthenticatedUser(UserModel user);

    /** The status of the flow's executions by execution id. */
    Map<String, String> getExecutionStatus();

    void setExecutionStatus(String executionId, String status);

    void clearExecutionStatus();

    /** The required actions the flow added for this login. */
    Set<String> getRequiredActions();

    void addRequiredAction(String action);

    void removeRequiredAction(String action);
}
