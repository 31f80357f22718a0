/*
 * Carries a realm's required action as a JSON bean. The string fields and config start null and
 * are left out when null. enabled, defaultAction and priority are primitives, so they are always
 * written, as false, false and 0 when never set.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A required action of a realm.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequiredActionProviderRepresentation {

    private String alias;
    private String name;
    private String providerId;
    /**
     * The getter is isEnabled, so Jackson names the JSON property enabled. A payload without it
     * reads as false.
     */
    private boolean enabled;
    private boolean defaultAction;
    /**
     * A primitive int, so a missing priority reads as 0 rather than null.
     */
    private int priority;
    private Map<String, String> config;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isDefaultAction() {
        return defaultAction;
    }

    public void setDefaultAction(boolean defaultAction) {
        this.defaultAction = defaultAction;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    /**
     * Stores the given map reference as is, null included.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
