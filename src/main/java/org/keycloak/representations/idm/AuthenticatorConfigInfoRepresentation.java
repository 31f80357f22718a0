/*
 * Plain JSON carrier with getters and setters; it ignores unknown properties on read and leaves
 * null fields out on write, so an unset property list has no key.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import org.keycloak.representations.info.ConfigPropertyRepresentation;

/**
 * What an authenticator can be configured with: its name, help text and config properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticatorConfigInfoRepresentation {

    private String name;
    private String providerId;
    private String helpText;
    /**
     * Stored and returned as the same list object, so the caller's order and later edits carry
     * through.
     */
    private List<ConfigPropertyRepresentation> properties;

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

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public List<ConfigPropertyRepresentation> getProperties() {
        return properties;
    }

    public void setProperties(List<ConfigPropertyRepresentation> properties) {
        this.properties = properties;
    }
}
