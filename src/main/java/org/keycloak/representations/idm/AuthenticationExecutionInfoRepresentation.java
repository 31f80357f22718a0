/*
 * JSON row for one execution in the flattened view of a flow, with plain getters and setters and
 * no logic of its own. Unknown properties are ignored when reading and null fields are left out
 * when writing, so which keys appear depends on which setters were called.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A row of the flattened executions of a flow: an authenticator, or a subflow followed by its own rows one level deeper.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationExecutionInfoRepresentation {

    private String id;
    private String requirement;
    private String displayName;
    private String alias;
    private String description;
    /**
     * A list of strings, null until set; an empty list is still written, since NON_NULL only drops
     * nulls.
     */
    private List<String> requirementChoices;
    /**
     * Boxed Booleans, so null, and no key in the output, stays distinct from false.
     */
    private Boolean configurable;
    private Boolean authenticationFlow;
    private String providerId;
    /**
     * Names the execution's config by a string; this class does not hold the config itself.
     */
    private String authenticationConfig;
    private String flowId;
    /**
     * level and index are primitives, always written and 0 when unset, so a top row at depth 0
     * looks the same as one never filled in.
     */
    private int level;
    private int index;
    /**
     * Unlike the two ints above, priority is boxed, so an unset priority is omitted rather than
     * written as 0.
     */
    private Integer priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getRequirementChoices() {
        return requirementChoices;
    }

    public void setRequirementChoices(List<String> requirementChoices) {
        this.requirementChoices = requirementChoices;
    }

    public Boolean getConfigurable() {
        return configurable;
    }

    public void setConfigurable(Boolean configurable) {
        this.configurable = configurable;
    }

    public Boolean getAuthenticationFlow() {
        return authenticationFlow;
    }

    public void setAuthenticationFlow(Boolean authenticationFlow) {
        this.authenticationFlow = authenticationFlow;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getAuthenticationConfig() {
        return authenticationConfig;
    }

    public void setAuthenticationConfig(String authenticationConfig) {
        this.authenticationConfig = authenticationConfig;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
