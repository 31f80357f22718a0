package org.keycloak.models;

import java.util.HashMap;
import java.util.Map;

/**
 * A named configuration of an authenticator, referenced by id from the executions that use it.
 */
public class AuthenticatorConfigModel {

    private String id;
    private String alias;
    /**
     * Starts empty, so it is not null unless setConfig is given null.
     */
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

    public Map<String, String> getConfig() {
        return config;
    }

    /**
     * Keeps the given map itself, not a copy.
     */
    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
