package org.keycloak.authentication;

import org.keycloak.models.UserModel;

/**
 * One step of a flow: it authenticates (the user or the client of the processor), fails with a response, challenges
 * the browser with a page (whose form posts to {@link #action}), or does not apply.
 */
public interface Authenticator {

    enum Result {
        SUCCESS, ATTEMPTED, FAILURE, CHALLENGE
    }

    Result authenticate(AuthenticationProcessor processor);

    /** Handles the post of the step's page; by default it authenticates again. */
    default Result action(AuthenticationProcessor processor) {
        return authenticate(processor);
    }

    /** Whether the user has what the step checks (a conditional subflow runs only when all its steps are configured). */
    default boolean configuredFor(AuthenticationProcessor processor, UserModel user) {
        return true;
    }
}
