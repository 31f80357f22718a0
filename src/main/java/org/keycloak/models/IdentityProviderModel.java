/*
 * A mutable bean with one field per setting, each reached by a plain getter and setter. No setter
 * validates or normalizes its value, and nothing ties the fields together, so keeping them
 * consistent is left to whoever stores the model.
 */
package org.keycloak.models;

import java.util.HashMap;
import java.util.Map;

/**
 * An identity provider of a realm, named by its alias: its type ({@code oidc}, {@code saml}, ...), what brokering
 * does with the users it brings, and its type's config.
 */
public class IdentityProviderModel {

    /**
     * Kept apart from alias: RealmModel finds and removes providers by alias, so setting a new
     * alias does not by itself change this id.
     */
    private String internalId;
    private String alias;
    private String displayName;
    private String providerId;
    /**
     * These six flags start false, so a freshly built model is disabled until setEnabled(true) is
     * called.
     */
    private boolean enabled;
    private boolean trustEmail;
    private boolean storeToken;
    private boolean addReadTokenRoleOnCreate;
    private boolean authenticateByDefault;
    private boolean linkOnly;
    /**
     * Both flows are held as id strings, not flow models. Null means unset, and nothing here
     * checks that an id names a flow of the realm, for example through
     * RealmModel.getAuthenticationFlowById.
     */
    private String firstBrokerLoginFlowId;
    private String postBrokerLoginFlowId;
    /**
     * Starts as an empty map, so getConfig is non-null unless setConfig is given null.
     */
    private Map<String, String> config = new HashMap<>();

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTrustEmail() {
        return trustEmail;
    }

    public void setTrustEmail(boolean trustEmail) {
        this.trustEmail = trustEmail;
    }

    public boolean isStoreToken() {
        return storeToken;
    }

    public void setStoreToken(boolean storeToken) {
        this.storeToken = storeToken;
    }

    public boolean isAddReadTokenRoleOnCreate() {
        return addReadTokenRoleOnCreate;
    }

    public void setAddReadTokenRoleOnCreate(boolean addReadTokenRoleOnCreate) {
        this.addReadTokenRoleOnCreate = addReadTokenRoleOnCreate;
    }

    public boolean isAuthenticateByDefault() {
        return authenticateByDefault;
    }

    public void setAuthenticateByDefault(boolean authenticateByDefault) {
        this.authenticateByDefault = authenticateByDefault;
    }

    public boolean isLinkOnly() {
        return linkOnly;
    }

    public void setLinkOnly(boolean linkOnly) {
        this.linkOnly = linkOnly;
    }

    public String getFirstBrokerLoginFlowId() {
        return firstBrokerLoginFlowId;
    }

    public void setFirstBrokerLoginFlowId(String firstBrokerLoginFlowId) {
        this.firstBrokerLoginFlowId = firstBrokerLoginFlowId;
    }

    public String getPostBrokerLoginFlowId() {
        return postBrokerLoginFlowId;
    }

    public void setPostBrokerLoginFlowId(String postBrokerLoginFlowId) {
        this.postBrokerLoginFlowId = postBrokerLoginFlowId;
    }

    /**
     * Returns the live map, not a copy, so puts through it change this model directly.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    /**
     * Stores the caller's map itself, so later edits by the caller show up here too.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
