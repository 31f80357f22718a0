/*
 * A mutable bean for one required action's settings, with a getter and setter per field and no
 * checks or derived values.
 */
package org.keycloak.models;

import java.util.HashMap;
import java.util.Map;

/**
 * A required action of a realm ({@code UPDATE_PASSWORD}, {@code CONFIGURE_TOTP}, ...): whether it is enabled and
 * whether new users get it.
 */
public class RequiredActionProviderModel {

    private String id;
    /**
     * The key that RealmModel.getRequiredActionProviderByAlias looks models up by; kept separate
     * from id and providerId.
     */
    private String alias;
    private String name;
    private String providerId;
    private boolean enabled;
    private boolean defaultAction;
    /**
     * A plain int with no range check, 0 until set, just as enabled and defaultAction start false.
     */
    private int priority;
    private Map<String, String> config = new HashMap<>();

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

    /**
     * Returns the live map, so edits through it change this model; after setConfig(null) it
     * returns null.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    /**
     * Keeps the caller's map without copying it.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
