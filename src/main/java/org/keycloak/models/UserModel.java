package org.keycloak.models;

/**
 * A user of a realm.
 */
public interface UserModel {

    String getId();

    String getUsername();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void grantRole(RoleModel role);

    SubjectCredentialManager credentialManager();
}
