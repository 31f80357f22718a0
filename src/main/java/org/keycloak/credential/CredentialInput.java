package org.keycloak.credential;

/**
 * A credential as a user gives it: its type and its value.
 */
public interface CredentialInput {

    String getType();

    /**
     * The value given, such as the password typed or the OTP code.
     */
    String getChallengeResponse();
}
