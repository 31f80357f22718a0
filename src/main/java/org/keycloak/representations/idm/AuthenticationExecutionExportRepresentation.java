/*
 * JSON form of one execution inside an exported flow, with plain getters and setters. Unknown JSON
 * properties are ignored when reading, and NON_NULL leaves out unset strings when writing.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An execution of a flow as exported: a subflow is named by {@code flowAlias}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationExecutionExportRepresentation {

    /**
     * A string reference to a config, not the config itself.
     */
    private String authenticatorConfig;
    private String authenticator;
    /**
     * The primitive flags and priority are never null, so they are always written, as false or 0
     * when unset.
     */
    private boolean authenticatorFlow;
    private String requirement;
    private int priority;
    private boolean userSetupAllowed;
    /**
     * A null value here is dropped from the output, so an entry that names no subflow carries no
     * flowAlias key.
     */
    private String flowAlias;

    public String getAuthenticatorConfig() {
        return authenticatorConfig;
    }

    public void setAuthenticatorConfig(String authenticatorConfig) {
        this.authenticatorConfig = authenticatorConfig;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(String authenticator) {
        this.authenticator = authenticator;
    }

    public boolean isAuthenticatorFlow() {
        return authenticatorFlow;
    }

    public void setAuthenticatorFlow(boolean authenticatorFlow) {
        this.authenticatorFlow = authenticatorFlow;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isUserSetupAllowed() {
        return userSetupAllowed;
    }

    public void setUserSetupAllowed(boolean userSetupAllowed) {
        this.userSetupAllowed = userSetupAllowed;
    }

    public String getFlowAlias() {
        return flowAlias;
    }

    public void setFlowAlias(String flowAlias) {
        this.flowAlias = flowAlias;
    }
}
