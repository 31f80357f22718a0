/*
 * Holds an identity provider's settings for JSON. Unlike most classes here, its flags are
 * primitive booleans. They default to false, except enabled, and they are always written, because
 * NON_NULL only drops nulls. When input JSON lacks one of these keys, the field keeps its initial
 * value. String fields are omitted when null, and unknown input keys are ignored.
 */
package org.keycloak.representations.idm;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An identity provider of a realm; its login flows are named by their aliases.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProviderRepresentation {

    private String alias;
    private String displayName;
    private String internalId;
    private String providerId;
    /**
     * Starts true. JSON without an "enabled" key therefore leaves the provider enabled; only an
     * explicit false turns it off.
     */
    private boolean enabled = true;
    /** Deprecated by Keycloak, shown as it shows it. */
    private String updateProfileFirstLoginMode = "on";
    /**
     * This and the following four flags are primitives that start false. They always appear in the
     * output, as true or false, and can never be null.
     */
    private boolean trustEmail;
    private boolean storeToken;
    private boolean addReadTokenRoleOnCreate;
    private boolean authenticateByDefault;
    private boolean linkOnly;
    /**
     * A plain alias string. It is null and omitted when unset, and this class does not check that
     * a flow with that alias exists.
     */
    private String firstBrokerLoginFlowAlias;
    private String postBrokerLoginFlowAlias;
    /**
     * Starts as an empty HashMap, so getConfig can be written to at once. After setConfig(null),
     * getConfig returns null and a put on the result throws NullPointerException.
     */
    private Map<String, String> config = new HashMap<>();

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

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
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

    public String getUpdateProfileFirstLoginMode() {
        return updateProfileFirstLoginMode;
    }

    public void setUpdateProfileFirstLoginMode(String updateProfileFirstLoginMode) {
        this.updateProfileFirstLoginMode = updateProfileFirstLoginMode;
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

    public String getFirstBrokerLoginFlowAlias() {
        return firstBrokerLoginFlowAlias;
    }

    public void setFirstBrokerLoginFlowAlias(String firstBrokerLoginFlowAlias) {
        this.firstBrokerLoginFlowAlias = firstBrokerLoginFlowAlias;
    }

    public String getPostBrokerLoginFlowAlias() {
        return postBrokerLoginFlowAlias;
    }

    public void setPostBrokerLoginFlowAlias(String postBrokerLoginFlowAlias) {
        this.postBrokerLoginFlowAlias = postBrokerLoginFlowAlias;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds become part of this object.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
