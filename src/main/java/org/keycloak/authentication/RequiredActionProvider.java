package org.keycloak.authentication;

/**
 * A required action: a page the user must get through after authenticating ({@code UPDATE_PASSWORD}, ...).
 */
public interface RequiredActionProvider {

    /** Adds the action to the login when something calls for it, e.g. an expired password. */
    default void evaluateTriggers(RequiredActionContext context) {
    }

    /** Shows the action's page. */
    void requiredActionChallenge(RequiredActionContext context);

    /** Handles the post of the action's page. */
    void processAction(RequiredActionContext context);
}
