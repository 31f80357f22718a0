package org.keycloak.models;

import org.keycloak.credential.CredentialInput;

/**
 * The credentials of a user.
 */
public interface SubjectCredentialManager {

    /** Sets the credential of the input's type to the input's value. */
    boolean updateCredential(CredentialInput input);
}
