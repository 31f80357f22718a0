package org.keycloak.models;

import org.keycloak.credential.CredentialInput;

/**
 * A credential value for a user.
 */
public class UserCredentialModel implements CredentialInput {

    public static final String PASSWORD = "password";

    private final String type;
    private final String challengeResponse;

    public UserCredentialModel(String type, String challengeResponse) {
        this.type = type;
        this.challengeResponse = challengeResponse;
    }

    public static UserCredentialModel password(String password) {
        return new UserCredentialModel(PASSWORD, password);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getChallengeResponse() {
        return challengeResponse;
    }
}
