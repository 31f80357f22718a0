/*
 * Declares the settings of one client as getters and setters, plus its roles, protocol mappers and
 * scope through the three interfaces it extends. getId is the id that ClientProvider.getClientById
 * looks up, and getClientId is the value that getClientByClientId looks up. Attributes hold
 * free-form string settings. Flow binding overrides and client scopes link the client to other
 * objects of its realm, and registered nodes are kept by host with an integer each.
 */
package org.keycloak.models;

import java.util.Map;
import java.util.Set;

/**
 * A client of a realm: an application that asks for tokens, or a service that checks them.
 */
public interface ClientModel extends RoleContainerModel, ProtocolMapperContainerModel, ScopeContainerModel {

    String getId();

    RealmModel getRealm();

    /**
     * Unlike getId, this value can be changed with setClientId.
     * ClientProvider.searchClientsByClientIdStream matches it by substring, ignoring case.
     */
    String getClientId();

    void setClientId(String clientId);

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isAlwaysDisplayInConsole();

    void setAlwaysDisplayInConsole(boolean alwaysDisplayInConsole);

    String getClientAuthenticatorType();

    void setClientAuthenticatorType(String clientAuthenticatorType);

    String getSecret();

    void setSecret(String secret);

    String getRegistrationToken();

    void setRegistrationToken(String registrationToken);

    /** {@code openid-connect} when not set. */
    String getProtocol();

    void setProtocol(String protocol);

    boolean isPublicClient();

    void setPublicClient(boolean publicClient);

    boolean isBearerOnly();

    void setBearerOnly(boolean bearerOnly);

    boolean isFullScopeAllowed();

    void setFullScopeAllowed(boolean fullScopeAllowed);

    boolean isFrontchannelLogout();

    void setFrontchannelLogout(boolean frontchannelLogout);

    boolean isConsentRequired();

    void setConsentRequired(boolean consentRequired);

    boolean isStandardFlowEnabled();

    void setStandardFlowEnabled(boolean standardFlowEnabled);

    boolean isImplicitFlowEnabled();

    void setImplicitFlowEnabled(boolean implicitFlowEnabled);

    boolean isDirectAccessGrantsEnabled();

    void setDirectAccessGrantsEnabled(boolean directAccessGrantsEnabled);

    boolean isServiceAccountsEnabled();

    void setServiceAccountsEnabled(boolean serviceAccountsEnabled);

    boolean isSurrogateAuthRequired();

    void setSurrogateAuthRequired(boolean surrogateAuthRequired);

    String getRootUrl();

    void setRootUrl(String rootUrl);

    String getBaseUrl();

    void setBaseUrl(String baseUrl);

    String getManagementUrl();

    void setManagementUrl(String managementUrl);

    int getNotBefore();

    void setNotBefore(int notBefore);

    int getNodeReRegistrationTimeout();

    void setNodeReRegistrationTimeout(int timeout);

    /**
     * Set-valued settings such as redirect URIs and web origins are replaced whole by their
     * setters; no method here adds a single entry.
     */
    Set<String> getRedirectUris();

    void setRedirectUris(Set<String> redirectUris);

    Set<String> getWebOrigins();

    void setWebOrigins(Set<String> webOrigins);

    String getAttribute(String name);

    /**
     * Each attribute is a single string keyed by name, unlike GroupModel attributes, which hold
     * lists of strings.
     */
    void setAttribute(String name, String value);

    void removeAttribute(String name);

    Map<String, String> getAttributes();

    /** Flow ids by binding name ({@code browser}, {@code direct_grant}) that override the realm's flows. */
    Map<String, String> getAuthenticationFlowBindingOverrides();

    void setAuthenticationFlowBindingOverride(String binding, String flowId);

    void removeAuthenticationFlowBindingOverride(String binding);

    /** The client scopes by name: the default ones, or the optional ones. */
    Map<String, ClientScopeModel> getClientScopes(boolean defaultScope);

    /**
     * The boolean picks whether the scope goes into the default or the optional map of
     * getClientScopes; removeClientScope takes no flag.
     */
    void addClientScope(ClientScopeModel clientScope, boolean defaultScope);

    void removeClientScope(ClientScopeModel clientScope);

    Map<String, Integer> getRegisteredNodes();

    void registerNode(String nodeHost, int registrationTime);

    void unregisterNode(String nodeHost);
}
