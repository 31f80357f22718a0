package org.keycloak.models;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.keycloak.component.ComponentModel;

/**
 * A realm. Its settings without a column of their own are attributes, read here with Keycloak's defaults.
 */
public interface RealmModel extends RoleContainerModel {

    String getId();

    String getName();

    void setName(String name);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /** Tokens issued before this time (seconds) are not valid. */
    int getNotBefore();

    void setNotBefore(int notBefore);

    String getAttribute(String name);

    void setAttribute(String name, String value);

    void removeAttribute(String name);

    Map<String, String> getAttributes();

    default int getAttribute(String name, int defaultValue) {
        String value = getAttribute(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    default boolean getAttribute(String name, boolean defaultValue) {
        String value = getAttribute(name);
        return value == null || value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
    }

    default void setAttribute(String name, Object value) {
        if (value == null) {
            removeAttribute(name);
        } else {
            setAttribute(name, String.valueOf(value));
        }
    }

    default String getDisplayName() {
        return getAttribute("displayName");
    }

    /** {@code all}, {@code external} (the default) or {@code none}. */
    default String getSslRequired() {
        String value = getAttribute("sslRequired");
        return value == null ? "external" : value;
    }

    default String getDefaultSignatureAlgorithm() {
        String value = getAttribute("defaultSignatureAlgorithm");
        return value == null ? "RS256" : value;
    }

    default int getAccessTokenLifespan() {
        return getAttribute("accessTokenLifespan", 300);
    }

    default int getAccessCodeLifespan() {
        return getAttribute("accessCodeLifespan", 60);
    }

    default int getAccessCodeLifespanUserAction() {
        return getAttribute("accessCodeLifespanUserAction", 300);
    }

    default int getAccessCodeLifespanLogin() {
        return getAttribute("accessCodeLifespanLogin", 1800);
    }

    default int getSsoSessionIdleTimeout() {
        return getAttribute("ssoSessionIdleTimeout", 1800);
    }

    default int getSsoSessionMaxLifespan() {
        return getAttribute("ssoSessionMaxLifespan", 36000);
    }

    default int getClientSessionIdleTimeout() {
        return getAttribute("clientSessionIdleTimeout", 0);
    }

    default int getClientSessionMaxLifespan() {
        return getAttribute("clientSessionMaxLifespan", 0);
    }

    default int getOfflineSessionIdleTimeout() {
        return getAttribute("offlineSessionIdleTimeout", 2592000);
    }

    default boolean isOfflineSessionMaxLifespanEnabled() {
        return getAttribute("offlineSessionMaxLifespanEnabled", false);
    }

    default int getOfflineSessionMaxLifespan() {
        return getAttribute("offlineSessionMaxLifespan", 5184000);
    }

    default boolean isRevokeRefreshToken() {
        return getAttribute("revokeRefreshToken", false);
    }

    default int getRefreshTokenMaxReuse() {
        return getAttribute("refreshTokenMaxReuse", 0);
    }

    default boolean isBruteForceProtected() {
        return getAttribute("bruteForceProtected", false);
    }

    default boolean isPermanentLockout() {
        return getAttribute("permanentLockout", false);
    }

    default int getMaxTemporaryLockouts() {
        return getAttribute("maxTemporaryLockouts", 0);
    }

    default int getFailureFactor() {
        return getAttribute("failureFactor", 30);
    }

    default int getWaitIncrementSeconds() {
        return getAttribute("waitIncrementSeconds", 60);
    }

    default int getMaxFailureWaitSeconds() {
        return getAttribute("maxFailureWaitSeconds", 900);
    }

    default int getMinimumQuickLoginWaitSeconds() {
        return getAttribute("minimumQuickLoginWaitSeconds", 60);
    }

    default long getQuickLoginCheckMilliSeconds() {
        return getAttribute("quickLoginCheckMilliSeconds", 1000);
    }

    default int getMaxDeltaTimeSeconds() {
        return getAttribute("maxDeltaTimeSeconds", 43200);
    }

    default boolean isEventsEnabled() {
        return getAttribute("eventsEnabled", false);
    }

    default long getEventsExpiration() {
        String value = getAttribute("eventsExpiration");
        return value == null ? 0 : Long.parseLong(value);
    }

    default boolean isAdminEventsEnabled() {
        return getAttribute("adminEventsEnabled", false);
    }

    default boolean isAdminEventsDetailsEnabled() {
        return getAttribute("adminEventsDetailsEnabled", false);
    }

    default boolean isLoginWithEmailAllowed() {
        return getAttribute("loginWithEmailAllowed", true);
    }

    default boolean isDuplicateEmailsAllowed() {
        return getAttribute("duplicateEmailsAllowed", false);
    }

    Set<String> getEventsListeners();

    void setEventsListeners(Set<String> listeners);

    /** The user event types stored when events are enabled; all of them when empty. */
    Set<String> getEnabledEventTypes();

    void setEnabledEventTypes(Set<String> types);

    Set<String> getSupportedLocales();

    void setSupportedLocales(Set<String> locales);

    Map<String, String> getSmtpConfig();

    void setSmtpConfig(Map<String, String> config);

    /** The composite role every user of the realm has: {@code default-roles-<realm>}. */
    RoleModel getDefaultRole();

    void setDefaultRole(RoleModel role);

    /** In the master realm, the {@code <realm>-realm} client through which the realm is administered. */
    ClientModel getMasterAdminClient();

    void setMasterAdminClient(ClientModel client);

    ComponentModel getComponent(String id);

    /** The components of a parent (the realm's id for the realm's own) and a provider type; all when either is null. */
    Stream<ComponentModel> getComponentsStream(String parentId, String providerType);

    ComponentModel addComponentModel(ComponentModel model);

    void updateComponent(ComponentModel model);

    void removeComponent(ComponentModel model);

    /** The realm's default client scopes, or its optional ones: what a new client gets. */
    Stream<ClientScopeModel> getDefaultClientScopesStream(boolean defaultScope);

    void addDefaultClientScope(ClientScopeModel clientScope, boolean defaultScope);

    void removeDefaultClientScope(ClientScopeModel clientScope);

    Stream<AuthenticationFlowModel> getAuthenticationFlowsStream();

    AuthenticationFlowModel getFlowByAlias(String alias);

    AuthenticationFlowModel getAuthenticationFlowById(String id);

    AuthenticationFlowModel addAuthenticationFlow(AuthenticationFlowModel model);

    void updateAuthenticationFlow(AuthenticationFlowModel model);

    void removeAuthenticationFlow(AuthenticationFlowModel model);

    /** The executions of a flow, by priority. */
    Stream<AuthenticationExecutionModel> getAuthenticationExecutionsStream(String flowId);

    AuthenticationExecutionModel getAuthenticationExecutionById(String id);

    AuthenticationExecutionModel addAuthenticatorExecution(AuthenticationExecutionModel model);

    void updateAuthenticatorExecution(AuthenticationExecutionModel model);

    void removeAuthenticatorExecution(AuthenticationExecutionModel model);

    Stream<AuthenticatorConfigModel> getAuthenticatorConfigsStream();

    AuthenticatorConfigModel getAuthenticatorConfigById(String id);

    AuthenticatorConfigModel getAuthenticatorConfigByAlias(String alias);

    AuthenticatorConfigModel addAuthenticatorConfig(AuthenticatorConfigModel model);

    void updateAuthenticatorConfig(AuthenticatorConfigModel model);

    void removeAuthenticatorConfig(AuthenticatorConfigModel model);

    /** The flows bound to the realm, by their attribute: {@code browserFlow}, {@code directGrantFlow}, ... */
    default AuthenticationFlowModel getBoundFlow(String binding) {
        String id = getAttribute(binding);
        return id == null ? null : getAuthenticationFlowById(id);
    }

    default AuthenticationFlowModel getBrowserFlow() {
        return getBoundFlow("browserFlow");
    }

    default AuthenticationFlowModel getRegistrationFlow() {
        return getBoundFlow("registrationFlow");
    }

    default AuthenticationFlowModel getDirectGrantFlow() {
        return getBoundFlow("directGrantFlow");
    }

    default AuthenticationFlowModel getResetCredentialsFlow() {
        return getBoundFlow("resetCredentialsFlow");
    }

    default AuthenticationFlowModel getClientAuthenticationFlow() {
        return getBoundFlow("clientAuthenticationFlow");
    }

    default AuthenticationFlowModel getDockerAuthenticationFlow() {
        return getBoundFlow("dockerAuthenticationFlow");
    }

    default AuthenticationFlowModel getFirstBrokerLoginFlow() {
        return getBoundFlow("firstBrokerLoginFlow");
    }

    Stream<RequiredActionProviderModel> getRequiredActionProvidersStream();

    RequiredActionProviderModel getRequiredActionProviderByAlias(String alias);

    RequiredActionProviderModel addRequiredActionProvider(RequiredActionProviderModel model);

    void updateRequiredActionProvider(RequiredActionProviderModel model);

    void removeRequiredActionProvider(RequiredActionProviderModel model);

    /** The identity providers, by alias. */
    Stream<IdentityProviderModel> getIdentityProvidersStream();

    IdentityProviderModel getIdentityProviderByAlias(String alias);

    /** Stores the identity provider, and gives the model its internal id. */
    void addIdentityProvider(IdentityProviderModel identityProvider);

    /** Updates the identity provider of the model's internal id; its mappers and the users' links follow a new alias. */
    void updateIdentityProvider(IdentityProviderModel identityProvider);

    /** Removes the identity provider with its mappers and the users' links to it. */
    void removeIdentityProviderByAlias(String alias);

    Stream<IdentityProviderMapperModel> getIdentityProviderMappersStream();

    /** The mappers of an identity provider (its alias). */
    Stream<IdentityProviderMapperModel> getIdentityProviderMappersByAliasStream(String brokerAlias);

    IdentityProviderMapperModel getIdentityProviderMapperById(String id);

    IdentityProviderMapperModel addIdentityProviderMapper(IdentityProviderMapperModel model);

    void updateIdentityProviderMapper(IdentityProviderMapperModel model);

    void removeIdentityProviderMapper(IdentityProviderMapperModel model);

    /** The groups every new user joins. */
    Stream<GroupModel> getDefaultGroupsStream();

    void addDefaultGroup(GroupModel group);

    void removeDefaultGroup(GroupModel group);

    /** The message texts that the realm overrides for a locale. */
    Map<String, String> getRealmLocalizationTextsByLocale(String locale);

    /** The message texts that the realm overrides, by locale. */
    Map<String, Map<String, String>> getRealmLocalizationTexts();

    /** Adds the texts to those of the locale, replacing the ones with the same keys. */
    void createOrUpdateRealmLocalizationTexts(String locale, Map<String, String> texts);

    /** Adds the text, or replaces the one with the same key. */
    void saveLocalizationText(String locale, String key, String text);

    /** Replaces the text; false when the locale has none of that key. */
    boolean updateLocalizationText(String locale, String key, String text);

    /** False when the locale has no text of that key. */
    boolean deleteLocalizationText(String locale, String key);

    /** Removes all the texts of the locale; false when it has none. */
    boolean deleteLocalizationTextsByLocale(String locale);
}
