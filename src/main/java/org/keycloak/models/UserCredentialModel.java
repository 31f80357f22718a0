/*
 * Immutable pair of a credential type and the value a user supplies for it, with shorthand
 * factories for the password and OTP types, whose names are the same constants as in
 * CredentialModel.
 */
package org.keycloak.models;

import org.keycloak.credential.CredentialInput;
import org.keycloak.credential.CredentialModel;

/**
 * A credential value for a user.
 */
public class UserCredentialModel implements CredentialInput {

    public static final String PASSWORD = CredentialModel.PASSWORD;
    public static final String OTP = CredentialModel.OTP;

    private final String type;
    private final String challengeResponse;

    public UserCredentialModel(String type, String challengeResponse) {
        this.type = type;
        this.challengeResponse = challengeResponse;
    }

    /**
     * The value is kept exactly as given; nothing here checks or transforms it.
     */
    public static UserCredentialModel password(String password) {
        return new UserCredentialModel(PASSWORD, password);
    }

    public static UserCredentialModel otp(String code) {
        return new UserCredentialModel(OTP, code);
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
