/*
 * JSON form of an authentication flow with its list of export-form executions, plain getters and
 * setters and no logic; unknown properties are ignored on read and nulls are left out on write.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An authentication flow with its executions; subflows are named by their alias.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationFlowRepresentation {

    private String id;
    private String alias;
    private String description;
    /**
     * providerId is a free string; nothing here checks it.
     */
    private String providerId;
    /**
     * topLevel and builtIn are primitives, so they are always written, false when unset.
     */
    private boolean topLevel;
    private boolean builtIn;
    /**
     * The list is stored and returned as given, not copied, so edits through the getter reach this
     * object; it is null until set and then omitted from the JSON.
     */
    private List<AuthenticationExecutionExportRepresentation> authenticationExecutions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public boolean isTopLevel() {
        return topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        this.topLevel = topLevel;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public List<AuthenticationExecutionExportRepresentation> getAuthenticationExecutions() {
        return authenticationExecutions;
    }

    public void setAuthenticationExecutions(List<AuthenticationExecutionExportRepresentation> authenticationExecutions) {
        this.authenticationExecutions = authenticationExecutions;
    }
}
