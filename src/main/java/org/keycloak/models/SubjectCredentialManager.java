package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.credential.CredentialInput;
import org.keycloak.credential.CredentialModel;

/**
 * The credentials of a user.
 */
public interface SubjectCredentialManager {

    /** Sets the credential of the input's type to the input's value. */
    boolean updateCredential(CredentialInput input);

    /** Whether every input matches a stored credential of its type. */
    boolean isValid(CredentialInput... inputs);

    boolean isConfiguredFor(String type);

    Stream<CredentialModel> getStoredCredentialsStream();

    Stream<CredentialModel> getStoredCredentialsByTypeStream(String type);

    CredentialModel getStoredCredentialById(String id);

    void createStoredCredential(CredentialModel credential);

    void updateStoredCredential(CredentialModel credential);

    boolean removeStoredCredentialById(String id);

    /** Moves the credential right after another one by priority, or first when none is given; false when one is missing. */
    boolean moveStoredCredentialTo(String id, String newPreviousCredentialId);
}
