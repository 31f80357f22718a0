package org.keycloak.models;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A user of a realm.
 */
public interface UserModel extends RoleMapperModel {

    String USERNAME = "username";
    String FIRST_NAME = "firstName";
    String LAST_NAME = "lastName";
    String EMAIL = "email";
    String LOCALE = "locale";

    /** The required actions a user may have to do at login. */
    enum RequiredAction {
        VERIFY_EMAIL, UPDATE_PROFILE, CONFIGURE_TOTP, UPDATE_PASSWORD, TERMS_AND_CONDITIONS
    }

    String getId();

    String getUsername();

    void setUsername(String username);

    Long getCreatedTimestamp();

    void setCreatedTimestamp(Long timestamp);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getEmail();

    void setEmail(String email);

    boolean isEmailVerified();

    void setEmailVerified(boolean verified);

    String getFederationLink();

    void setFederationLink(String link);

    String getServiceAccountClientLink();

    void setServiceAccountClientLink(String clientInternalId);

    /** Tokens issued to the user before this time (seconds) are not valid. */
    int getNotBefore();

    void setNotBefore(int notBefore);

    /** The attributes, with the username, e-mail and names among them. */
    Map<String, List<String>> getAttributes();

    String getFirstAttribute(String name);

    Stream<String> getAttributeStream(String name);

    void setSingleAttribute(String name, String value);

    void setAttribute(String name, List<String> values);

    void removeAttribute(String name);

    Stream<String> getRequiredActionsStream();

    void addRequiredAction(String action);

    void removeRequiredAction(String action);

    Stream<GroupModel> getGroupsStream();

    void joinGroup(GroupModel group);

    void leaveGroup(GroupModel group);

    boolean isMemberOf(GroupModel group);

    SubjectCredentialManager credentialManager();
}
