/*
 * JSON request body for one execution, with plain getters and setters and no checks: which of
 * authenticator and flowId matters, and what parentFlow points to, is left to the code that reads
 * it. Unknown properties are ignored and null fields omitted.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An execution to add to its parent flow: an authenticator, or a subflow by id; the config is named by its alias.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationExecutionRepresentation {

    /**
     * No id is generated here; it stays null unless set.
     */
    private String id;
    private String authenticatorConfig;
    private String authenticator;
    /**
     * The primitive boolean and int are always present in the output, as false and 0 when unset,
     * whereas null strings are omitted.
     */
    private boolean authenticatorFlow;
    private String requirement;
    private int priority;
    /**
     * Both flowId and parentFlow are plain strings; nothing here checks that they differ or name
     * existing flows.
     */
    private String flowId;
    private String parentFlow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getParentFlow() {
        return parentFlow;
    }

    public void setParentFlow(String parentFlow) {
        this.parentFlow = parentFlow;
    }
}
