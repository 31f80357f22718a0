/*
 * Plain JSON carrier of an id, an alias and a string-to-string settings map; unknown properties
 * are ignored and null fields omitted.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A named configuration of an authenticator.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticatorConfigRepresentation {

    private String id;
    private String alias;
    /**
     * Values are strings only, so numbers or flags arrive as their text; the map is kept as given,
     * not copied.
     */
    private Map<String, String> config;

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

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
