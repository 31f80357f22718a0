/*
 * Holds one step of an authentication flow as a mutable bean with no validation: setters store
 * values as given. The four is* methods each compare requirement to one enum constant, so a null
 * requirement makes all four false.
 */
package org.keycloak.models;

/**
 * One step of a flow: an authenticator, or a subflow ({@code authenticatorFlow}, {@code flowId}).
 */
public class AuthenticationExecutionModel {

    /**
     * These are the four settings a step can have; isRequired, isConditional, isAlternative and
     * isDisabled each test for exactly one of them.
     */
    public enum Requirement {
        REQUIRED, CONDITIONAL, ALTERNATIVE, DISABLED
    }

    private String id;
    private String parentFlow;
    private String authenticator;
    private String authenticatorConfig;
    /**
     * flowId is read together with authenticatorFlow. Neither setter changes the other field, so
     * callers that make a step a subflow set both.
     */
    private String flowId;
    private boolean authenticatorFlow;
    private Requirement requirement;
    /**
     * The priority is 0 until it is set; nothing in this class sorts or checks it.
     */
    private int priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentFlow() {
        return parentFlow;
    }

    public void setParentFlow(String parentFlow) {
        this.parentFlow = parentFlow;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(String authenticator) {
        this.authenticator = authenticator;
    }

    public String getAuthenticatorConfig() {
        return authenticatorConfig;
    }

    public void setAuthenticatorConfig(String authenticatorConfig) {
        this.authenticatorConfig = authenticatorConfig;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public boolean isAuthenticatorFlow() {
        return authenticatorFlow;
    }

    public void setAuthenticatorFlow(boolean authenticatorFlow) {
        this.authenticatorFlow = authenticatorFlow;
    }

    public Requirement getRequirement() {
        return requirement;
    }

    public void setRequirement(Requirement requirement) {
        this.requirement = requirement;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * The comparison is by identity against the enum constant, so it is true only for REQUIRED,
     * never for CONDITIONAL.
     */
    public boolean isRequired() {
        return requirement == Requirement.REQUIRED;
    }

    public boolean isConditional() {
        return requirement == Requirement.CONDITIONAL;
    }

    public boolean isAlternative() {
        return requirement == Requirement.ALTERNATIVE;
    }

    public boolean isDisabled() {
        return requirement == Requirement.DISABLED;
    }
}
