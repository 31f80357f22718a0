package org.keycloak.models;

import java.util.Map;
import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the users of the realms; usernames and e-mails are kept in lower case.
 */
public interface UserProvider extends Provider {

    String SEARCH = "keycloak.session.realm.users.query.search";
    String EXACT = "keycloak.session.realm.users.query.exact";
    /** Search keys of the users linked to an identity provider (its alias), or to an account there (its user id). */
    String IDP_ALIAS = "keycloak.session.realm.users.query.idp_alias";
    String IDP_USER_ID = "keycloak.session.realm.users.query.idp_user_id";

    /** A new user: no password, no roles but the realm's default role, the realm's default groups and actions. */
    UserModel addUser(RealmModel realm, String username);

    UserModel addUser(RealmModel realm, String id, String username);

    UserModel getUserById(RealmModel realm, String id);

    UserModel getUserByUsername(RealmModel realm, String username);

    UserModel getUserByEmail(RealmModel realm, String email);

    /** The service account user of a client. */
    UserModel getServiceAccount(ClientModel client);

    int getUsersCount(RealmModel realm);

    /**
     * Users by attributes: {@link UserModel#USERNAME}, {@link UserModel#EMAIL}, {@link UserModel#FIRST_NAME},
     * {@link UserModel#LAST_NAME}, {@code enabled}, {@code emailVerified}, {@link #SEARCH} (a text in any of the first
     * four), {@link #EXACT} ("true" for exact matches), {@link #IDP_ALIAS}, {@link #IDP_USER_ID}, and any other name as
     * a user attribute; ordered by username.
     */
    Stream<UserModel> searchForUserStream(RealmModel realm, Map<String, String> attributes, Integer first, Integer max);

    Stream<UserModel> getRoleMembersStream(RealmModel realm, RoleModel role, Integer first, Integer max);

    Stream<UserModel> getGroupMembersStream(RealmModel realm, GroupModel group, Integer first, Integer max);

    boolean removeUser(RealmModel realm, UserModel user);

    /** Links the user to their account at an identity provider; false when the realm has no provider of that alias. */
    boolean addFederatedIdentity(RealmModel realm, UserModel user, FederatedIdentityModel identity);

    boolean removeFederatedIdentity(RealmModel realm, UserModel user, String identityProvider);

    /** Sets the user's link to the identity's provider to the identity (its user id, username and token). */
    void updateFederatedIdentity(RealmModel realm, UserModel user, FederatedIdentityModel identity);

    /** The user linked to the identity (its provider and user id at the provider), or null. */
    UserModel getUserByFederatedIdentity(RealmModel realm, FederatedIdentityModel identity);

    /** The user's links to the realm's identity providers, by alias. */
    Stream<FederatedIdentityModel> getFederatedIdentitiesStream(RealmModel realm, UserModel user);

    Stream<UserConsentModel> getConsentsStream(RealmModel realm, String userId);

    /** Stores the user's consent to its client, with its granted client scopes; created and updated now. */
    void addConsent(RealmModel realm, String userId, UserConsentModel consent);

    /** Sets the granted client scopes of the user's consent to its client; updated now. */
    void updateConsent(RealmModel realm, String userId, UserConsentModel consent);

    /** Removes the user's consent to the client (its id); whether there was one. */
    boolean revokeConsentForClient(RealmModel realm, String userId, String clientInternalId);
}
