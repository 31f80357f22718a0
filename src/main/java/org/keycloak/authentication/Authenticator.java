package org.keycloak.authentication;

import org.keycloak.models.UserModel;

/**
 * One step of a flow: it authenticates (the user or the client of the processor), fails with a response, or does
 * not apply.
 */
public interface Authenticator {

    enum Result {
        SUCCESS, ATTEMPTED, FAILURE
    }

    Result authenticate(AuthenticationProcessor processor);

    /** Whether the user has what the step checks (a conditional subflow runs only when all its steps are configured). */
    default boolean configuredFor(AuthenticationProcessor processor, UserModel user) {
        return true;
    }
}
